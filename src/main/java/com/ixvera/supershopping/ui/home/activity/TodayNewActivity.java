/*
 * Shows a tabbed pager of newly listed items with a leading "全部" tab followed by one tab per
 * category fetched from the server. initData sets the title from the "name" intent extra, falling
 * back to a default, and then requests the category list. A loading dialog is shown before the
 * request, and each of the three callbacks dismisses it. On success, each tab gets a
 * TodayNewFragment whose "id" argument selects its category. The more button opens a popup over
 * the same category list, and the popup's index is shifted by one to skip the leading tab.
 */
package com.ixvera.supershopping.ui.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.base.LazyBaseFragments;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.pop.ClassifySelectPopup;
import com.ixvera.supershopping.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.supershopping.ui.home.bean.HomeClassifyBean;
import com.ixvera.supershopping.ui.home.fragment.TodayNewFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TodayNewActivity extends BaseActivity {
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.view_line)
    View viewLine;

    /**
     * Rebuilt on every more-button click, so it always shows the current category list.
     */
    private ClassifySelectPopup mSelectPopup;
    private List<String> mTabNames = new ArrayList<>();
    /**
     * Starts empty, so a popup opened before the request returns has no categories to list; the
     * success callback replaces it.
     */
    private List<HomeClassifyBean> mClassifyBeans = new ArrayList<>();
    private String mName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_new;
    }

    @Override
    protected void initData() {
        mName = getIntent().getStringExtra("name");
        if (!StringUtils.isEmpty(mName)) {
            initTitle(mName + "");
        } else {
            initTitle("今日上新");
        }
        // Tabs exist only after this asynchronous request succeeds; until then the pager has no
        // adapter.
        getTitleList();
    }
    private void getTitleList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_TYPE_CLASSIFY)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        mClassifyBeans = JSONUtils.jsonString2Beans(data, HomeClassifyBean.class);
                        // Cleared so that a repeated load does not append names after the previous
                        // set.
                        mTabNames.clear();
                        // With no categories the adapter is never set, so the pager and the tab
                        // strip stay empty rather than showing only the leading tab.
                        if (mClassifyBeans != null && mClassifyBeans.size() > 0) {
                            ArrayList<LazyBaseFragments> fragments = new ArrayList<>();
                            // Runs size + 1 times: i = 0 builds the leading tab and i >= 1 maps to
                            // bean i - 1. For example, 3 categories give 4 tabs, and tab 2 shows
                            // bean 1.
                            for (int i = 0; i < mClassifyBeans.size() + 1; i++) {
                                if (i == 0) {
                                    mTabNames.add("全部");
                                    Bundle bundle = new Bundle();
                                    // An empty id marks the unfiltered tab.
                                    bundle.putString("id", "");
                                    TodayNewFragment fragment = new TodayNewFragment();
                                    fragment.setArguments(bundle);
                                    fragments.add(fragment);
                                } else {
                                    mTabNames.add(mClassifyBeans.get(i - 1).getShortName() + "");
                                    Bundle bundle = new Bundle();
                                    // Concatenating with "" turns the id into a string whatever
                                    // its type is.
                                    bundle.putString("id", mClassifyBeans.get(i - 1).getId() + "");
                                    TodayNewFragment fragment = new TodayNewFragment();
                                    fragment.setArguments(bundle);
                                    fragments.add(fragment);
                                }
                            }
                            // Names and fragments are added in the same order, so the title at
                            // position k belongs to fragment k.
                            vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(),
                                    mTabNames, fragments));
                            // Called after the adapter is set, so the tabs are built from that
                            // adapter's titles.
                            xTablayout.setupWithViewPager(vpContent);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors and failures only close the dialog and leave the tabs untouched,
                        // with nothing shown to the user.
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });

    }
    @OnClick(R.id.iv_more)
    public void onViewClicked() {
        mSelectPopup = new ClassifySelectPopup(mContext, mClassifyBeans, new ClassifySelectPopup.OnClassifySelect() {
            @Override
            public void setOnclick(int position) {
                // The popup indexes the category list, while page 0 is the leading tab. Selecting
                // position 0 therefore opens page 1, the first category.
                vpContent.setCurrentItem(position + 1);
            }
        });
        // Anchored under the divider view with no offset.
        MyApplication.showAsDropDown(mSelectPopup, viewLine, 0, 0);
    }
}
