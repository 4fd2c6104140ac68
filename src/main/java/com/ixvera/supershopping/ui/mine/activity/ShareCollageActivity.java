/*
 * Share-collage screen: it binds eight views from its layout and, in initData, only sets the title
 * "分享拼单" (share group order); every text view keeps what the layout gives it. Taps on the two
 * header images and the share button reach onViewClicked through debouncing listeners set up by
 * the binding class.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.base.BaseActivity;

public class ShareCollageActivity extends BaseActivity {

    @BindView(R.id.tv_share_collage_time)
    TextView tv_share_collage_time;
    @BindView(R.id.iv_share_collage_header_left)
    CircleImageView iv_share_collage_header_left;
    @BindView(R.id.iv_share_collage_header_right)
    CircleImageView iv_share_collage_header_right;
    @BindView(R.id.tv_share_collage_num)
    TextView tv_share_collage_num;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_share_collage_name_info)
    TextView tv_share_collage_name_info;
    @BindView(R.id.tv_share_collage_p_time_info)
    TextView tv_share_collage_p_time_info;
    @BindView(R.id.tv_share_collage_notice_info)
    TextView tv_share_collage_notice_info;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_collage;
    }

    @Override
    protected void initData() {
        initTitle("分享拼单");

    }

    @OnClick({R.id.iv_share_collage_header_left,R.id.iv_share_collage_header_right,R.id.tv_share})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
        }
    }
}
