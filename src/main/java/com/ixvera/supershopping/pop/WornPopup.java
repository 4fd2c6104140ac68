/*
 * A full-screen dimmed confirmation popup whose title and button labels are set after construction
 * through setTitle and setButton. Each button dismisses the popup first and then calls cancel or
 * submit on the callback given at construction. The callback therefore runs with the popup already
 * closed, so it can safely open another popup.
 */
package com.ixvera.supershopping.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.supershopping.R;

/**
 * 确认弹窗：标题和两个按钮，左边取消、右边确定，点后关闭弹窗并回调。
 */
public class WornPopup extends PopupWindow {

    private final TextView mTvTitle;
    private final TextView mTvCancel;
    private final TextView mTvSubmit;

    /**
     * callback must be non-null, because both buttons call it without a check.
     */
    public WornPopup(Context context, final OnWornCallback callback) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_worn, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        View view = getContentView();
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvSubmit = view.findViewById(R.id.tv_submit);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        mTvCancel.setOnClickListener(v -> {
            dismiss();
            callback.cancel();
        });
        mTvSubmit.setOnClickListener(v -> {
            dismiss();
            callback.submit();
        });
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * Both labels are replaced together; to keep one of them, pass its current text.
     */
    public void setButton(String cancel, String submit) {
        mTvCancel.setText(cancel);
        mTvSubmit.setText(submit);
    }

    public interface OnWornCallback {
        void submit();

        void cancel();
    }
}
