/*
 * Decides login state only from whether a token is stored in PreferenceProvider, opens
 * LoginActivity, and logs out by clearing all stored user data.
 */
package com.ixvera.supershopping.utils;

import android.content.Context;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.ui.login.LoginActivity;

/**
 * 登录状态：check() 为 true 表示未登录。
 */
public class LoginCheckUtils {

    public static boolean check() {
        // An empty token counts as logged out; PreferenceProvider returns "" for a missing token.
        return StringUtils.isEmpty(MyApplication.mPreferenceProvider.getToken());
    }

    public static void showLogin(Context context) {
        MyApplication.openActivity(context, LoginActivity.class);
    }

    /**
     * 退出登录：清除保存的用户信息
     */
    public static void exit() {
        MyApplication.mPreferenceProvider.clear();
    }
}
