/*
 * Covers the order screens against the test server, reading menus from the latest dialog and lists
 * from the fragments behind the ViewPager. The first test applies for a refund with a chosen
 * status, reason, one photo and an explanation, which the Db then records on the order item. The
 * second shows a refund refused for item oi4. The third checks the sample-order tabs and their
 * lists by status. The last checks the payment-success screen: its countdown starts at one hour,
 * it sets order o5's status to 3 and it leaves o6 at 0.
 */
package com.ixvera.supershopping.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;
import com.ixvera.supershopping.ui.mine.bean.DetailGoodsBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import stubserver.Db;

public class OrderScreensTest extends ServerTestCase {

    /**
     * Builds, from JSON, the DetailGoodsBean that the refund screen reads from the "bean" extra.
     * The JSON holds the fields the screen shows and the item id the server looks up.
     */
    private static Intent refund(String itemId) {
        DetailGoodsBean bean = JSONUtils.jsonString2Bean("{\"id\":\"" + itemId + "\",\"goodsName\":\"海南贵妃芒果 5斤装\",\"skuName\":\"5斤装\",\"goodsMoney\":\"39.90\"}", DetailGoodsBean.class);
        return new Intent(RuntimeEnvironment.getApplication(), ApplyRefundActivity.class).putExtra("bean", bean);
    }

    /** Taps the row of the latest bottom menu that shows the text. */
    static void pick(String text) {
        // Assumes the dialog's content holds one container whose children are all TextView rows; a
        // child of another type makes the cast throw ClassCastException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup box = (ViewGroup) dialog.findViewById(android.R.id.content);
        box = (ViewGroup) box.getChildAt(0);
        for (int i = 0; i < box.getChildCount(); i++) {
            if (text.equals(((TextView) box.getChildAt(i)).getText().toString())) {
                click(box.getChildAt(i));
                return;
            }
        }
        // Fails the test when no row matches, rather than quietly tapping nothing.
        throw new AssertionError("no menu row " + text);
    }

    @Test
    public void refundWithPhotoIsUploadedAndRecorded() throws Exception {
        login();
        ApplyRefundActivity activity = start(ApplyRefundActivity.class, refund("oi1"));
        assertEquals("¥39.90", text(activity, R.id.tv_refund_price));
        assertEquals("5斤装", text(activity, R.id.tv_spec));
        // Submitting before a goods status is chosen shows a toast and keeps the form open.
        click(activity.findViewById(R.id.tv_submit));
        assertEquals("请选择货物状态", toast());
        click(activity.findViewById(R.id.tv_status));
        pick("已收到");
        click(activity.findViewById(R.id.tv_reason));
        pick("质量问题");
        assertEquals("质量问题", text(activity, R.id.tv_reason));

        RecyclerView photos = activity.findViewById(R.id.rlv_photo);
        // Child 0 is the cell that asks for a picture with ACTION_GET_CONTENT. The answer is fed
        // back through receiveResult as if the picker had returned a file URI.
        click(photos.getChildAt(0));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Three bytes are enough, because the test checks only that an upload path is stored, not
        // the image itself.
        File png = File.createTempFile("refund", ".png");
        Files.write(png.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertEquals(2, photos.getAdapter().getItemCount());

        ((TextView) activity.findViewById(R.id.edt_explain)).setText("果子坏了");
        click(activity.findViewById(R.id.tv_submit));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Menu choices are stored as codes: the picked status is saved as "2" and the reason as
        // "3". The refund amount is the goodsMoney from the bean.
        JsonObject item = Db.find("orderItems", "id", "oi1");
        assertEquals("2", Db.str(item, "shippingStatus"));
        assertEquals("3", Db.str(item, "refundReason"));
        assertEquals("果子坏了", Db.str(item, "refundExplain"));
        assertEquals("39.90", Db.str(item, "refundRealMoney"));
        // The voucher is stored as a path under upload/ that comes back from the upload.
        assertTrue(Db.str(item, "refundVoucher").startsWith("upload/"));
    }

    @Test
    public void refundOfAnotherUsersItemIsRefused() {
        login();
        // The server refuses item oi4 for this user with a toast, and the item gets no
        // refundStatus field.
        ApplyRefundActivity activity = start(ApplyRefundActivity.class, refund("oi4"));
        click(activity.findViewById(R.id.tv_status));
        pick("未收到货");
        click(activity.findViewById(R.id.tv_submit));
        assertEquals("订单不存在", toast());
        assertFalse(activity.isFinishing());
        assertFalse(Db.find("orderItems", "id", "oi4").has("refundStatus"));
    }

    @Test
    public void sampleOrderTabsListTheirStatus() {
        login();
        SampleOrderListActivity activity = start(SampleOrderListActivity.class);
        assertEquals("样品订单", text(activity, R.id.center_title));
        // Page 0 lists three orders, and its first row shows the completed status.
        RecyclerView all = page(activity, 0);
        assertEquals(3, all.getAdapter().getItemCount());
        assertEquals("已完成", ((TextView) all.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());

        // The tab layout's first child holds the tab views, so its child 1 is the second tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.xTablayout)).getChildAt(0);
        click(tabs.getChildAt(1));
        RecyclerView toShip = page(activity, 1);
        assertEquals(1, toShip.getAdapter().getItemCount());
        View row = toShip.getChildAt(0);
        assertEquals("海南贵妃芒果 5斤装", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("待发货", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }

    /**
     * Relies on getItem returning the fragment already attached to the pager. A fragment that was
     * never shown has no view, and this line then throws NullPointerException.
     */
    private static RecyclerView page(Activity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.vp_content);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.rv_list);
    }

    @Test
    public void paySuccessCompletesOnlyAPaidOrder() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaySuccessActivity.class).putExtra("id", "o5").putExtra("money", "12.5");
        // Called before the screen starts, so that only the idle below moves the countdown from
        // its first value.
        stopFramesMovingTheClock();
        PaySuccessActivity activity = start(PaySuccessActivity.class, intent);
        // The "money" extra of 12.5 is shown with two decimals, as 12.50.
        assertEquals("您已获得¥12.50提现红包额度", text(activity, R.id.tv_receiver_money));
        assertEquals("01:00:00", text(activity, R.id.tv_hour) + ":" + text(activity, R.id.tv_minute) + ":" + text(activity, R.id.tv_second));
        // Idling 1500 ms lowers the shown time by two seconds, from 01:00:00 to 00:59:58.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("00:59:58", text(activity, R.id.tv_hour) + ":" + text(activity, R.id.tv_minute) + ":" + text(activity, R.id.tv_second));
        assertEquals("3", Db.str(Db.find("orders", "id", "o5"), "status"));

        // Reusing the intent with id o6 leaves that order's status at 0, so opening the screen
        // does not change every order passed to it.
        start(PaySuccessActivity.class, intent.putExtra("id", "o6"));
        assertEquals("0", Db.str(Db.find("orders", "id", "o6"), "status"));
    }
}
