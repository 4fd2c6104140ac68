package com.ixvera.supershopping.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;
import com.ixvera.supershopping.ui.login.LoginActivity;
import com.ixvera.supershopping.ui.mine.activity.ReportActivity;
import com.ixvera.supershopping.ui.mine.activity.ShareCollageActivity;
import com.tencent.liteav.demo.videoediter.common.videopreview.TCVideoPreviewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.Db;

public class GoodsDetailActivityTest extends ServerTestCase {

    static GoodsDetailActivity open(String id) {
        return start(GoodsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", id));
    }

    static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    static Intent next(Activity activity, Class<?> cls) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String webText(Activity activity) {
        return shadowOf((android.webkit.WebView) activity.findViewById(R.id.wv_detail)).getLastLoadDataWithBaseURL().data;
    }

    /** The spec value at group, position of the spec popup. */
    static View value(View popup, int group, int position) {
        RecyclerView rvSpec = popup.findViewById(R.id.rv_spec);
        return ((ViewGroup) rvSpec.getChildAt(group).findViewById(R.id.gl_value)).getChildAt(position);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void goodsPageShowsTheDetailAndOpensItsEntries() {
        GoodsDetailActivity a = open("g1");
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

        click(a.findViewById(R.id.tv_spec));
        assertTrue(webText(a).contains("产地：海南三亚"));
        assertEquals(a.getResources().getColor(R.color.color_E83E46), ((TextView) a.findViewById(R.id.tv_spec)).getCurrentTextColor());
        assertEquals(a.getResources().getColor(R.color.color_bfbfbf), ((TextView) a.findViewById(R.id.tv_introduce)).getCurrentTextColor());

        ViewGroup pager = (ViewGroup) ((ViewGroup) a.findViewById(R.id.banner_home)).getChildAt(0);
        pager.getChildAt(0).performClick();
        Intent preview = next(a, TCVideoPreviewActivity.class);
        assertEquals(4, preview.getIntExtra("type", 0));
        assertTrue(preview.getStringExtra("path").endsWith("upload/video_g1.mp4"));
        click(rvRecommend.getChildAt(0));
        assertEquals("g3", next(a, GoodsDetailActivity.class).getStringExtra("id"));
        click(a.findViewById(R.id.tv_go_spell));
        next(a, ShareCollageActivity.class);
        List<Object> events = new ArrayList<>();
        RxBus.getInstance().subscribe(events::add);
        click(a.findViewById(R.id.tv_goods_evaluate));
        assertEquals("11", events.get(events.size() - 1));
        click(a.findViewById(R.id.ll_free_right));
        ViewGroup ensure = popup().findViewById(R.id.llyt_ensure);
        assertEquals("极速发货", ((TextView) ensure.getChildAt(5)).getText().toString());
        assertEquals("付款后48小时内发货", ((TextView) ensure.getChildAt(6)).getText().toString());

        // Logged out, the coupon and report entries ask for a login.
        click(a.findViewById(R.id.llyt_right));
        next(a, LoginActivity.class);
        click(a.findViewById(R.id.iv_report));
        next(a, LoginActivity.class);
    }
}
