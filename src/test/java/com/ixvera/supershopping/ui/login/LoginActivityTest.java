/*
 * Logs in through the form and checks what the app's preference provider keeps, and that the form
 * refuses bad input in a fixed order. LoginCheckUtils.check() is true while no user is signed in
 * and false after a successful login; exit() returns it to true.
 */
package com.ixvera.supershopping.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;
import com.ixvera.supershopping.utils.LoginCheckUtils;

import org.junit.Test;

public class LoginActivityTest extends ServerTestCase {

    @Test
    public void loginStoresUserAndCloses() {
        LoginActivity activity = start(LoginActivity.class);
        assertTrue(LoginCheckUtils.check());
        ((TextView) activity.findViewById(R.id.et_phone)).setText("13800000001");
        ((TextView) activity.findViewById(R.id.et_pwd)).setText("123456");
        // A good login finishes the screen and stores the user's id, mobile, name and photo path.
        click(activity.findViewById(R.id.tv_login));
        assertTrue(activity.isFinishing());
        assertFalse(LoginCheckUtils.check());
        assertEquals("10001", MyApplication.mPreferenceProvider.getUId());
        assertEquals("13800000001", MyApplication.mPreferenceProvider.getMobile());
        assertEquals("小芒果", MyApplication.mPreferenceProvider.getUserName());
        assertEquals("upload/avatar_10001.png", MyApplication.mPreferenceProvider.getPhoto());
        LoginCheckUtils.exit();
        assertTrue(LoginCheckUtils.check());
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() {
        LoginActivity activity = start(LoginActivity.class);
        // The checks run in order: phone first, then password, then the server's credential check.
        // A failed check only shows a toast, so the screen stays open and no user is stored.
        click(activity.findViewById(R.id.tv_login));
        assertEquals("请输入手机号", toast());
        ((TextView) activity.findViewById(R.id.et_phone)).setText("13800000001");
        click(activity.findViewById(R.id.tv_login));
        assertEquals("请输入密码", toast());
        ((TextView) activity.findViewById(R.id.et_pwd)).setText("000000");
        click(activity.findViewById(R.id.tv_login));
        assertEquals("手机号或密码错误", toast());
        assertFalse(activity.isFinishing());
        assertTrue(LoginCheckUtils.check());
    }
}
