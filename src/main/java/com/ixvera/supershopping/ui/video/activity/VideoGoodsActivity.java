/*
 * Shows a vertically swipeable pager of videos fetched as one page from a list endpoint, opening
 * it at the video the caller asked for. initData copies the intent extras into fields, then
 * getDataList sends one GET request behind a loading dialog. Its callback parses the "records"
 * array, finds the start position and hands the list to a VerticalViewPagerAdapter on the pager.
 * An empty result, server error or network failure dismisses the dialog, shows a toast and closes
 * the activity, so the pager only gets an adapter when at least one record arrived.
 */
package com.ixvera.supershopping.ui.video.activity;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.config.Constants;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.ui.video.adapter.VerticalViewPagerAdapter;
import com.ixvera.supershopping.ui.video.bean.VideoGoodsBean;
import com.ixvera.supershopping.wxapi.VerticalViewPager;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class VideoGoodsActivity extends BaseActivity {
    @BindView(R.id.vp_video)
    VerticalViewPager vpVideo;

    private VerticalViewPagerAdapter mPagerAdapter;

    private String mVideoId = "";
    private int mType = 1;
    private String mAnchorId = "";
    private String mCategoryId = "";
    private String mRoleType;
    private int mPage = 1;
    /**
     * Position in the fetched list of the record whose id equals mVideoId; it is used as the
     * pager's starting page.
     */
    private int mCurrentIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_goods;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }


    @Override
    protected void initData() {
        // getStringExtra gives null for a missing extra, replacing the "" defaults, which is why
        // later code null-checks these fields.
        mVideoId = getIntent().getStringExtra("videoId");
        mType = getIntent().getIntExtra("type", 1);
        mAnchorId = getIntent().getStringExtra("anchorId");
        mCategoryId = getIntent().getStringExtra("classifyId");
        mRoleType = getIntent().getStringExtra("roleType");
        // Picks which page of results to request; with no extra the first page is loaded, and only
        // this one page is ever fetched.
        mPage = getIntent().getIntExtra("page", 1);
        getDataList();
    }


    private void getDataList() {
        StyledDialogUtils.getInstance().loading(mContext);
        // The same anchor id goes out as both shopId and chiefId, and a null anchor or category is
        // sent as an empty string.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.VIDEO_DETAIL_LIST)
                .addParam("videoId", "")
                .addParam("type", "" + mType)
                .addParam("shopId", "" + (mAnchorId == null ? "" : mAnchorId))
                .addParam("chiefId", "" + (mAnchorId == null ? "" : mAnchorId))
                .addParam("categoryId", "" + (mCategoryId == null ? "" : mCategoryId))
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                List<VideoGoodsBean> dataList = JSONUtils.parserArray(result, "records", VideoGoodsBean.class);
                // An empty list is handled like an error: nothing is shown and the screen closes.
                if (dataList == null || dataList.size() <= 0) {
                    toast("暂无数据");
                    finish();
                } else {
                    // The loop does not break, so if several records share the id, the last one
                    // wins. With no match or no video id, mCurrentIndex stays 0 and the first record
                    // is shown.
                    for (int i = 0; i < dataList.size(); i++) {
                        if (mVideoId != null && mVideoId.equals(dataList.get(i).getId())) {
                            mCurrentIndex = i;
                        }
                    }

                    // A new adapter is built for each successful response and is given the full
                    // list before it is attached to the pager.
                    mPagerAdapter = new VerticalViewPagerAdapter(getSupportFragmentManager());
                    mPagerAdapter.setUrlList(dataList);
                    vpVideo.setAdapter(mPagerAdapter);
                    // This must come after setAdapter, because the pager has no pages before then;
                    // for example, a match at index 3 of 10 records opens on the fourth video.
                    vpVideo.setCurrentItem(mCurrentIndex);
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast("暂无数据");
                finish();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
                finish();
            }
        });
    }

}
