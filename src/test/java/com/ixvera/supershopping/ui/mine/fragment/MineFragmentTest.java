/*
 * Tests the personal page inside MainActivity as it loads the logged-in user's data from the stub
 * server. Each test sets up Db rows or the login, starts MainActivity and awaits the loads. It
 * then checks counts, badges and labels, or clicks entries and reads the intent each click starts.
 * Several tests pause and resume the same activity to make the page load again, checking that
 * logging out or coming back replaces earlier data instead of keeping it. The last test checks the
 * number formatting behind large counts.
 */
package com.ixvera.supershopping.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.supershopping.MainActivity;
import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;
import com.ixvera.supershopping.ui.home.activity.GoodsDetailActivity;
import com.ixvera.supershopping.ui.home.activity.IntegralActivity;
import com.ixvera.supershopping.ui.home.activity.ZeroTakeActivity;
import com.ixvera.supershopping.ui.login.LoginActivity;
import com.ixvera.supershopping.ui.mine.activity.*;
import com.ixvera.supershopping.utils.NumDataUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.Db;
import stubserver.StubServer;

public class MineFragmentTest extends ServerTestCase {

    /**
     * Pops the next intent the activity started, so each call sees only what followed the previous
     * one.
     */
    private static Intent next(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Clicks the view and returns the class the click started, or null when it started nothing.
     */
    private static String nextClass(MainActivity activity, int id) {
        click(activity.findViewById(id));
        Intent intent = next(activity);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** A pull down from the top (dy > 0) or a pull up at the end of the page. */
    private static void drag(ViewGroup layout, float dy) {
        // Puts the inner child at its top for a pull down, or far down for a pull up, before the
        // gesture starts.
        layout.getChildAt(0).scrollTo(0, dy > 0 ? 0 : 100000);
        // A pull down starts at y 10 and a pull up at y 600, so dy −300 ends at 300; only down and
        // up are sent, with no move between them.
        float from = dy > 0 ? 10 : 600;
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, from, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 50, from + dy, 0));
        await();
    }

