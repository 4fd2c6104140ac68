/*
 * Lists the user's collected goods. initData sets up a vertical list and its adapter, then getData
 * fetches the collection once and hands the parsed beans to the adapter. Tapping an item opens
 * GoodsDetailActivity with the goods id under "id". The no-data text changes only after a
 * successful fetch. On an error or network failure the list keeps what it showed and a toast gives
 * the reason.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.ui.home.activity.GoodsDetailActivity;
import com.ixvera.supershopping.ui.mine.adapter.CollectAdapter;
import com.ixvera.supershopping.ui.mine.bean.CollectBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 我的收藏（商品）：点一项打开商品详情。
 */
public class CollectActivity extends BaseActivity {

    @BindView(R.id.rlv_collect)
    RecyclerView rlvCollect;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Created in initData and filled in getData's success callback, so it must exist before
     * getData is called.
     */
    private CollectAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initData() {
        initTitle("我的收藏");
        // LinearLayoutManager defaults to a vertical list, one collected item per row.
        rlvCollect.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CollectAdapter(mContext);
        rlvCollect.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<CollectBean>() {
            @Override
            public void onItemClick(View view, int position, CollectBean data) {
                Bundle bundle = new Bundle();
                // Passes the nested goods id, not the collect record's own id, turned into a
                // String by appending an empty string; an id of 12 becomes "12".
                bundle.putString("id", data.getGoods().getId() + "");
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, CollectBean data) {
            }
        });
        // Called last, after mAdapter is assigned, because the success callback writes into
        // mAdapter.
        getData();
    }

    private void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_COLLECT_LIST)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The whole data string is parsed as a JSON array of CollectBean, with no
                        // paging wrapper.
                        List<CollectBean> list = JSONUtils.jsonString2Beans(data, CollectBean.class);
                        mAdapter.refreshList(list);
                        // A null result and an empty list both show the no-data text; any items
                        // hide it.
                        tvNoData.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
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
