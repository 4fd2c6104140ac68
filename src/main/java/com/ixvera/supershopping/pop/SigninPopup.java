/*
 * Dims the screen and shows a text that the caller supplies through setContent; a tap anywhere on
 * the root closes the popup.
 */
package com.ixvera.supershopping.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.supershopping.R;

/**
 * 签到成功弹窗：显示获得的积分，点一下关闭。
 */
public class SigninPopup extends PopupWindow {

    /**
     * Looked up once in the constructor, so setContent can be called any number of times,
     * including while the popup is showing.
     */
    private final TextView mTvContent;

    public SigninPopup(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_signin, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mTvContent = getContentView().findViewById(R.id.tv_content);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        getContentView().setOnClickListener(v -> dismiss());
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }
}
