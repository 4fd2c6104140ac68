/*
 * Holds at most one non-cancelable loading dialog in a process-wide singleton; loading replaces
 * any earlier dialog and dismissLoading closes it.
 */
package com.ixvera.commoncore.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * 加载中对话框：loading 显示，dismissLoading 关闭。
 */
public class StyledDialogUtils {

    private static final StyledDialogUtils INSTANCE = new StyledDialogUtils();
    private Dialog mLoading;

    public static StyledDialogUtils getInstance() {
        return INSTANCE;
    }

    public void loading(Context context) {
        // Dismissing first means a second loading call replaces the first dialog instead of
        // leaving it on screen and untracked.
        dismissLoading();
        mLoading = new Dialog(context);
        mLoading.setContentView(new ProgressBar(context));
        // The back key cannot close it; only dismissLoading does.
        mLoading.setCancelable(false);
        mLoading.show();
    }

    public void dismissLoading() {
        if (mLoading != null) {
            try {
                mLoading.dismiss();
            } catch (RuntimeException ignored) {
                // 所在页面已关闭
            }
            // The field is cleared even when dismiss threw, so the next call starts fresh.
            mLoading = null;
        }
    }
}
