/*
 * Shows the result after a withdrawal. It takes the amount and the method from the intent extras
 * "money" and "type", and shows Alipay when type is "1" and WeChat otherwise.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.base.BaseActivity;

/**
 * 提现成功页
 */
public class WithdrawSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    private String mMoney = "";
    private String mType = "";

    @Override
    protected void initData() {
        initTitle("提现成功");
        mMoney = getIntent().getStringExtra("money");
        mType = getIntent().getStringExtra("type");

        // "1".equals(mType) never throws, and a missing type extra (null) falls into the WeChat
        // branch.
        if ("1".equals(mType)) {
            tvStyle.setText("提现方式：支付宝");
        } else {
            tvStyle.setText("提现方式：微信");
        }

        tvMoney.setText("提现金额：¥" + mMoney);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_success;
    }


}
