/*
 * Fetches one product's detail using the "id" extra, parses it into GoodsDetailBean, and hands the
 * id, goods type and bean to an ItemGoodsFragment placed in fl_content. Both bottom buttons open
 * one shared GoodsSpecPopup built from that bean. The popup's callback either posts the chosen SKU
 * and quantity to the cart or only toasts the choice. mDetailBean is the state the two paths
 * share: taps do nothing until the detail request has parsed.
 */
package com.ixvera.supershopping.ui.home.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.pop.GoodsSpecPopup;
import com.ixvera.supershopping.ui.home.bean.GoodsDetailBean;
import com.ixvera.supershopping.ui.home.fragment.ItemGoodsFragment;
import com.ixvera.supershopping.utils.LoginCheckUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 商品详情（extra id，可带 bidId）：加载详情交给 ItemGoodsFragment 显示；底部"加入购物车"、"立即购买"
 * 打开规格弹窗，选好后加入购物车（未登录先登录），立即购买只到选好规格为止。
 */
public class GoodsDetailActivity extends BaseActivity {

    /**
     * Product id from the intent, sent as goodsId both when loading the detail and when adding to
     * the cart.
     */
    private String mId;
    /**
     * Stays null until a detail response parses; onViewClicked returns early while it is null.
     */
    private GoodsDetailBean mDetailBean;
    /**
     * Created on the first tap and then reused, so it always holds the bean that existed at that
     * first tap.
     */
    private GoodsSpecPopup mSpecPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initData() {
        initTitle("商品详情");
        mId = getIntent().getStringExtra("id");
        getGoodsDetail();
    }

    private void getGoodsDetail() {
        // Each of the three callbacks dismisses this dialog, so it closes on success, server error
        // and network failure alike.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_DETAIL)
                .addParam("goodsId", mId)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                mDetailBean = JSONUtils.jsonString2Bean(data, GoodsDetailBean.class);
                // If parsing yields null, no fragment is added and mDetailBean stays null, so the
                // bottom buttons keep doing nothing.
                if (mDetailBean == null) {
                    toast(getString(R.string.toast_service_error));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", mId);
                bundle.putString("type", mDetailBean.getGoodsType());
                bundle.putSerializable("bean", mDetailBean);
                ItemGoodsFragment fragment = new ItemGoodsFragment();
                fragment.setArguments(bundle);
                // commitAllowingStateLoss lets the fragment be placed even if the response arrives
                // after the activity state was saved; in that case the change may not survive a
                // restore.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
            }
        });
    }

    @OnClick({R.id.tv_add_car, R.id.tv_buy})
    public void onViewClicked(View view) {
        if (mDetailBean == null) {
            return;
        }
        // Both buttons share this one popup. The tapped view only anchors it, so which path runs
        // is decided by the popup's isCar flag, not by the button. The seckill argument is true
        // only when getSeckill() is exactly "1"; null or any other value gives false.
        if (mSpecPopup == null) {
            mSpecPopup = new GoodsSpecPopup(mContext, mDetailBean, (num, gcId, specClassString, isCar) -> {
                if (isCar) {
                    addCar(num, gcId);
                } else {
                    // On the non-cart path only the choice is shown. For example, specClassString
                    // "red" with num 2 shows "已选：red ×2".
                    toast("已选：" + specClassString + " ×" + num);
                }
            }, "1".equals(mDetailBean.getSeckill()), false);
        }
        mSpecPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 把选好的规格和数量加入购物车
     */
    private void addCar(int num, String skuId) {
        // When check() is true, the login screen opens and the method returns before any request.
        // The chosen SKU and quantity are not kept for after login.
        if (LoginCheckUtils.check()) {
            LoginCheckUtils.showLogin(mContext);
            return;
        }
        // skuId is the gcId the popup reported, and num is the quantity chosen there.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_ADD_CAR)
                .addParam("goodsId", mId)
                .addParam("skuId", skuId)
                .addParam("num", num)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The response data is ignored on success; only a confirmation toast is shown.
                toast("已加入购物车");
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
            }
        });
    }
}
