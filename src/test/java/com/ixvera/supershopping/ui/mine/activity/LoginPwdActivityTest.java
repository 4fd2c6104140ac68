/*
 * Checks the change-password screen. A valid change finishes the screen, and afterwards only the
 * new password logs in. Nine bad inputs are each refused with their own toast, in the order the
 * screen checks them, and the old password keeps working. Clearing the preferences between steps
 * logs the user out. LoginCheckUtils.check() returns true when no one is logged in and false after
 * a successful login.
 */
package com.ixvera.supershopping.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;
import com.ixvera.supershopping.utils.LoginCheckUtils;
import com.ixvera.supershopping.MyApplication;

import org.junit.Test;

public class LoginPwdActivityTest extends ServerTestCase {

    /**
     * Fills the old, new and confirm fields and taps submit. It neither waits nor reads the toast;
     * callers do that.
     */
    static void submit(LoginPwdActivity activity, String old, String now, String affirm) {
        ((TextView) activity.findViewById(R.id.edt_login_pwd)).setText(old);
        ((TextView) activity.findViewById(R.id.edt_login_new_pwd)).setText(now);
        ((TextView) activity.findViewById(R.id.edt_login_affirm_pwd)).setText(affirm);
        click(activity.findViewById(R.id.tv_login_submit));
    }

    @Test
    public void changedPasswordIsNeededForTheNextLogin() {
        login();
        LoginPwdActivity activity = start(LoginPwdActivity.class);
        assertEquals("修改密码", text(activity, R.id.center_title));
        submit(activity, "123456", "abcdef", "abcdef");
        assertEquals("操作成功", toast());
        assertTrue(activity.isFinishing());
        // Clearing the stored preferences drops the session, so the logins below start from a
        // logged-out state.
        MyApplication.mPreferenceProvider.clear();
        login("13800000001", "123456");
        assertEquals("手机号或密码错误", toast());
        assertTrue(LoginCheckUtils.check());
        login("13800000001", "abcdef");
        assertFalse(LoginCheckUtils.check());
    }

    @Test
    public void inputChecksRunInOrderAndWrongOldPasswordIsRefused() {
        login();
        LoginPwdActivity activity = start(LoginPwdActivity.class);
        // Each row holds old, new, confirm and the expected toast. The first check a row fails
        // decides its toast, so the rows show the order of checks. Old is checked first for
        // presence, then for length after trimming (" 12345 " is too short). New and confirm are
        // each checked for presence and length, then new must differ from old, still after
        // trimming (" 123456" matches "123456"). Next the two entries must match, and last the
        // server checks the old password.
        String[][] cases = {
                {"", "abcdef", "abcdef", "请输入旧密码"},
                {" 12345 ", "", "", "密码至少六位"},
                {"123456", "  ", "", "请输入新密码"},
                {"123456", "abcde", "", "密码至少六位"},
                {"123456", "abcdef", "", "请输入确认密码"},
                {"123456", "abcdef", "abc", "密码至少六位"},
                {"123456", " 123456", "123456", "新老密码不能相同"},
                {"123456", "abcdef", "abcdeg", "两次输入的密码不同,请再次输入"},
                {"000000", "abcdef", "abcdef", "旧密码错误"},
        };
        for (String[] c : cases) {
            submit(activity, c[0], c[1], c[2]);
            // The message names the three inputs, so a failing row can be found.
            assertEquals(c[0] + "/" + c[1] + "/" + c[2], c[3], toast());
        }
        // None of the refusals finishes the screen, and the final login with the old password
        // shows it was never changed.
        assertFalse(activity.isFinishing());
        MyApplication.mPreferenceProvider.clear();
        login("13800000001", "123456");
        assertFalse(LoginCheckUtils.check());
    }
}