    private static int likeCount(MainActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.rv_like)).getAdapter().getItemCount();
    }

    @Test
    public void loggedOutPageSendsGatedEntriesToLogin() {
        MainActivity activity = start(MainActivity.class);
        assertEquals("未登录", text(activity, R.id.tv_name));
        assertEquals(LoginActivity.class.getName(), nextClass(activity, R.id.tv_my_sign_in));
        assertEquals(LoginActivity.class.getName(), nextClass(activity, R.id.tv_mine_open));
        assertEquals(CollectionActivity.class.getName(), nextClass(activity, R.id.tv_mine_collection));
    }

    @Test
    public void loggedInPageShowsServerDataAndBadges() {
        // 150 unpaid orders for user 10002 exceed the badge cap, so the pay badge reads +99.
        for (int i = 0; i < 150; i++) {
            JsonObject order = new JsonObject();
            order.addProperty("userId", "10002");
            order.addProperty("status", "0");
            Db.insert("orders", order);
        }
        login("13800000002", "654321");
        // Built with a controller so later steps can pause and resume this same activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        await();
        MainActivity activity = controller.get();
        assertEquals("阿桃", text(activity, R.id.tv_name));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_my_vip).getVisibility());
        // The fan count passes through the unit formatting checked in largeCountsGetTheirUnit.
        assertEquals("1.23w", text(activity, R.id.tv_my_vermicelli_num));
        assertEquals("1", text(activity, R.id.tv_my_card));
        assertEquals("1", text(activity, R.id.tv_my_care_num));
        assertEquals("1", text(activity, R.id.tv_my_foot));
        assertEquals("+99", text(activity, R.id.tv_unread_pay));
        assertEquals("1", text(activity, R.id.tv_unread_deliver));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_unread_receiver).getVisibility());
        assertEquals("1", text(activity, R.id.tv_my_collection));
        assertEquals("我的店铺", text(activity, R.id.tv_mine_open));
        assertEquals(MyShopActivity.class.getName(), nextClass(activity, R.id.tv_mine_open));
        // Loading the profile stores real-name state "3" in the preferences.
        assertEquals("3", MyApplication.mPreferenceProvider.getRealAuth());

        // Logging out through the settings screen leaves none of this user's data on the page.
        click(SettingActivityTest.open().findViewById(R.id.tv_exit));
        SettingActivityTest.popup(R.id.tv_submit);
        // Pausing and resuming makes the page load again after the logout.
        controller.pause().resume();
        await();
        assertEquals("未登录", text(activity, R.id.tv_name));
        // Every count is reset to 0, and the loop below checks that every order badge is hidden.
        for (int id : new int[]{R.id.tv_my_card, R.id.tv_my_vermicelli_num, R.id.tv_my_care_num, R.id.tv_my_collection, R.id.tv_my_foot}) {
            assertEquals("0", text(activity, id));
        }
        for (int id : new int[]{R.id.tv_unread_pay, R.id.tv_unread_deliver, R.id.tv_unread_receiver, R.id.tv_unread_exchange}) {
            assertEquals(View.INVISIBLE, activity.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.iv_my_vip).getVisibility());
        // Logging back in and resuming brings the same data back.
        login("13800000002", "654321");
        controller.pause().resume();
        await();
        assertEquals("阿桃", text(activity, R.id.tv_name));
        assertEquals("1.23w", text(activity, R.id.tv_my_vermicelli_num));
        assertEquals("+99", text(activity, R.id.tv_unread_pay));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_my_vip).getVisibility());
    }

    @Test
    public void merchantLabelFollowsShopStateAndRealName() {
        login("13800000003", "111111");
        MainActivity activity = start(MainActivity.class);
        // This user's shop deposit is unpaid, so the entry leads to the payment screen for the
        // 500.00 deposit.
        assertEquals("未缴纳保证金", text(activity, R.id.tv_mine_open));
        click(activity.findViewById(R.id.tv_mine_open));
        Intent deposit = next(activity);
        assertEquals(PlayMoenyActivity.class.getName(), deposit.getComponent().getClassName());
        assertEquals("500.00", deposit.getStringExtra("depositMoney"));
        assertTrue(deposit.getBooleanExtra("deposit", false));

        // Clearing the preferences drops the previous user's stored state before the next login.
        MyApplication.mPreferenceProvider.clear();
        login();
        activity = start(MainActivity.class);
        assertEquals("小芒果", text(activity, R.id.tv_name));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_my_vip).getVisibility());
        assertEquals("商家入驻", text(activity, R.id.tv_mine_open));
        click(activity.findViewById(R.id.tv_mine_open));
        // Without real-name approval or a merchant application, the entry opens a popup whose
        // submit leads to the real-name screen.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("系统检测到您未实名认证或没有申请商家服务，请认证", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        click(popup.findViewById(R.id.tv_submit));
        assertEquals(RealNameActivity.class.getName(), next(activity).getComponent().getClassName());
        // Real-name state "3" only toasts that review is pending, while "2" opens the open-shop
        // screen.
        MyApplication.mPreferenceProvider.setRealAuth("3");
        click(activity.findViewById(R.id.tv_mine_open));
        assertEquals("实名认证审核中，请审核通过后再试", toast());
        MyApplication.mPreferenceProvider.setRealAuth("2");
        assertEquals(OpenShopActivity.class.getName(), nextClass(activity, R.id.tv_mine_open));
    }

    @Test
    public void guessYouLikePagesRefreshesAndOpensGoods() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        await();
        MainActivity activity = controller.get();
        RecyclerView like = activity.findViewById(R.id.rv_like);
        // Two columns; the first page holds ten goods, one pull up appends the eleventh, and
        // further pulls add none.
        assertEquals(2, ((GridLayoutManager) like.getLayoutManager()).getSpanCount());
        assertEquals(10, likeCount(activity));
        ViewGroup layout = activity.findViewById(R.id.refresh_layout);
        drag(layout, -300);
        assertEquals(11, likeCount(activity));
        drag(layout, -300);
        drag(layout, -300);
        assertEquals(11, likeCount(activity));
        // Coming back to the page restarts the list instead of appending the current page again.
        controller.pause().resume();
        await();
        assertEquals(10, likeCount(activity));
        // Pulling down while holding ten keeps ten.
        drag(layout, 300);
        assertEquals(10, likeCount(activity));
        // Measuring at 720 wide with unbounded height lays out every card, so
        // findViewHolderForAdapterPosition finds position 1; that card is goods g12.
        like.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        like.layout(0, 0, 720, like.getMeasuredHeight());
        like.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent goods = next(activity);
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("g12", goods.getStringExtra("id"));
    }

    @Test
    public void everyEntryOpensItsScreenWithItsExtras() {
        login();
        // The server has dropped the session, so the profile fails to load; VIP and the QR code
        // wait for it.
        StubServer.reset();
        MainActivity activity = start(MainActivity.class);
        // Both entries start nothing until the profile has loaded.
        assertNull(nextClass(activity, R.id.tv_my_vip));
        assertNull(nextClass(activity, R.id.tv_mine_qr_code));
        login();
        activity = start(MainActivity.class);
        // Each pair is a view id and the screen its click must start; no extras are checked for
        // these.
        Object[][] entries = {
                {R.id.iv_header, PersonDataActivity.class}, {R.id.tv_name, PersonDataActivity.class},
                {R.id.tv_my_sign_in, SignInActivity.class}, {R.id.tv_mine_integer, IntegralActivity.class},
                {R.id.tv_my_vip, VipActivity.class}, {R.id.tv_mine_feedback, FeedBackActivity.class},
                {R.id.ll_card, DisCountActivity.class}, {R.id.tv_watch_money, WatchMoneyActivity.class},
                {R.id.llyt_collection, CollectActivity.class}, {R.id.llyt_foot, FootActivity.class},
                {R.id.iv_car, ShoppingCartActivity.class}, {R.id.tv_my_care, ConcernActivity.class},
                {R.id.tv_my_care_num, ConcernActivity.class}, {R.id.tv_mine_invitation, InvitationActivity.class},
        };
        for (Object[] entry : entries) {
            assertEquals(((Class<?>) entry[1]).getName(), nextClass(activity, (Integer) entry[0]));
        }
        click(activity.findViewById(R.id.tv_mine_setting));
        // The settings entry passes the user's nickname as USER_NICK.
        assertEquals("小芒果", next(activity).getStringExtra("USER_NICK"));
        click(activity.findViewById(R.id.tv_mine_zero));
        Intent zero = next(activity);
        assertEquals(ZeroTakeActivity.class.getName(), zero.getComponent().getClassName());
        // The zero-price entry passes activity id "8".
        assertEquals("8", zero.getStringExtra("activityId"));
        click(activity.findViewById(R.id.tv_mine_qr_code));
        Intent qr = next(activity);
        assertEquals(QrCodeActivity.class.getName(), qr.getComponent().getClassName());
        // The QR entry passes this user's QR path and an isShow flag set to true.
        assertEquals("upload/qr_10001.png", qr.getStringExtra("qrCode"));
        assertTrue(qr.getBooleanExtra("isShow", false));
        // The order entries pass tab indexes 0, 1, 2, 3 and 5; none of them opens index 4.
        int[] orders = {R.id.tv_order, R.id.rlyt_pay, R.id.rlyt_deliver, R.id.rlyt_receiver, R.id.rlyt_exchange};
        int[] index = {0, 1, 2, 3, 5};
        for (int i = 0; i < orders.length; i++) {
            click(activity.findViewById(orders[i]));
            Intent order = next(activity);
            assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
            assertEquals(index[i], order.getIntExtra("index", -1));
        }
    }

    @Test
    public void largeCountsGetTheirUnit() {
        // Values up to 9999 stay as given. 12345 is 1.2345 ten-thousands, shown with two decimals
        // as 1.23w, and 123456789 is 1.23456789 hundred-millions, shown as 1.23亿.
        assertEquals("9999", NumDataUtil.formatNumberWithUnit("9999"));
        assertEquals("1.23w", NumDataUtil.formatNumberWithUnit("12345"));
        assertEquals("1.23亿", NumDataUtil.formatNumberWithUnit("123456789"));
    }
}
