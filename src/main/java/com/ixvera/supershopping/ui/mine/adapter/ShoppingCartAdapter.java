/*
 * Renders the cart as an expandable list with shops as groups and goods as children, and writes
 * the select flags straight into the caller's own beans, which mList holds by reference. Every tap
 * flips flags in place and then calls changed(), which redraws all rows and runs the callback, so
 * the caller can recount from the same list it passed in. A shop's check mark is never stored; it
 * is worked out from its goods on each draw.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.ui.mine.bean.ShoppingCartBean;

import java.util.List;

/**
 * 购物车分组列表：店铺为组，商品为子项。勾选商品或店铺（勾选/取消其全部商品）后回调 onSelectChanged。
 */
public class ShoppingCartAdapter extends BaseExpandableListAdapter {

    private final Activity mActivity;
    private final List<ShoppingCartBean> mList;
    /**
     * Runs after every selection change, once the rows have been told to redraw.
     */
    private final Runnable mOnSelectChanged;

    public ShoppingCartAdapter(Activity activity, List<ShoppingCartBean> list, Runnable onSelectChanged) {
        mActivity = activity;
        mList = list;
        mOnSelectChanged = onSelectChanged;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // getGoods() must not be null for any shop; an empty list gives a shop with no child rows.
        return mList.get(groupPosition).getGoods().size();
    }

    @Override
    public ShoppingCartBean getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public ShoppingCartBean.GoodsBean getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).getGoods().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are bare positions, which shift when the list changes, so the list is told not to
        // rely on them.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view is refilled completely, including its click listener, so nothing from
        // the previous shop remains.
        View view = convertView != null ? convertView : LayoutInflater.from(mActivity).inflate(R.layout.item_cart_shop, parent, false);
        ShoppingCartBean shop = getGroup(groupPosition);
        // all starts true, so a shop with no goods shows as selected; one unchecked item makes it
        // false, for example three items with one unchecked.
        boolean all = true;
        for (ShoppingCartBean.GoodsBean goods : shop.getGoods()) {
            all &= goods.isSelect();
        }
        // Fixed at draw time: a tap selects every item if any was unchecked and clears them all
        // otherwise, and it stays current because each tap redraws the row.
        final boolean select = !all;
        ((TextView) view.findViewById(R.id.tv_shop_name)).setText(shop.getShopName() + "");
        ImageView ivSelect = view.findViewById(R.id.iv_select);
        ivSelect.setImageResource(all ? R.mipmap.ic_agree_selected : R.mipmap.ic_agree_no_select);
        ivSelect.setOnClickListener(v -> {
            for (ShoppingCartBean.GoodsBean goods : shop.getGoods()) {
                goods.setSelect(select);
            }
            changed();
        });
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(mActivity).inflate(R.layout.item_cart_goods, parent, false);
        ShoppingCartBean.GoodsBean goods = getChild(groupPosition, childPosition);
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(goods.getGoodsPic()), view.findViewById(R.id.iv_img), mActivity, R.mipmap.ic_default_wide);
        ((TextView) view.findViewById(R.id.tv_name)).setText(goods.getGoodsName() + "");
        ((TextView) view.findViewById(R.id.tv_spec)).setText(goods.getSkuName() + "");
        ((TextView) view.findViewById(R.id.tv_price)).setText("¥" + goods.getPrice());
        ((TextView) view.findViewById(R.id.tv_count)).setText("x" + goods.getNum());
        ImageView ivSelect = view.findViewById(R.id.iv_select);
        ivSelect.setImageResource(goods.isSelect() ? R.mipmap.ic_agree_selected : R.mipmap.ic_agree_no_select);
        ivSelect.setOnClickListener(v -> {
            // Flips only this item; the shop's mark catches up when changed() redraws the groups.
            goods.setSelect(!goods.isSelect());
            changed();
        });
        return view;
    }

    private void changed() {
        // Redrawing is needed because the shop mark is derived from its goods and would otherwise
        // stay stale.
        notifyDataSetChanged();
        mOnSelectChanged.run();
    }
}
