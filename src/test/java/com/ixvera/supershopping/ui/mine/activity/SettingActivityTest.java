/*
 * Checks the settings screen, which is opened with a nickname extra. It checks the account text,
 * and logging out or cancelling the account through a confirming popup. It checks the entries that
 * open other screens, where some send a logged-out user to LoginActivity first. It also checks the
 * agreement and privacy pages, and clearing the cache through a confirming dialog. The title
 * helper starts the screen an intent names and reads its title, so each entry is checked by the
 * title it shows.
 */
package com.ixvera.supershopping.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.ui.NormalWebViewActivity;
import com.ixvera.supershopping.ui.login.LoginActivity;
import com.ixvera.supershopping.utils.LoginCheckUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class SettingActivityTest extends ServerTestCase {

    /**
     * Passes the nickname under SettingActivity.USER_NICK, and the screen shows it in tv_name.
     */
    public static SettingActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class);
        intent.putExtra(SettingActivity.USER_NICK, "小芒果");
        return start(SettingActivity.class, intent);
    }

    /** Clicks a button of the latest WornPopup. */
    public static void popup(int id) {
        // Reads the latest popup from the application shadow, so it must be called right after the
        // tap that shows the popup.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id));
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsUserAndLogsOutAfterConfirming() {
        login();
        SettingActivity activity = open();
        assertEquals("设置", text(activity, R.id.center_title));
        assertEquals("小芒果", text(activity, R.id.tv_name));
        assertEquals("账号：13800000001", text(activity, R.id.tv_account));
        click(activity.findViewById(R.id.tv_cancellation));
        assertEquals("确定注销账号？", text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.tv_title));
        // Cancelling in the popup keeps the session, so check() still returns false.
        popup(R.id.tv_cancel);
        assertFalse(LoginCheckUtils.check());
        click(activity.findViewById(R.id.tv_exit));
        // Confirming logout clears the session, opens LoginActivity and finishes the settings
        // screen.
        popup(R.id.tv_submit);
        assertTrue(LoginCheckUtils.check());
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Cancelling the account on the server logs out, and its mobile no longer logs in.
        login();
        activity = open();
        click(activity.findViewById(R.id.tv_cancellation));
        popup(R.id.tv_submit);
        // Account cancellation waits for the server's answer, so await is needed before the
        // session and the next screen can be checked.
        await();
        assertTrue(LoginCheckUtils.check());
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
        // The default login now fails with a toast and leaves the user logged out.
        login();
        assertEquals("手机号或密码错误", toast());
        assertTrue(LoginCheckUtils.check());
    }

    /**
     * An overload that takes a View root, used here for a popup's content view; calls that pass an
     * activity still go to the inherited text.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void entriesOpenTheirScreensAndGateOnLogin() throws Exception {
        // Starts logged out: the account text is only its label, and both the address and logout
        // entries send the user to LoginActivity.
        SettingActivity activity = open();
        assertEquals("账号：", text(activity, R.id.tv_account));
        click(activity.findViewById(R.id.tv_address));
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
        click(activity.findViewById(R.id.tv_exit));
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
        click(activity.findViewById(R.id.tv_security));
        assertEquals("账号安全", title(next(activity)));
        click(activity.findViewById(R.id.tv_about));
        assertEquals("关于平台", title(next(activity)));
        // Logging in while the screen is open is enough, because the address entry checks the
        // login at the moment it is tapped.
        login();
        click(activity.findViewById(R.id.tv_address));
        assertEquals("收货地址", title(next(activity)));
        click(activity.findViewById(R.id.rl_editor));
        assertEquals("个人信息", title(next(activity)));

        click(activity.findViewById(R.id.tv_user));
        Intent intent = next(activity);
        assertEquals(NetUrlUtils.REGISTER_AGREE, intent.getStringExtra("url"));
        click(activity.findViewById(R.id.tv_private));
        intent = next(activity);
        // The privacy intent is actually started, so the WebView's loaded URL and the title can be
        // checked; the page is then fetched from the server to confirm its heading.
        NormalWebViewActivity web = start(NormalWebViewActivity.class, intent);
        assertEquals("隐私政策", text(web, R.id.center_title));
        assertEquals(NetUrlUtils.REGISTER_PRIVATE, shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        try (InputStream in = new URL(NetUrlUtils.REGISTER_PRIVATE).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h3>隐私政策</h3>"));
        }
    }

    /** Starts the screen an intent names and reads its title. */
    static String title(Intent intent) {
        try {
            // Loads the named class and narrows it to Activity, so start can launch it with the
            // same intent and its extras.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return text(start(cls, intent), R.id.center_title);
        } catch (ClassNotFoundException e) {
            // An intent that names an unknown class fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    @Test
    public void cacheEntryClearsTheCacheAfterConfirming() throws Exception {
        SettingActivity activity = open();
        File cached = new File(activity.getCacheDir(), "pic.png");
        // The file must be newly created in the cache dir, so its removal shows the clear ran.
        assertTrue(cached.createNewFile());
        click(activity.findViewById(R.id.tv_cache));
        // The dialog's first row is the question text, and its second row is the button that
        // confirms.
        ViewGroup menu = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        menu = (ViewGroup) menu.getChildAt(0);
        assertEquals("确定清除缓存吗？", ((TextView) menu.getChildAt(0)).getText().toString());
        click(menu.getChildAt(1));
        assertEquals("缓存已清除", toast());
        assertFalse(cached.exists());
    }
}
