/*
 * In onCreate, keeps the application context and creates the shared PreferenceProvider. It also
 * offers static helpers to start activities, read the screen width and show popups. The static
 * fields are set only once onCreate has run, so the helpers that use them depend on the
 * application having been created.
 */
package com.ixvera.supershopping;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.ixvera.supershopping.utils.PreferenceProvider;

/**
 * 应用入口：保存登录信息的 mPreferenceProvider，以及打开页面、弹窗位置等公共方法。
 */
public class MyApplication extends Application {

    /**
     * Public and static so that BaseOkHttpClient can read the token from it. It stays null until
     * onCreate runs, and that client checks for null.
     */
    public static PreferenceProvider mPreferenceProvider;
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        mPreferenceProvider = new PreferenceProvider(this);
    }

    public static void openActivity(Context context, Class<?> cls) {
        openActivity(context, cls, null);
    }

    public static void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a context that is not an activity, such as the application,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result comes back to this activity's onActivityResult together with requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getWidth() {
        // Reads sContext, so calling this before onCreate throws NullPointerException.
        return sContext.getResources().getDisplayMetrics().widthPixels;
    }

    public static void showAsDropDown(PopupWindow popup, View anchor, int xoff, int yoff) {
        popup.showAsDropDown(anchor, xoff, yoff);
    }
}
