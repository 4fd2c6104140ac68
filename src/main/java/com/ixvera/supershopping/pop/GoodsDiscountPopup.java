/*
 * Shows the shop's coupons in a full-screen focusable popup and claims a coupon on the server when
 * its row is tapped. The constructor fills a ReceiverDiscountAdapter with the caller's list, and
 * each tap goes to receiveCoupon. receiveCoupon shows a loading dialog and posts the coupon id. On
 * success it sets that bean's state to 1 and redraws the list. Every callback path closes the
 * loading dialog before showing its toast, so the dialog never stays up after a reply or a network
 * failure.
 */
package com.ixvera.supershopping.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.ui.home.adapter.ReceiverDiscountAdapter;
import com.ixvera.supershopping.ui.home.bean.ReceiverDiscountBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 商品优惠券弹窗：列出店铺优惠券，点"待领取"向服务器领取，成功后该行显示已领取；点空白处关闭。
 */
public class GoodsDiscountPopup extends PopupWindow {

    /**
     * Kept for the loading dialog, the toasts and the string lookup inside the asynchronous
     * callbacks.
     */
    private final Activity mContext;
    /**
     * Held so the success callback can redraw the rows after it changes a bean's state.
     */
    private final ReceiverDiscountAdapter mAdapter;

    public GoodsDiscountPopup(Activity context, List<ReceiverDiscountBean> list) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_goods_discount, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mContext = context;
        View view = getContentView();
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The window fills the screen in both directions, so this root click listener is what
        // closes the popup when the user taps away from the coupon rows.
        view.setOnClickListener(v -> dismiss());
        RecyclerView rvDiscount = view.findViewById(R.id.rv_discount);
        rvDiscount.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ReceiverDiscountAdapter(context);
        rvDiscount.setAdapter(mAdapter);
        mAdapter.refreshList(list);
        mAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<ReceiverDiscountBean>() {
            @Override
            public void onItemClick(View v, int position, ReceiverDiscountBean item) {
                // Passes the tapped bean to receiveCoupon; the position is not used.
                receiveCoupon(item);
            }

            @Override
            public void onItemLongClick(View v, int position, ReceiverDiscountBean item) {
            }
        });
    }

    /**
     * 领取优惠券
     */
    private void receiveCoupon(ReceiverDiscountBean bean) {
        // The dialog is shown before the request is sent, and each of the three callbacks below
        // dismisses it, so every show is followed by one dismiss.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_RECEIVE_COUPON)
                .addParam("couponId", bean.getId())
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Changes the shared bean and redraws every row, because the tapped position is
                // not kept here; state 1 is the value written for a claimed coupon.
                bean.setState(1);
                mAdapter.notifyDataSetChanged();
                ToastUtils.show(mContext, "领取成功");
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The server rejected the claim: its message is shown as it is and the bean is
                // left unchanged, so the user can tap again.
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // No response arrived, so a generic service-error string takes the place of the
                // missing server message.
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }
}
