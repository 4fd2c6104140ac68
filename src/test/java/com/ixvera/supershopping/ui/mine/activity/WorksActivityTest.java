/*
 * Orders a promotion for video v1 as a user would. The form shows the video's stats and price,
 * takes a number of hours, a play position from a dialog and a start time from a picker, and then
 * a popup confirms the order. Submitting creates an unpaid row in the promotions table and starts
 * the payment screen with that row's id. The test reads the row back to check every field the form
 * sent.
 */
package com.ixvera.supershopping.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Db;

public class WorksActivityTest extends ServerTestCase {

    /** Clicks the view showing exactly this text in the latest dialog. */
    private static void clickInDialog(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(find(dialog.getWindow().getDecorView(), label));
        assertFalse(dialog.isShowing());
    }

    /**
     * Searches depth-first, children in order, and returns the first TextView with exactly this
     * text, or null when none has it.
     */
    private static View find(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void ordersAPromotionAndOpensPaymentUnpaid() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorksActivity.class).putExtra("id", "v1");
        WorksActivity activity = start(WorksActivity.class, intent);
        assertEquals("作品推广", text(activity, R.id.center_title));
        assertEquals("海南贵妃芒果 5斤装", text(activity, R.id.tv_works_name));
        assertEquals("发布时间：2026-12-01 08:00:00", text(activity, R.id.tv_works_time));
        assertEquals("播放 5.6w", text(activity, R.id.tv_works_play));
        assertEquals("赞 1.2w", text(activity, R.id.tv_works_praise));
        assertEquals("评论 2", text(activity, R.id.tv_works_commet));
        assertEquals("¥25.00", text(activity, R.id.tv_works_money));

        // Paying before a start time is chosen only toasts.
        click(activity.findViewById(R.id.tv_works_pay));
        assertEquals("请选择开始时间", toast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(activity.findViewById(R.id.tv_works_six));
        // Six hours at the ¥12.50 hourly price the popup shows gives 6 × 12.50 = 75.00.
        assertEquals("实付款：¥75.00", text(activity, R.id.tv_works_money));
        click(activity.findViewById(R.id.tv_works_video));
        clickInDialog("APP首页");
        assertEquals("APP首页", text(activity, R.id.tv_works_video));
        click(activity.findViewById(R.id.tv_start_time));
        clickInDialog("确定");
        // The picker's default is confirmed as it stands, so the text is checked only as a date
        // plus an hour.
        assertTrue(text(activity, R.id.tv_start_time).matches("\\d{4}-\\d{1,2}-\\d{1,2} \\d{1,2}"));

        click(activity.findViewById(R.id.tv_works_money));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View order = popup.getContentView();
        assertEquals("APP首页", ((TextView) order.findViewById(R.id.tv_play_position)).getText().toString());
        assertEquals("6小时", ((TextView) order.findViewById(R.id.tv_play_hours)).getText().toString());
        assertEquals("¥12.50/小时", ((TextView) order.findViewById(R.id.tv_play_price)).getText().toString());
        assertEquals("¥75.00", ((TextView) order.findViewById(R.id.tv_play_money)).getText().toString());
        click(order.findViewById(R.id.tv_play_submit));
        assertFalse(popup.isShowing());

        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayMoenyActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("75.00", pay.getStringExtra("orderMoney"));
        assertEquals("1", pay.getStringExtra("jumpType"));
        // The orderId extra is the id of the new promotions row.
        JsonObject row = Db.find("promotions", "id", pay.getStringExtra("orderId"));
        assertEquals("10001", Db.str(row, "userId"));
        assertEquals("v1", Db.str(row, "videoId"));
        assertEquals("6", Db.str(row, "putInHours"));
        // The APP首页 choice is stored as placing position "1".
        assertEquals("1", Db.str(row, "placingPosition"));
        // The start time is the shown text with ":00:00" added, and payStatus "0" marks the order
        // unpaid.
        assertEquals(text(activity, R.id.tv_start_time) + ":00:00", Db.str(row, "startTime"));
        assertEquals("75.00", Db.str(row, "money"));
        assertEquals("0", Db.str(row, "payStatus"));
        assertEquals("支付", text(start(PlayMoenyActivity.class, pay), R.id.center_title));
    }
}
