/*
 * Confirms a promotion order. The constructor writes the placement, duration, hourly price and
 * total into the layout and wires the two buttons. The total comes from ArithUtils.mul applied to
 * the hours and hourMoney strings, which are passed in unchanged. The popup spans the screen width
 * with a white background.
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
import com.ixvera.supershopping.utils.ArithUtils;

/**
 * 推广订单确认弹窗：投放位置（"0" 视频首页，"1" APP首页）、时长、每小时价格和合计，
 * "确认支付"交给 onConfirm，"取消"关闭弹窗。
 */
public class PlayPopup extends PopupWindow {

    public PlayPopup(Context context, String position, String hours, String hourMoney, View.OnClickListener onConfirm) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_play, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        ((TextView) view.findViewById(R.id.tv_play_position)).setText("1".equals(position) ? "APP首页" : "视频首页");
        ((TextView) view.findViewById(R.id.tv_play_hours)).setText(hours + "小时");
        ((TextView) view.findViewById(R.id.tv_play_price)).setText("¥" + hourMoney + "/小时");
        ((TextView) view.findViewById(R.id.tv_play_money)).setText("¥" + ArithUtils.mul(hours, hourMoney));
        // The confirm listener is installed as given and does not dismiss the popup, so the
        // caller's onConfirm has to close it if that is wanted.
        view.findViewById(R.id.tv_play_submit).setOnClickListener(onConfirm);
        view.findViewById(R.id.tv_play_cancel).setOnClickListener(v -> dismiss());
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
    }
}
