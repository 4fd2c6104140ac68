/*
 * Checks the invitation screen. Ten invited users are inserted into the Db for inviter 10001
 * before logging in; with the two already there, the count reads 12. The test then checks the
 * income text, the paged friend list and the top row's name and masked mobile. The list holds ten
 * rows, then twelve after an upward drag, no more after a second drag, and ten again after a
 * downward refresh. A second test covers a user with no invitations, whose empty view shows and
 * whose back button finishes the screen.
 */
package com.ixvera.supershopping.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stubserver.Db;

@Config(qualifiers = "h1200dp")
public class InvitationActivityTest extends ServerTestCase {

    /** A drag on the refresh layout: down (dy > 0) refreshes, up loads more. */
    private static void drag(View layout, float dy) {
        // Downward drags start near the top at 10 and upward drags start low at 600. With dy of
        // 300 or -300 they end at 310 or 300, both inside the layout.
        float from = dy > 0 ? 10 : 600;
        // The down and up events share down time 0, so they form one gesture with no move event
        // between them.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, from, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 50, from + dy, 0));
        await();
    }

    @Test
    public void showsIncomeAndPagesTheInvitedFriends() {
        // These ten, together with the users already in the Db, give the twelve that are counted
        // and listed below.
        for (int i = 0; i < 10; i++) {
            JsonObject user = new JsonObject();
            user.addProperty("nickName", "好友" + i);
            user.addProperty("mobile", "1390000000" + i);
            user.addProperty("inviterId", "10001");
            Db.insert("users", user);
        }
        login();
        InvitationActivity activity = start(InvitationActivity.class);
        assertEquals("20.50", text(activity, R.id.tv_income_money));
        assertEquals("12", text(activity, R.id.tv_invitation_num));
        RecyclerView list = activity.findViewById(R.id.rv_friend);
        assertEquals(10, list.getAdapter().getItemCount());
        View refresh = activity.findViewById(R.id.refresh_layout);
        drag(refresh, -300);
        assertEquals(12, list.getAdapter().getItemCount());
        drag(refresh, -300);
        assertEquals(12, list.getAdapter().getItemCount());
        drag(refresh, 300);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("阿桃", text(activity, R.id.tv_name));
        // The mobile is shown with its middle four digits masked.
        assertEquals("138****0002", text(activity, R.id.tv_mobile));
    }

    @Test
    public void aUserWhoInvitedNoOneSeesTheEmptyView() {
        login("13800000003", "111111");
        InvitationActivity activity = start(InvitationActivity.class);
        assertEquals("0", text(activity, R.id.tv_invitation_num));
        assertEquals("0.00", text(activity, R.id.tv_income_money));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llyt_no_data).getVisibility());
        click(activity.findViewById(R.id.iv_watch_back));
        assertTrue(activity.isFinishing());
    }
}
