/*
 * Configures the status bar: draws content beneath it with a chosen color, toggles dark status-bar
 * icons, and reads its height in pixels.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * 状态栏：沉浸式、文字深浅色、高度
 */
public class StatusBarUtils {

    /**
     * 内容延伸到状态栏下，状态栏设为 colorRes 颜色
     */
    public static void fullScreen(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        // This sets the system UI flags to exactly these two and clears any earlier
        // light-status-bar flag, so call setAndroidNativeLightStatusBar after fullScreen.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(activity.getResources().getColor(colorRes));
    }

    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Other flags are kept. dark set to true sets LIGHT_STATUS_BAR, which draws the icons dark
        // for a light background.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform dimension cannot be found.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
