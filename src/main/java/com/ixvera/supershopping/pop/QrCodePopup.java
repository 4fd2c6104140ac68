/*
 * Shows an invitation QR code in a full-screen popup with a dimmed backdrop. The constructor only
 * wires the views; setCod must be called to load the image. setCod turns the server path into a
 * full URL with NetUrlUtils.createPhotoUrl and loads it with a wide default picture as
 * placeholder. Any tap on the root closes the popup.
 */
package com.ixvera.supershopping.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;

/**
 * 我的邀请二维码弹窗：显示二维码图片，点一下关闭。
 */
public class QrCodePopup extends PopupWindow {

    /**
     * Needed by the image loading call in setCod.
     */
    private final Activity mActivity;
    private final ImageView mIvQrCode;

    public QrCodePopup(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_qr_code, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mActivity = activity;
        mIvQrCode = getContentView().findViewById(R.id.iv_qr_code);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        // The window is full-screen, so this root listener closes the popup on a tap anywhere,
        // including on the code itself.
        getContentView().setOnClickListener(v -> dismiss());
    }

    /**
     * 二维码图片路径（服务器返回的路径）
     */
    public void setCod(String qrCode) {
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(qrCode), mIvQrCode, mActivity, R.mipmap.ic_default_wide);
    }
}
