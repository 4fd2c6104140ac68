/*
 * Drives the product search screen. It starts in a history-and-hot mode that lists saved search
 * words and hot keywords. It switches to a result mode when a search starts from the keyboard key,
 * the search or shop buttons, a tapped word, or the voice popup. Each entry point stores the word
 * through saveSearchHistory, hides the history and hot sections, resets mPage to 1 and calls
 * getSearchList for goods or getSearchShop for shops. Those two methods record the active list in
 * isSearchShop, which the refresh and load-more listeners read to repeat the same kind of query.
 * Back in result mode returns to the history view and reloads the saved words instead of closing.
 */
package com.ixvera.supershopping.ui.home.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.SoftInputUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.config.Constants;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.pop.VoicePops;
import com.ixvera.supershopping.pop.WornPopup;
import com.ixvera.supershopping.ui.home.adapter.SearchHotAdapter;
import com.ixvera.supershopping.ui.home.adapter.SearchLabelAdapter;
import com.ixvera.supershopping.ui.home.adapter.SearchResultAdapter;
import com.ixvera.supershopping.ui.home.adapter.SearchShopAdapter;
import com.ixvera.supershopping.ui.home.bean.SearchHotBean;
import com.ixvera.supershopping.ui.home.bean.SearchLabelBean;
import com.ixvera.supershopping.ui.home.bean.SearchResultBean;
import com.ixvera.supershopping.ui.home.bean.SearchShopBean;
import com.ixvera.supershopping.utils.FlowLayoutManager;
import com.ixvera.supershopping.utils.SpSaveListUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @Description: 搜索
 */
