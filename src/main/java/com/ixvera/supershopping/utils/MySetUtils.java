/*
 * Builds a fixed list of eight MySetBean entries, each with a label and a mipmap icon, and
 * converts density-independent pixels to pixels.
 */
package com.ixvera.supershopping.utils;

import android.content.Context;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ui.mine.bean.MySetBean;

import java.util.ArrayList;
import java.util.List;

public class MySetUtils {
    public static List<MySetBean> getMySetInfo(String vip_open_title) {

        List<MySetBean> mineBeanList = new ArrayList<>();
        // The loop index is both the switch key and the id, so ids run 0 to 7 and always equal
        // each entry's list position.
        for (int i = 0; i < 8; i++) {
            MySetBean mineBean = new MySetBean();
            switch (i) {
                case 0:
                    mineBean.setName("我的邀请码");
                    mineBean.setImg(R.mipmap.ic_mine_qr_code);
                    break;
                case 1:
                    mineBean.setName("我的邀请");
                    mineBean.setImg(R.mipmap.ic_mine_invitation);
                    break;
                case 2:
                    mineBean.setName("联系我们");
                    mineBean.setImg(R.mipmap.ic_mine_collection);
                    break;
                case 3:
                    mineBean.setName("意见反馈");
                    mineBean.setImg(R.mipmap.ic_mine_feedback);
                    break;
                case 4:
                    // Entry 4 is the only one whose label comes from the caller; every other label
                    // is fixed.
                    mineBean.setName(vip_open_title);
                    mineBean.setImg(R.mipmap.ic_mine_open);
                    break;
                case 5:
                    mineBean.setName("0元购");
                    mineBean.setImg(R.mipmap.ic_mine_zero);
                    break;
                case 6:
                    mineBean.setName("设置");
                    mineBean.setImg(R.mipmap.ic_mine_setting);
                    break;
                case 7:
                    mineBean.setName("积分商城");
                    mineBean.setImg(R.mipmap.ic_mine_integer);
                    break;
            }
            mineBean.setId(i);
            mineBeanList.add(mineBean);
        }
        return mineBeanList;
    }

    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dipValue * scale + 0.5f);
    }
}
