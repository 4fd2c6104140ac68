package com.umeng.socialize;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * Stand-in for Umeng share's ShareAction. share() hands the media's title and text to the
 * system share (Intent.ACTION_SEND) and then reports, on the main thread, onStart and onResult,
 * or onError when nothing can take the share. open() shows a share board dialog with one row per
 * display platform; a tap closes it and calls the board listener.
 */
public class ShareAction {
    private final Activity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private SHARE_MEDIA[] mDisplayList = {};
    private ShareBoardlistener mBoardListener;
    private SHARE_MEDIA mPlatform;
    private UMWeb mMedia;
    private UMShareListener mCallback;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        mDisplayList = list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        mBoardListener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        mMedia = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        mCallback = callback;
        return this;
    }

    public void open() {
        Dialog board = new Dialog(mActivity);
        LinearLayout box = new LinearLayout(mActivity);
        box.setBackgroundColor(Color.WHITE);
        int padding = (int) (16 * mActivity.getResources().getDisplayMetrics().density);
        for (SHARE_MEDIA media : mDisplayList) {
            TextView item = new TextView(mActivity);
            item.setText(media.getShowWord());
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(v -> {
                board.dismiss();
                mBoardListener.onclick(new SnsPlatform(media), media);
            });
            box.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        board.setContentView(box);
        board.getWindow().setGravity(Gravity.BOTTOM);
        board.show();
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, mMedia.getTitle())
                .putExtra(Intent.EXTRA_TEXT, mMedia.getText());
        report(() -> mCallback.onStart(mPlatform));
        try {
            mActivity.startActivity(intent);
            // onResult follows as soon as the system sheet opens, before the user picks a target
            // or backs out, and onCancel is never called; Umeng reports the result only after the
            // share and calls onCancel when it is abandoned.
            report(() -> mCallback.onResult(mPlatform));
        } catch (ActivityNotFoundException e) {
            report(() -> mCallback.onError(mPlatform, e));
        }
    }

    private void report(Runnable call) {
        if (mCallback != null) {
            mHandler.post(call);
        }
    }
}
