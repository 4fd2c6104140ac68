/*
 * Shows a fixed hint layout sized to its content. A background drawable is set and outside touches
 * are enabled, so tapping outside the hint closes it.
 */
package com.ixvera.supershopping.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvera.supershopping.R;

/**
 * 分享权重说明弹窗，点外面关闭。
 */
public class QrCodeHintPopup extends PopupWindow {

    public QrCodeHintPopup(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_qr_code_hint, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }
}
