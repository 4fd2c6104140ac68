/*
 * Lists the goods' security guarantees in a full-screen popup. For each entry it adds two
 * TextViews, the name and then the explanation, to a LinearLayout from the layout, so the
 * on-screen order follows the list order. Tapping the root closes the popup.
 */
package com.ixvera.supershopping.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ui.home.bean.GoodsDetailBean;

import java.util.List;

/**
 * 服务保障弹窗：每项保障的名称和说明；点空白处关闭。
 */
public class GoodsEnsurePopup extends PopupWindow {

    public GoodsEnsurePopup(Activity context, List<GoodsDetailBean.GoodsSecuritysListBean> list) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_goods_ensure, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        View view = getContentView();
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        view.setOnClickListener(v -> dismiss());
        LinearLayout llytEnsure = view.findViewById(R.id.llyt_ensure);
        // The views are added once, in the constructor. An empty list leaves the container empty,
        // and a null list throws here.
        for (GoodsDetailBean.GoodsSecuritysListBean bean : list) {
            TextView tvName = new TextView(context);
            tvName.setText(bean.getName());
            tvName.setTextColor(context.getResources().getColor(R.color.color_333333));
            // The top padding of 16 separates each name from the explanation above it; setPadding
            // takes raw pixels, not dp.
            tvName.setPadding(0, 16, 0, 4);
            TextView tvExplain = new TextView(context);
            tvExplain.setText(bean.getExplain());
            tvExplain.setTextColor(context.getResources().getColor(R.color.color_999999));
            llytEnsure.addView(tvName);
            llytEnsure.addView(tvExplain);
        }
    }
}
