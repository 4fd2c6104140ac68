/*
 * Drives the shopping cart, the favourites list and the guess-you-like list shown under an empty
 * cart, against the stub server's Db tables. The first test edits Db rows before starting the
 * screen, so the screen shows those rows; it then follows ticks, totals and deletes back into the
 * carts table. The tick helper reaches rows by flat list position. The drag helper repeats pull
 * gestures until the list reaches a wanted count.
 */
package com.ixvera.supershopping.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;
import com.ixvera.supershopping.ui.home.activity.GoodsDetailActivity;

import org.junit.Test;

import stubserver.Db;

public class ShoppingCartActivityTest extends ServerTestCase {

    /** The tick box of the row at this flat position (groups and their goods in order). */
    private static View tick(Activity activity, int flatPosition) {
        ExpandableListView list = activity.findViewById(R.id.elv_shopping_cart);
        return list.getChildAt(flatPosition - list.getFirstVisiblePosition()).findViewById(R.id.iv_select);
    }

    @Test
    public void ticksTotalAndDeleteOnTheServer() {
        login();
        JsonObject sku = new JsonObject();
        sku.addProperty("skuName", "10斤装");
        sku.addProperty("price", "69.90");
        Db.insert("skus", sku);
        // Points cart ct1 at the new sku, whose name the screen must then show in tv_spec.
        Db.find("carts", "id", "ct1").addProperty("skuId", sku.get("id").getAsString());
        ShoppingCartActivity activity = start(ShoppingCartActivity.class);
        ExpandableListView list = activity.findViewById(R.id.elv_shopping_cart);
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        assertEquals("10斤装", text(activity, R.id.tv_spec));

        // Checking out with nothing ticked only toasts.
        click(activity.findViewById(R.id.ll_order));
        assertEquals("请选择要结算的商品", toast());
        click(tick(activity, 1));
        // 139.80 is twice the 69.90 sku price set above.
        assertEquals("¥139.80", text(activity, R.id.tv_total_price));
        assertEquals("结算(2)", text(activity, R.id.tv_num));
        click(activity.findViewById(R.id.ll_select_all));
        assertEquals("¥577.80", text(activity, R.id.tv_total_price));
        assertEquals("结算(4)", text(activity, R.id.tv_num));
        // Unticking flat position 2 after select-all takes 577.80 − 378.80 = 199.00 off the total.
        click(tick(activity, 2));
        assertEquals("¥378.80", text(activity, R.id.tv_total_price));

        // The right header text switches to edit mode, which shows the delete bar and relabels the
        // header.
        click(activity.findViewById(R.id.tv_right_content));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.include_delete).getVisibility());
        assertEquals("完成", text(activity, R.id.tv_right_content));
        // Two clicks on this select-all tick everything and then untick it, so the delete that
        // follows has nothing chosen.
        click(activity.findViewById(R.id.ll_select_all2));
        click(activity.findViewById(R.id.ll_select_all2));
        click(activity.findViewById(R.id.ll_delete));
        assertEquals("请选择要删除的商品", toast());
        click(tick(activity, 2));
        click(activity.findViewById(R.id.ll_delete));
        // The delete reaches the server: user 10001 keeps two cart rows, ct2 is gone and the list
        // drops from three groups to two.
        assertEquals(2, Db.where("carts", c -> Db.str(c, "userId").equals("10001")).size());
        assertEquals(null, Db.find("carts", "id", "ct2"));
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());

        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guessYouLikePagesAndOpensGoods() {
        login("13800000002", "654321");
        ShoppingCartActivity activity = start(ShoppingCartActivity.class);
        // This user's cart is empty, so the placeholder shows and the guess-you-like list starts
        // at its first page of ten goods.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shopping_cart_null).getVisibility());
        RecyclerView like = activity.findViewById(R.id.rv_like);
        assertEquals(10, like.getAdapter().getItemCount());

        // 11 goods are in stock: at the end the second page adds one, the third is empty
        drag(activity, 340, 20, 11);
        drag(activity, 340, 20, 12);
        assertEquals(11, like.getAdapter().getItemCount());
        // Pulling down from the top reloads the first page, back to ten.
        drag(activity, 20, 340, 10);

        // The first card is goods g5, passed to the detail screen as its id extra.
        click(like.getChildAt(0));
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("g5", goods.getStringExtra("id"));
    }

    /** Scrolls the page to its top or end and drags from there, until the guess-you-like list has the count. */
    private static void drag(Activity activity, float fromY, float toY, int count) {
        ViewGroup view = activity.findViewById(R.id.refresh_layout);
        RecyclerView like = activity.findViewById(R.id.rv_like);
        for (int i = 0; i < 3 && like.getAdapter().getItemCount() != count; i++) {
            view.getChildAt(0).scrollTo(0, fromY > toY ? 100000 : 0);
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, fromY, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, toY, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, toY, 0));
            await();
        }
    }

    @Test
    public void favouritesOpenTheirGoods() {
        login();
        CollectActivity activity = start(CollectActivity.class);
        RecyclerView list = activity.findViewById(R.id.rlv_collect);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("新疆阿克苏苹果 10斤", text(activity, R.id.tv_collect_title));
        assertEquals("芒果生鲜旗舰店", text(activity, R.id.tv_collect_describe));
        assertEquals("2人已收藏", text(activity, R.id.tv_collect_person));
        click(row);
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals("g2", goods.getStringExtra("id"));

        login("13800000003", "111111");
        assertEquals(View.VISIBLE, start(CollectActivity.class).findViewById(R.id.tv_no_data).getVisibility());
    }
}
