/*
 * Drives the goods detail page against the stub server's seeded goods and checks what it shows and
 * where its entries lead. Helpers open a page by goods id, fetch the latest popup, take the next
 * started activity and reach into the spec popup's value grid. The four tests cover the logged-out
 * page and its navigation, coupon claiming with the shop and report entries for a logged-in user,
 * the spec popup's selection, quantity and cart rules, and how sold-out combinations block a
 * value.
 */
package com.ixvera.supershopping.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;
import com.ixvera.supershopping.ui.home.fragment.ItemGoodsFragment;
import com.ixvera.supershopping.ui.login.LoginActivity;
import com.ixvera.supershopping.ui.mine.activity.ReportActivity;
import com.ixvera.supershopping.ui.mine.activity.ShareCollageActivity;
import com.tencent.liteav.demo.videoediter.common.videopreview.TCVideoPreviewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;

import stubserver.Db;

public class GoodsDetailActivityTest extends ServerTestCase {

    /**
     * The goods id goes in the "id" extra, and start waits for the detail requests before
     * returning.
     */
    static GoodsDetailActivity open(String id) {
        return start(GoodsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", id));
    }

    static View popup() {
        // Robolectric keeps only the latest popup shown, so call this right after the click that
        // opens the popup wanted.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    static Intent next(Activity activity, Class<?> cls) {
        // getNextStartedActivity removes the intent it returns, so each call checks one launch and
        // a later call sees only newer ones.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String webText(Activity activity) {
        // The detail body is loaded as data with a base URL, so the test reads back that HTML
        // string rather than a rendered page.
        return shadowOf((android.webkit.WebView) activity.findViewById(R.id.wv_detail)).getLastLoadDataWithBaseURL().data;
    }

    /** The spec value at group, position of the spec popup. */
    static View value(View popup, int group, int position) {
        RecyclerView rvSpec = popup.findViewById(R.id.rv_spec);
        // getChildAt counts laid-out views, so group and position match adapter positions only
        // while both lists are fully laid out and unscrolled.
        return ((ViewGroup) rvSpec.getChildAt(group).findViewById(R.id.gl_value)).getChildAt(position);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void goodsPageShowsTheDetailAndOpensItsEntries() {
        GoodsDetailActivity a = open("g1");
        // Prices show two decimals; the old price also carries a currency sign and is struck
        // through.
        assertEquals("39.90", text(a, R.id.tv_price));
        assertEquals("¥59.90", text(a, R.id.tv_old_price));
        assertTrue((((TextView) a.findViewById(R.id.tv_old_price)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("海南贵妃芒果 5斤装", text(a, R.id.tv_title));
        assertEquals("芒果生鲜旗舰店", text(a, R.id.tv_business));
        assertEquals("50 库存", text(a, R.id.tv_stock));
        assertEquals("1520人付款", text(a, R.id.tv_pay_number));
        assertEquals("满99减10\t满199减30、满50减5\t满100减15\t满30减3", text(a, R.id.tv_reduction));
        assertEquals("正品保障、七天无理由、极速发货", text(a, R.id.tv_no_free));
        assertEquals("商品评价(3)", text(a, R.id.tv_goods_evaluate));
        // The banner counter starts at the first of three slides, and the video icon is shown for
        // g1, whose first slide is the video checked below.
        assertEquals("1/3", text(a, R.id.tv_page));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_video).getVisibility());
        assertTrue(webText(a).contains("现摘现发"));

        // Newest evaluation first, its video before its two pictures; recommendations of the category by sales.
        RecyclerView rvEvaluate = a.findViewById(R.id.rv_evaluate);
        assertEquals(2, rvEvaluate.getAdapter().getItemCount());
        assertEquals("第二次买了，物流很快。", text(rvEvaluate.getChildAt(0), R.id.tv_content));
        assertEquals("10斤装 大果", text(rvEvaluate.getChildAt(0), R.id.tv_sku));
        RecyclerView photos = rvEvaluate.getChildAt(1).findViewById(R.id.rv_photo);
        assertEquals(3, photos.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, photos.getChildAt(0).findViewById(R.id.iv_start).getVisibility());
        RecyclerView rvRecommend = a.findViewById(R.id.rv_recommend);
        assertEquals("赣南脐橙 礼盒装", text(rvRecommend.getChildAt(0), R.id.tv_name));
        assertEquals(3, rvRecommend.getAdapter().getItemCount());

        // Switching to the spec tab reloads the web view with the spec text and swaps the two tab
        // colours.
        click(a.findViewById(R.id.tv_spec));
        assertTrue(webText(a).contains("产地：海南三亚"));
        assertEquals(a.getResources().getColor(R.color.color_E83E46), ((TextView) a.findViewById(R.id.tv_spec)).getCurrentTextColor());
        assertEquals(a.getResources().getColor(R.color.color_bfbfbf), ((TextView) a.findViewById(R.id.tv_introduce)).getCurrentTextColor());

        // The banner's first child is its pager. Page 0 is the video slide, and clicking it opens
        // the preview with type 4 and the video path.
        ViewGroup pager = (ViewGroup) ((ViewGroup) a.findViewById(R.id.banner_home)).getChildAt(0);
        pager.getChildAt(0).performClick();
        Intent preview = next(a, TCVideoPreviewActivity.class);
        assertEquals(4, preview.getIntExtra("type", 0));
        assertTrue(preview.getStringExtra("path").endsWith("upload/video_g1.mp4"));
        // A recommendation row opens another detail page with its own goods id.
        click(rvRecommend.getChildAt(0));
        assertEquals("g3", next(a, GoodsDetailActivity.class).getStringExtra("id"));
        click(a.findViewById(R.id.tv_go_spell));
        next(a, ShareCollageActivity.class);
        List<Object> events = new ArrayList<>();
        // Subscribes before the click so that the evaluation entry's bus event is captured; only
        // the last event received is checked.
        RxBus.getInstance().subscribe(events::add);
        click(a.findViewById(R.id.tv_goods_evaluate));
        assertEquals("11", events.get(events.size() - 1));
        click(a.findViewById(R.id.ll_free_right));
        // Children 5 and 6 of the guarantee list hold the third guarantee's name and its
        // description.
        ViewGroup ensure = popup().findViewById(R.id.llyt_ensure);
        assertEquals("极速发货", ((TextView) ensure.getChildAt(5)).getText().toString());
        assertEquals("付款后48小时内发货", ((TextView) ensure.getChildAt(6)).getText().toString());

        // Logged out, the coupon and report entries ask for a login.
        click(a.findViewById(R.id.llyt_right));
        next(a, LoginActivity.class);
        click(a.findViewById(R.id.iv_report));
        next(a, LoginActivity.class);
    }

    @Test
    public void loggedInUserClaimsACouponAndOpensShopAndReport() {
        // Once logged in, the coupon entry opens the coupon popup instead of the login page.
        login();
        GoodsDetailActivity a = open("g1");
        click(a.findViewById(R.id.llyt_right));
        RecyclerView rvDiscount = popup().findViewById(R.id.rv_discount);
        // Row 2 is an expired coupon. Row 0's date ends in a trailing space, exactly as the page
        // formats it.
        assertEquals("已过期", text(rvDiscount.getChildAt(2), R.id.tv_receive));
        assertEquals("有效期至2030-06-30 ", text(rvDiscount.getChildAt(0), R.id.tv_time));
        // Claiming updates the row in place and stores exactly one userCoupons record for that
        // user and coupon.
        click(rvDiscount.getChildAt(0).findViewById(R.id.tv_receive));
        assertEquals("领取成功", toast());
        assertEquals("已领取", text(rvDiscount.getChildAt(0), R.id.tv_receive));
        assertEquals("待领取", text(rvDiscount.getChildAt(1), R.id.tv_receive));
        assertEquals(1, Db.where("userCoupons", r -> "10001".equals(Db.str(r, "userId")) && "cp1".equals(Db.str(r, "couponId"))).size());
        // Opened again, the page reads the claim back from the server.
        click(open("g1").findViewById(R.id.llyt_right));
        assertEquals("已领取", text(((RecyclerView) popup().findViewById(R.id.rv_discount)).getChildAt(0), R.id.tv_receive));

        // The report entry passes type 1, the goods id under shopId and the shop id as contentId,
        // and the shop name opens that shop.
        click(a.findViewById(R.id.iv_report));
        Intent report = next(a, ReportActivity.class);
        assertEquals(1, report.getIntExtra("type", 0));
        assertEquals("g1", report.getStringExtra("shopId"));
        assertEquals("s1", report.getStringExtra("contentId"));
        click(a.findViewById(R.id.tv_business));
        assertEquals("s1", next(a, ShopActivity.class).getStringExtra("id"));
        // A page without its goods data leaves the report, the shop name and the tabs idle.
        ItemGoodsFragment bare = new ItemGoodsFragment();
        Bundle args = new Bundle();
        args.putString("id", "g1");
        bare.setArguments(args);
        // commitNow attaches the fragment at once, so its views exist for the clicks below.
        a.getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, bare).commitNow();
        for (int id : new int[]{R.id.iv_report, R.id.tv_business, R.id.tv_introduce, R.id.tv_spec, R.id.tv_purchase}) {
            click(bare.getView().findViewById(id));
        }
        // next() has already taken every earlier launch, so null means none of these clicks
        // started an activity.
        assertNull(shadowOf(a).getNextStartedActivity());

        // s3 has a reduction and no coupon, s2 neither; a sold-out goods has no stock.
        GoodsDetailActivity g7 = open("g7");
        assertEquals("满299减50", text(g7, R.id.tv_reduction));
        click(g7.findViewById(R.id.llyt_right));
        assertEquals("此商品暂时没有优惠券", toast());
        // For g6 the coupon row is hidden, the stock line shows the shortage text and there is no
        // old price.
        GoodsDetailActivity g6 = open("g6");
        assertEquals(View.GONE, g6.findViewById(R.id.llyt_right).getVisibility());
        assertEquals("库存不足", text(g6, R.id.tv_stock));
        assertEquals("149.00", text(g6, R.id.tv_price));
        assertEquals(View.GONE, g6.findViewById(R.id.tv_old_price).getVisibility());
        // An unknown id only raises a toast, and start still returns normally.
        open("g99");
        assertEquals("商品不存在", toast());
    }

    @Test
    public void specPopupChoosesInStockSkuAndAddsItToTheCart() {
        // The popup opens with the first colour preselected, which fixes its first spec, stock and
        // price lines.
        GoodsDetailActivity a = open("g4");
        assertEquals("159.00", text(a, R.id.tv_price));
        assertEquals("¥199.00", text(a, R.id.tv_old_price));
        click(a.findViewById(R.id.tv_add_car));
        View pop = popup();
        assertEquals("已选：黑色", text(pop, R.id.tv_select_spec));
        assertEquals("库存：40件", text(pop, R.id.tv_stock));
        assertEquals("¥159.00", text(pop, R.id.tv_price));
        // Clicking value 1 leaves black selected, so that value cannot be chosen. Blue then
        // switches stock and price to its own sku.
        click(value(pop, 0, 1));
        assertEquals("已选：黑色", text(pop, R.id.tv_select_spec));
        click(value(pop, 0, 2));
        assertEquals("已选：蓝色", text(pop, R.id.tv_select_spec));
        assertEquals("库存：31件", text(pop, R.id.tv_stock));
        assertEquals("¥169.00", text(pop, R.id.tv_price));
        click(pop.findViewById(R.id.iv_add));
        // The limit here is two: the second add is refused with a toast and the count stays at 2.
        click(pop.findViewById(R.id.iv_add));
        assertEquals("已经到最大限购数", toast());
        assertEquals("2", text(pop, R.id.tv_number));
        click(pop.findViewById(R.id.iv_reduce));
        // Reducing stops at 1, so the second press changes nothing.
        click(pop.findViewById(R.id.iv_reduce));
        assertEquals("1", text(pop, R.id.tv_number));
        // Clicking the chosen value again clears it, so the cart button then asks for a spec.
        click(value(pop, 0, 2));
        click(pop.findViewById(R.id.tv_car));
        assertEquals("请选择规格", toast());
        click(value(pop, 0, 2));
        // While logged out, an otherwise valid cart request leads to the login page instead.
        click(pop.findViewById(R.id.tv_car));
        next(a, LoginActivity.class);

        login();
        // The buy button shows the same popup view, which the test still reaches through pop, with
        // blue still selected.
        click(a.findViewById(R.id.tv_buy));
        click(pop.findViewById(R.id.iv_add));
        click(pop.findViewById(R.id.tv_car));
        assertEquals("已加入购物车", toast());
        // The cart row is keyed by the chosen sku and holds the popup's count of 2.
        JsonObject cart = Db.find("carts", "skuId", "sku09");
        assertEquals("10001", Db.str(cart, "userId"));
        assertEquals("g4", Db.str(cart, "goodsId"));
        assertEquals(2, cart.get("num").getAsInt());
        click(a.findViewById(R.id.tv_add_car));
        // With 2 already in the cart, adding more would pass the limit, so it is refused.
        click(pop.findViewById(R.id.tv_car));
        assertEquals("超出限购数量", toast());
        click(a.findViewById(R.id.tv_add_car));
        // The purchase button only reports the selection and count here; the cart quantity stays
        // at 2.
        click(pop.findViewById(R.id.llyt_purchase));
        assertEquals("已选：蓝色 ×2", toast());
        assertEquals(2, Db.find("carts", "skuId", "sku09").get("num").getAsInt());
    }

    @Test
    public void valuesWithoutStockInTheOtherGroupCannotBeChosen() {
        click(open("g1").findViewById(R.id.tv_buy));
        View pop = popup();
        // Picking the first value of group 1 completes the selection together with group 0's first
        // value, at g1's price.
        click(value(pop, 1, 0));
        assertEquals("已选：5斤装 大果", text(pop, R.id.tv_select_spec));
        assertEquals("¥39.90", text(pop, R.id.tv_price));
        // 5斤装 中果 is sold out, so 中果 stays unchosen; 10斤装 keeps 大果.
        click(value(pop, 1, 1));
        assertEquals("已选：5斤装 大果", text(pop, R.id.tv_select_spec));
        // The stock line follows the newly chosen sku: 10 pieces for the larger pack with the
        // large fruit.
        click(value(pop, 0, 1));
        assertEquals("已选：10斤装 大果", text(pop, R.id.tv_select_spec));
        assertEquals("库存：10件", text(pop, R.id.tv_stock));
    }
}
