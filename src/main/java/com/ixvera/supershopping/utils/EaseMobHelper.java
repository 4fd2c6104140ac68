/*
 * Opens a chat screen by packing title, userId and singleChat into a Bundle and starting the given
 * activity class through MyApplication.openActivity. The receiving activity reads these three
 * keys.
 */
package com.ixvera.supershopping.utils;

import android.content.Context;
import android.os.Bundle;

import com.ixvera.supershopping.MyApplication;

/**
 * 环信即时通讯：打开与某个用户的单聊页面。
 */
public class EaseMobHelper {

    /**
     * 打开聊天页 chatActivity，extra title 为页面标题，userId 为对方的 IM 账号；singleChat 为单聊
     */
    public static void callChatIM(Context context, Class<?> chatActivity, String title, String userId, boolean singleChat) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("userId", userId);
        bundle.putBoolean("singleChat", singleChat);
        MyApplication.openActivity(context, chatActivity, bundle);
    }
}
