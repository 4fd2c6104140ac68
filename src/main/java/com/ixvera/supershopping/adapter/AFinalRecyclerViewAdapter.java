/*
 * Generic RecyclerView adapter that owns its item list and passes view holder creation and binding
 * to abstract hooks in subclasses. Data enters through refreshList, appendToList and clear, each
 * of which redraws every row with notifyDataSetChanged. getItemCount and getItem read the same
 * list.
 */
package com.ixvera.supershopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：持有数据列表，子类只负责创建和填充行。
 */
public abstract class AFinalRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    protected LayoutInflater m_Inflater;
    protected Activity m_Activity;
    protected Context m_Context;
    /**
     * Stored for subclasses; nothing in this class invokes it.
     */
    protected OnItemClickListener<T> mOnItemClickListener;
    /**
     * Private and final, so the list object never changes; callers' lists are copied into it
     * element by element.
     */
    private final List<T> mList = new ArrayList<>();

    public AFinalRecyclerViewAdapter(Activity activity) {
        m_Activity = activity;
        m_Context = activity;
        m_Inflater = LayoutInflater.from(activity);
    }

    protected abstract BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position);

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateCustomerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        onBindCustomerViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for positions outside 0 to getItemCount() - 1.
        return mList.get(position);
    }

    public List<T> getList() {
        // Returns the live list, so changes made through it only show after a notify call.
        return mList;
    }

    /**
     * 替换全部数据
     */
    public void refreshList(List<T> list) {
        // Null clears the list; for example, refreshList(null) leaves zero rows.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 追加数据（加载更多）
     */
    public void appendToList(List<T> list) {
        if (list != null) {
            mList.addAll(list);
        }
        // Notifies every row even for an append, so adding a page of 10 items to 20 redraws all
        // 30.
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);

        void onItemLongClick(View view, int position, T item);
    }
}
