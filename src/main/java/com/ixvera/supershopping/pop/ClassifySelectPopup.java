/*
 * Shows the classify beans as a four-column grid in a focusable popup that spans the screen width.
 * Tapping a cell flags that bean as the only selected one in the caller's own list, closes the
 * popup and reports the tapped position. Because the flag is written into the caller's bean
 * objects, it carries over to any later popup built from the same list.
 */
package com.ixvera.supershopping.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.ui.home.adapter.PopClassifyAdapter;
import com.ixvera.supershopping.ui.home.bean.HomeClassifyBean;

import java.util.List;

/**
 * 分类选择弹窗：四列列出全部分类，上次选中的一项高亮；点选一项后记为选中、关闭并回调它的序号。
 */
public class ClassifySelectPopup extends PopupWindow {

    public ClassifySelectPopup(Activity context, final List<HomeClassifyBean> list, final OnClassifySelect onClassifySelect) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_classify_select, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        RecyclerView rvClassify = getContentView().findViewById(R.id.rv_classify);
        rvClassify.setLayoutManager(new GridLayoutManager(context, 4));
        PopClassifyAdapter adapter = new PopClassifyAdapter(context);
        rvClassify.setAdapter(adapter);
        adapter.refreshList(list);
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeClassifyBean>() {
            @Override
            public void onItemClick(View view, int position, HomeClassifyBean item) {
                // The comparison is by identity, so only the exact bean object the adapter passed
                // back is flagged, and every other bean in list is cleared.
                for (HomeClassifyBean bean : list) {
                    bean.setSelect(bean == item);
                }
                // The popup is dismissed before the callback runs, so the receiver can open
                // another popup or rebuild the list while this one is already gone.
                dismiss();
                onClassifySelect.setOnclick(position);
            }

            @Override
            public void onItemLongClick(View view, int position, HomeClassifyBean item) {
            }
        });
    }

    public interface OnClassifySelect {
        void setOnclick(int position);
    }
}