public class SearchActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.llyt_search)
    LinearLayout llytSearch;
    @BindView(R.id.rlyt_history)
    RelativeLayout rlytHistory;
    @BindView(R.id.rv_label)
    RecyclerView rvLabel;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_complex)
    TextView tvComplex;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.llyt_sale)
    LinearLayout llytSale;
    @BindView(R.id.llyt_price)
    LinearLayout llytPrice;
    @BindView(R.id.rv_result)
    RecyclerView rvResult;
    @BindView(R.id.llyt_result)
    LinearLayout llytResult;
    @BindView(R.id.llyt_screen)
    LinearLayout llytScreen;
    @BindView(R.id.rlyt_hot)
    RelativeLayout rlytHot;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_search_shop)
    TextView tvSearchShop;
    @BindView(R.id.rlv_shop)
    RecyclerView rlvShop;
    @BindView(R.id.view_search)
    View viewSearch;

    //是否处于搜索结果界面
    private boolean isSearch = false;
    //标签适配器
    private SearchLabelAdapter mLabelAdapter;
    //商品适配器
    private SearchResultAdapter mResultAdapter;
    //商户适配器
    private SearchShopAdapter mShopAdapter;
    //历史搜索
    private List<SearchLabelBean> mLabelBeans = new ArrayList<>();
    //搜索结果
    private List<SearchResultBean> mResultBeans = new ArrayList<>();
    //热搜数据
    private List<SearchHotBean> mHotBean = new ArrayList<>();
    //热搜适配器
    private SearchHotAdapter mHotAdapter;
    //分页
    private int mPage = 1;
    //搜索的字段
    private String mSearch = "";
    //选择的类型
    private String mSelectType = "1";
    //存储数据的类型
    private String mSpTag = "history";
    //存储的数据
    private SpSaveListUtils mSpUtils;

    /**
     * Confirmation popup for clearing the history; a new one is built on each tap of the delete
     * icon, and only its submit callback clears the stored list.
     */
    private WornPopup mWornPopup;


    /**
     * Value of the "id" intent extra, sent as shopId with every goods search; initData turns a
     * missing extra into an empty string, so the parameter is never the text "null".
     */
    private String mId = "";


    /**
     * Set from the "home" boolean extra; only when it is true does initData make tvSearchShop and
     * viewSearch visible, otherwise they keep the visibility the layout gives them.
     */
    private boolean isHome = false;


    /**
     * Value of the "type" int extra, default 0; getSearchList sends 0 as an empty goodsType and
     * any other number as its decimal text.
     */
    private int mType = 0;

    /**
     * Layout resource id handed to BaseActivity through this override.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * Reads the intent extras first, then wires the adapters and listeners, loads the saved
     * history from mSpUtils, and last starts the hot-keyword request; mSpUtils is created near the
     * top because getHistorySearch needs it.
     */
    @Override
    protected void initData() {
        mId = getIntent().getStringExtra("id");
        mType = getIntent().getIntExtra("type", 0);
        isHome = getIntent().getBooleanExtra("home", false);
        if (mId == null) mId = "";
        if (isHome) {
            viewSearch.setVisibility(View.VISIBLE);
            tvSearchShop.setVisibility(View.VISIBLE);
        }


        // History is stored under the key held in mSpTag; the same tag is passed to every read,
        // write and clear below.
        mSpUtils = new SpSaveListUtils(mContext, mSpTag);
        //过滤emoji表情
        InputCheckUtil.filterEmoji(edtSearch, mContext);
        //刷新
        initRefreshLayout();
        //标签布局
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        // Labels use a flow layout, so short words wrap across lines instead of taking one row
        // each.
        rvLabel.setLayoutManager(layoutManager);
        mLabelAdapter = new SearchLabelAdapter(mContext);
        rvLabel.setAdapter(mLabelAdapter);
        mLabelAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SearchLabelBean>() {
            @Override
            public void onItemClick(View view, int position, SearchLabelBean item) {
                // Tapping a history word always repeats it as a goods search, whatever the last
                // mode was, and copies the word into the text field so the box shows what was
                // searched.
                mSearch = item.getSearch_name();
                // The word normally comes from the stored list, so saveSearchHistory finds the
                // match and returns without reordering the history.
                saveSearchHistory(mSearch);
                //隐藏键盘
                SoftInputUtils.hideSoftInput(mContext);
                //搜索状态
                isSearch = true;
                //切换界面
                llytResult.setVisibility(View.VISIBLE);
                // Hides every history and hot section so only the result area remains;
                // onBackPressed makes these same views visible again.
                rlytHistory.setVisibility(View.GONE);
                rvLabel.setVisibility(View.GONE);
                llytSearch.setVisibility(View.GONE);
                rlytHot.setVisibility(View.GONE);
                rvHot.setVisibility(View.GONE);
                // Restarting at page 1 makes getSearchList replace the shown list instead of
                // appending to it.
                mPage = 1;
                edtSearch.setText(item.getSearch_name());
                getSearchList();
            }

            @Override
            public void onItemLongClick(View view, int position, SearchLabelBean item) {

            }
        });
        //获取历史搜索标签
        getHistorySearch();
        //搜索结果
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        // Goods results show two per row.
        rvResult.setLayoutManager(gridLayoutManager);
        mResultAdapter = new SearchResultAdapter(mContext);
        rvResult.setAdapter(mResultAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Shop results use a separate single-column list; getSearchList and getSearchShop switch
        // between rvResult and rlvShop.
        rlvShop.setLayoutManager(linearLayoutManager);
        mShopAdapter = new SearchShopAdapter(mContext);
        rlvShop.setAdapter(mShopAdapter);
        mShopAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SearchShopBean>() {
            @Override
            public void onItemClick(View view, int position, SearchShopBean item) {
                Bundle bundle = new Bundle();
                // The id is turned into text by string concatenation, so whatever type getId
                // returns is passed as a string extra.
                bundle.putString("id", "" + item.getId());
                MyApplication.openActivity(mContext, ShopActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, SearchShopBean item) {

            }
        });

        //热搜
        mHotAdapter = new SearchHotAdapter(mContext);
        FlowLayoutManager layoutManagers = new FlowLayoutManager();
        // Hot keywords also flow-wrap like the history labels.
        rvHot.setLayoutManager(layoutManagers);
        rvHot.setAdapter(mHotAdapter);
        mHotAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SearchHotBean>() {
            @Override
            public void onItemClick(View view, int position, SearchHotBean item) {
                // Same flow as a history tap, using the hot item's keyword as the search word;
                // unlike a history tap, this can add a new word to the history.
                mSearch = item.getKeyword();
                saveSearchHistory(mSearch);
                //隐藏键盘
                SoftInputUtils.hideSoftInput(mContext);
                //搜索状态
                isSearch = true;
                //切换界面
                llytResult.setVisibility(View.VISIBLE);
                rlytHistory.setVisibility(View.GONE);
                rvLabel.setVisibility(View.GONE);
                llytSearch.setVisibility(View.GONE);
                rlytHot.setVisibility(View.GONE);
                rvHot.setVisibility(View.GONE);
                mPage = 1;
                edtSearch.setText(item.getKeyword());
                getSearchList();
                // After the goods search is queued, a second request sends the chosen hot item's
                // id; each request shows and dismisses the shared loading dialog itself.
                getSearchHotList(item.getId());
            }

            @Override
            public void onItemLongClick(View view, int position, SearchHotBean item) {

            }
        });

        // Goods taps open the detail screen with both the item id and bidId as string extras.
        mResultAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SearchResultBean>() {
            @Override
            public void onItemClick(View view, int position, SearchResultBean item) {
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + item.getId());
                bundle.putString("bidId", "" + item.getBidId());
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, SearchResultBean item) {

            }
        });

        // Handles the keyboard's search key; unlike the search button, it keeps the current mode
        // and reruns a shop search if the last search was for shops.
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
                //搜索键盘
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //判断是否为空
                    if (TextUtils.isEmpty(v.getText().toString().trim())) {
                        // Empty or whitespace-only input is rejected with a toast; returning true
                        // still marks the action as handled, so no default action runs.
                        Toast.makeText(mContext, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    mSearch = v.getText().toString().trim();
                    //存储历史标签
                    saveSearchHistory(v.getText().toString().trim());
                    //隐藏键盘
                    SoftInputUtils.hideSoftInput(mContext);
                    //搜索状态
                    isSearch = true;
                    //切换界面
                    llytResult.setVisibility(View.VISIBLE);
                    rlytHistory.setVisibility(View.GONE);
                    rvLabel.setVisibility(View.GONE);
                    llytSearch.setVisibility(View.GONE);
                    rlytHot.setVisibility(View.GONE);
                    rvHot.setVisibility(View.GONE);
                    mPage = 1;
                    // isSearchShop still holds the mode set by the previous getSearchList or
                    // getSearchShop call; it is false on a fresh screen and after going back.
                    if (isSearchShop) getSearchShop();
                    else getSearchList();
                    return true;
                }
                // Other editor actions are left to the default handling.
                return false;
            }
        });
        // The hot list loads once here; going back from results does not reload it.
        getHotSearch();
    }

    /**
     * @Description: 热门搜索
     */
    private void getHotSearch() {
        // The loading dialog shown here is dismissed in all three callbacks, so success, server
        // error and network failure each close it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEARCH_HOT)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The whole response is parsed as an array of hot items, which replaces both the
                // field and the adapter contents.
                mHotBean = JSONUtils.jsonString2Beans(result, SearchHotBean.class);
                mHotAdapter.refreshList(mHotBean);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * @Description: 搜索
     */
    private void getSearchList() {
        // Marks goods mode and swaps the visible list before the request, so the refresh and
        // load-more listeners repeat this method even if the request fails.
        isSearchShop = false;
        llytScreen.setVisibility(View.VISIBLE);
        rvResult.setVisibility(View.VISIBLE);
        rlvShop.setVisibility(View.GONE);
        StyledDialogUtils.getInstance().loading(mContext);
        // Parameters come from shared state: mSearch, mSelectType as sortType, mId as shopId and
        // mPage. Each value is prefixed with an empty string so it is sent as text. For example,
        // mType 0 sends an empty goodsType, while mType 3 sends goodsType 3.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_SEARCH)
                .addParam("keywords", "" + mSearch)
                .addParam("sortType", "" + mSelectType)
                .addParam("shopId", "" + mId)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .addParam("goodsType", "" + (mType == 0 ? "" : mType))
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Only the "records" array of the response is read; mResultBeans holds just this
                // page, while the adapter holds the accumulated list.
                mResultBeans = JSONUtils.parserArray(result, "records", SearchResultBean.class);

                // Page 1 replaces the adapter contents and later pages append to them. For
                // example, with mPage 2 and an empty records array, nothing is appended and
                // load-more is marked finished with no more data.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (mResultBeans != null && mResultBeans.size() > 0) {
                        // A non-empty first page clears any earlier no-more-data state, so
                        // load-more works again after a new search.
                        refreshLayout.resetNoMoreData();
                        mResultAdapter.refreshList(mResultBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        mResultAdapter.clear();
                        llytNoData.setVisibility(View.VISIBLE);
                        // An empty first page clears old results, shows the empty view and stops
                        // further load-more.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    refreshLayout.finishLoadMore();
                    if (mResultBeans != null && mResultBeans.size() > 0) {
                        mResultAdapter.appendToList(mResultBeans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A server error on page 1 empties the list and shows the empty view; on later
                // pages it keeps what is shown and only stops load-more.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mResultAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A network failure is handled exactly like a server error.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mResultAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * @Description: 搜索
     */
    private void getSearchHotList(String id) {

        // Requests the hot-result endpoint with the given hot item id, showing the loading dialog
        // until any callback fires.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_SEARCH_HOT_RESULT)
                .addParam("id", "" + id)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();

            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }


    /**
     * @Description: 搜索商户
     */
    private void getSearchShop() {
        // Marks shop mode and shows rlvShop in place of the goods grid and the sort bar; sortType
        // is only sent by getSearchList, so the sort options have no role here.
        isSearchShop = true;
        rvResult.setVisibility(View.GONE);
        rlvShop.setVisibility(View.VISIBLE);
        llytScreen.setVisibility(View.GONE);

        StyledDialogUtils.getInstance().loading(mContext);
        // Sends only the keyword and paging; shopId, sortType and goodsType are not part of the
        // shop query.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_SEARCH_SHOP)
                .addParam("keywords", "" + mSearch)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Unlike the goods path, the parsed page is kept in a local list, and mShopAdapter
                // holds the accumulated shops.
                List<SearchShopBean> shopBeans = JSONUtils.parserArray(result, "records", SearchShopBean.class);

                // Same rule as getSearchList, applied to mShopAdapter: page 1 replaces the list
                // and later pages append to it.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (shopBeans != null && shopBeans.size() > 0) {
                        refreshLayout.resetNoMoreData();
                        mShopAdapter.refreshList(shopBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        mShopAdapter.clear();
                        llytNoData.setVisibility(View.VISIBLE);
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    refreshLayout.finishLoadMore();
                    if (shopBeans != null && shopBeans.size() > 0) {
                        mShopAdapter.appendToList(shopBeans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Errors mirror the goods path: page 1 clears the shop list and shows the empty
                // view, while later pages only stop load-more.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mShopAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mShopAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * @Description: 刷新
     */
    private void initRefreshLayout() {
        // Pull-to-refresh restarts at page 1 in whichever mode isSearchShop reports.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            if (isSearchShop) getSearchShop();
            else getSearchList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more raises the page before the request. For example, after page 1 the next
            // call asks for pageNo 2 and its result is appended.
            mPage = mPage + 1;
            if (isSearchShop) getSearchShop();
            else getSearchList();
        });
    }

    //点击事件
    @OnClick({R.id.iv_back, R.id.iv_delete, R.id.tv_search, R.id.iv_voice, R.id.llyt_price, R.id.llyt_sale, R.id.tv_complex, R.id.tv_search_shop})
    public void onViewClicked(View view) {
        // One handler serves every bound click; only the search and shop buttons check the text
        // field, while the sort buttons search again with the current mSearch.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_delete:
                //确定删除历史记录
                mWornPopup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                    @Override
                    public void submit() {
                        mSpUtils.clearList(mSpTag);
                        //获取历史搜索标签
                        getHistorySearch();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                mWornPopup.setTitle("确认删除历史记录？");
                mWornPopup.showAtLocation(ivDelete, Gravity.CENTER, 0, 0);
                break;
            case R.id.iv_voice:
                //语音搜索
                VoicePops voicePops = new VoicePops(mContext);
                // Only a non-empty voice result runs a search; an empty result leaves the popup
                // open.
                voicePops.setOnClickListener(information -> {
                    if (!StringUtils.isEmpty(information)) {
                        voicePops.dismiss();
                        edtSearch.setText("" + information);
                        mSearch = information;
                        saveSearchHistory(information);
                        //隐藏键盘
                        SoftInputUtils.hideSoftInput(mContext);
                        //搜索状态
                        isSearch = true;
                        //切换界面
                        llytResult.setVisibility(View.VISIBLE);
                        rlytHistory.setVisibility(View.GONE);
                        rvLabel.setVisibility(View.GONE);
                        llytSearch.setVisibility(View.GONE);
                        rlytHot.setVisibility(View.GONE);
                        rvHot.setVisibility(View.GONE);
                        mPage = 1;
                        // Voice search keeps the current mode, like the keyboard search key.
                        if (isSearchShop) getSearchShop();
                        else getSearchList();
                    }
                });
                voicePops.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            // The search button always runs a goods search, whatever the last mode was.
            case R.id.tv_search:
                //判断是否为空
                if (TextUtils.isEmpty(edtSearch.getText().toString().trim())) {
                    Toast.makeText(mContext, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                //搜索状态
                isSearch = true;
                mPage = 1;
                mSearch = edtSearch.getText().toString().trim();
                //存储历史标签
                saveSearchHistory(edtSearch.getText().toString().trim());
                //切换界面
                llytResult.setVisibility(View.VISIBLE);
                rlytHistory.setVisibility(View.GONE);
                rvLabel.setVisibility(View.GONE);
                rlytHot.setVisibility(View.GONE);
                rvHot.setVisibility(View.GONE);
                llytSearch.setVisibility(View.GONE);
                getSearchList();
                break;
            // The shop button checks the text like the search button and then runs a shop search;
            // hiding the sort bar here repeats what getSearchShop also does.
            case R.id.tv_search_shop:
                //判断是否为空
                if (TextUtils.isEmpty(edtSearch.getText().toString().trim())) {
                    Toast.makeText(mContext, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                //搜索状态
                isSearch = true;
                mPage = 1;
                mSearch = edtSearch.getText().toString().trim();
                saveSearchHistory(edtSearch.getText().toString().trim());
                //切换界面
                llytResult.setVisibility(View.VISIBLE);
                rlytHistory.setVisibility(View.GONE);
                rvLabel.setVisibility(View.GONE);
                rlytHot.setVisibility(View.GONE);
                rvHot.setVisibility(View.GONE);
                llytScreen.setVisibility(View.GONE);
                llytSearch.setVisibility(View.GONE);
                getSearchShop();
                break;
            // Price sort toggles between two sortType codes: "3" with the up arrow and "2" with
            // the down arrow. From any other code, such as "1" or "4", the first tap picks "3", a
            // second tap picks "2" and a third goes back to "3". Both other labels turn grey.
            case R.id.llyt_price:
                tvComplex.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvSale.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                if (!"3".equals(mSelectType)) {
                    mSelectType = "3";
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_select_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvPrice.setCompoundDrawables(null, null, drawable, null);
                } else {
                    mSelectType = "2";
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_select_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvPrice.setCompoundDrawables(null, null, drawable, null);
                }

                // Any sort change restarts the goods list at page 1, even if shops were showing,
                // because getSearchList switches back to goods mode.
                mPage = 1;
                getSearchList();
                break;
            case R.id.tv_complex:
                //综合
                mPage = 1;
                // The 综合 option uses code "1", the initial value of mSelectType; it highlights its
                // own label and resets the price arrow to the neutral icon.
                mSelectType = "1";
                tvComplex.setTextColor(getResources().getColor(R.color.theme));
                tvSale.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_select_no);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPrice.setCompoundDrawables(null, null, drawable, null);
                getSearchList();
                break;
            case R.id.llyt_sale:
                //销量
                mPage = 1;
                // Sales sort uses code "4"; it highlights the sales label and resets the price
                // arrow the same way as the 综合 option.
                mSelectType = "4";
                tvComplex.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvSale.setTextColor(getResources().getColor(R.color.theme));
                Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_select_no);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tvPrice.setCompoundDrawables(null, null, drawable2, null);
                getSearchList();
                break;
        }
    }

    /**
     * True while the last search was a shop search. getSearchShop sets it; getSearchList and
     * onBackPressed clear it. Refresh, load-more, voice and the keyboard search key read it to
     * choose which query to repeat.
     */
    private boolean isSearchShop = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity after the base
        // class's onCreate has run.
        ButterKnife.bind(this);
    }


    @Override
    public void onBackPressed() {
        // In result mode, back returns to the history and hot sections instead of closing; a
        // second back press then finishes the activity.
        if (isSearch) {
            isSearch = false;
            llytResult.setVisibility(View.GONE);
            isSearchShop = false;
            rlytHistory.setVisibility(View.VISIBLE);
            rvLabel.setVisibility(View.VISIBLE);
            llytSearch.setVisibility(View.VISIBLE);
            rlytHot.setVisibility(View.VISIBLE);
            rvHot.setVisibility(View.VISIBLE);
            // Only the goods adapter is cleared; the history is reloaded from storage so words
            // added during the search show up.
            mResultAdapter.clear();
            getHistorySearch();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * @Description: 获取历史搜索
     */
    private void getHistorySearch() {
        // Rebuilds the label list from storage on each call; entries are cast to String, and
        // saveSearchHistory only stores strings.
        List<Object> objectList = mSpUtils.getDataList(mSpTag);
        if (objectList != null && objectList.size() > 0) {
            // Clearing first keeps old labels from piling up across calls.
            mLabelBeans.clear();
            for (int i = 0; i < objectList.size(); i++) {
                SearchLabelBean labeBean = new SearchLabelBean();
                labeBean.setSearch_name((String) objectList.get(i));
                mLabelBeans.add(labeBean);
            }
            mLabelAdapter.refreshList(mLabelBeans);
        } else {
            // With no stored words, the label adapter is emptied.
            mLabelAdapter.clear();
        }
    }

    /**
     * @param search: 字段
     * @Description: 存储搜索标签
     */
    private void saveSearchHistory(String search) {
        // A null read from storage is treated as an empty list.
        List<Object> objectList = mSpUtils.getDataList(mSpTag);
        //避免空指针
        if (objectList == null) objectList = new ArrayList<>();
        //判断数据中标签是否已经存在
        for (int i = 0; i < objectList.size(); i++) {
            if (search.equals(objectList.get(i))) {
                return;
            }
        }
        //判断集合中大小
        if (objectList.size() >= 10) {
            objectList.remove(objectList.size() - 1);
        }
        //添加到第一个位置
        List<Object> saveList = new ArrayList<>();
        // A new list is built so the new word lands at index 0, giving the newest-first order that
        // getHistorySearch shows.
        saveList.add(search);
        saveList.addAll(objectList);
        //保存全部数据
        mSpUtils.setDataList(mSpTag, saveList);
    }
}
