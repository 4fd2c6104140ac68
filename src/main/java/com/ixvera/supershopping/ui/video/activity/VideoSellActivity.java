/*
 * Plays one selling video with TXVodPlayer and lays the author's profile, counters and the linked
 * product over it. initData creates the player and its config, sizes a status-bar spacer and calls
 * getPersonData. That request is the only place that fills mBean and the views and starts
 * playback. Click handlers check mBean, request the details again while it is still null, and
 * otherwise follow, like, comment, share or open the author or product page. Lifecycle callbacks
 * pause and resume playback through the mVideoPlay and mAutoPause flags, and onDestroy stops the
 * player and drops its references.
 */
package com.ixvera.supershopping.ui.video.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.pop.ShareVideoPopup;
import com.ixvera.supershopping.pop.VideoEvaluatePopup;
import com.ixvera.supershopping.ui.home.activity.AnchorActivity;
import com.ixvera.supershopping.ui.home.activity.GoodsDetailActivity;
import com.ixvera.supershopping.ui.video.bean.VideoDetailBean;
import com.ixvera.supershopping.utils.ArithUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.IOException;

import okhttp3.Call;

public class VideoSellActivity extends BaseActivity implements ITXVodPlayListener {
    @BindView(R.id.video_view)
    TXCloudVideoView mTXCloudVideoView;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_concern)
    TextView tvConcern;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.llyt_info)
    LinearLayout llytInfo;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sale_number)
    TextView tvSaleNumber;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_start)
    ImageView ivStart;

    /**
     * Set only when startPlay succeeds and cleared by stopPlay; onPause and onResume touch the
     * player only while it is true.
     */
    boolean mVideoPlay = false;
    /**
     * Read in onPause; while it is false, a playing video is paused when the activity pauses.
     */
    boolean mVideoPause = false;
    /**
     * Set when onPause paused the player, so onResume resumes only what the lifecycle itself
     * paused.
     */
    boolean mAutoPause = false;

    private TXVodPlayer mTXVodPlayer = null;
    private TXVodPlayConfig mTXPlayConfig = null;

    private int mStatusBarHeight;

    private String mVideoId = "";

    /**
     * Stays null until a detail response parses; every click handler that reads it checks for null
     * first.
     */
    private VideoDetailBean mBean;

    /**
     * The video author's id from the detail response, used by the follow request, the author page
     * and the comment popup.
     */
    private String mUserId = "";

    private ShareVideoPopup mShareVideoPopup;
    private VideoEvaluatePopup mEvaluatePopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_sell;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void initData() {
        mTXVodPlayer = new TXVodPlayer(this);
        mTXPlayConfig = new TXVodPlayConfig();
        mTXCloudVideoView.disableLog(true);

        // If the extra is missing this is null, and the "" + mVideoId concatenations in the
        // requests then send the text "null".
        mVideoId = getIntent().getStringExtra("videoId");

        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        // The height is written into the spacer's existing LayoutParams object so it matches the
        // status bar height.
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        layoutParams.height = mStatusBarHeight;

        getPersonData();
    }

    /**
     * On error or failure only the dialog is dismissed, so mBean keeps its previous value, which
     * is null if no earlier request succeeded.
     */
    private void getPersonData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.VIDEO_DETAIL_INFO)
                .addParam("videoId", "" + mVideoId)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                mBean = JSONUtils.jsonString2Bean(result, VideoDetailBean.class);
                if (mBean != null) {
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getAvatar()), ivHeader, mContext, R.mipmap.ic_default_header);
                    tvName.setText("" + mBean.getNickName());
                    tvMessage.setText("" + ArithUtils.showNumber(mBean.getDiscussNum()));
                    tvNumber.setText(ArithUtils.showNumber(mBean.getPlayNum()) + "次播放");

                    tvLike.setText("" + ArithUtils.showNumber(mBean.getLikeNum()));
                    tvGoodsName.setText("" + mBean.getGoodsName());

                    mUserId = mBean.getVideoUserId();

                    // Playback starts only once the details arrive; if startPlay fails, mVideoPlay
                    // stays false and the lifecycle hooks leave the player alone.
                    startPlay(NetUrlUtils.createPhotoUrl(mBean.getVideoUrl()));

                    ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivGoodsImg, mContext, 5, R.mipmap.ic_default_wide);
                    tvPrice.setText("¥" + mBean.getPrice());
                    tvSaleNumber.setText("已售" + ArithUtils.showNumber(mBean.getRealSales()) + "件");

                    // Only the exact string "0" shows the follow button; any other value, null
                    // included, hides it.
                    if ("0".equals(mBean.getIsFocus())) {
                        tvConcern.setVisibility(View.VISIBLE);
                    } else {
                        tvConcern.setVisibility(View.GONE);
                    }
                    // setBounds is needed because setCompoundDrawables draws using the drawable's
                    // own bounds, which start out empty.
                    if ("1".equals(mBean.getIsLike())) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.ic_video_praiseed);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvLike.setCompoundDrawables(null, drawable, null, null);
                    } else {
                        Drawable drawable = getResources().getDrawable(R.mipmap.ic_video_heard_white);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvLike.setCompoundDrawables(null, drawable, null, null);
                    }
                }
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
     * Posts a follow for the author; on success it only hides the button and does not change
     * mBean's isFocus value.
     */
    private void addConcern() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.VIDEO_ANCHOR_CONCERN)
                .addParam("videoUserId", "" + mUserId)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                tvConcern.setVisibility(View.GONE);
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

    /**
     * The like state is flipped locally only after the server reports success. For example, isLike
     * "1" with likeNum 10 becomes "0" and 9, and any value other than "1" becomes "1" with the
     * count raised by one.
     */
    private void changePraise() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.VIDEO_PRAISE)
                .addParam("videoId", "" + mVideoId)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                if ("1".equals(mBean.getIsLike())) {
                    mBean.setIsLike("0");
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_video_heard_white);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLike.setCompoundDrawables(null, drawable, null, null);
                    mBean.setLikeNum(mBean.getLikeNum() - 1);
                    tvLike.setText("" + ArithUtils.showNumber(mBean.getLikeNum()));
                } else {
                    mBean.setIsLike("1");
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_video_praiseed);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLike.setCompoundDrawables(null, drawable, null, null);
                    mBean.setLikeNum(mBean.getLikeNum() + 1);
                    tvLike.setText("" + ArithUtils.showNumber(mBean.getLikeNum()));
                }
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

    /**
     * A fresh Bundle is made per click; each branch that needs mBean shows a toast, re-requests
     * the details and returns while it is null.
     */
    @OnClick({R.id.iv_back, R.id.iv_header, R.id.tv_name, R.id.iv_share, R.id.rlyt_goods, R.id.tv_concern, R.id.tv_like, R.id.tv_message})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_header:
            case R.id.tv_name:
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据获取异常，请稍后再试...");
                    getPersonData();
                    return;
                }
                bundle.putString("userId", "" + mUserId);
                MyApplication.openActivity(mContext, AnchorActivity.class, bundle);
                break;
            case R.id.iv_share:
                //分享
                mShareVideoPopup = new ShareVideoPopup(mContext, new ShareVideoPopup.OnShareCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                mShareVideoPopup.showAtLocation(tvMessage, Gravity.CENTER, 0, 0);
                break;
            case R.id.rlyt_goods:
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据获取异常，请稍后再试...");
                    getPersonData();
                    return;
                }

                // The product id from getVideoGoods is passed to the detail screen under the key
                // "id".
                bundle.putString("id", "" + mBean.getVideoGoods());
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                break;
            case R.id.tv_concern:
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据获取异常，请稍后再试...");
                    getPersonData();
                    return;
                }
                addConcern();
                break;
            case R.id.tv_like:
                if (mBean == null) {
                    toast("数据异常，请稍后再试...");
                    getPersonData();
                    return;
                }
                changePraise();
                break;
            case R.id.tv_message:
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据获取异常，请稍后再试...");
                    getPersonData();
                    return;
                }
                // The callback raises discussNum by one after a comment is posted, so the counter
                // updates without a refetch; for example, 5 becomes 6.
                mEvaluatePopup = new VideoEvaluatePopup(mContext, mVideoId, mUserId, new VideoEvaluatePopup.AddCommentNum() {
                    @Override
                    public void addComment() {
                        mBean.setDiscussNum(mBean.getDiscussNum() + 1);
                        tvMessage.setText("" + ArithUtils.showNumber(mBean.getDiscussNum()));
                    }
                });
                mEvaluatePopup.showAtLocation(tvMessage, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * The player is configured again on every call: it is bound to the view, uses this activity as
     * its listener, has hardware decoding turned off and is given the shared config before
     * startPlay. It returns false without changing mVideoPlay when the start fails.
     */
    private boolean startPlay(String url) {
        mTXVodPlayer.setPlayerView(mTXCloudVideoView);
        mTXVodPlayer.setVodListener(this);
        mTXVodPlayer.enableHardwareDecode(false);
        mTXVodPlayer.setRenderRotation(0);
        mTXVodPlayer.setRenderMode(1);
        mTXVodPlayer.setConfig(mTXPlayConfig);
        int result = mTXVodPlayer.startPlay(url); // 非0 视为播放失败

        if (result != 0) {
            return false;
        }

        mVideoPlay = true;
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The video view needs the lifecycle events as well as the player.
        mTXCloudVideoView.onResume();

        // mAutoPause is cleared so that a later onResume does not resume again unless onPause
        // paused the player in between.
        if (mVideoPlay && mAutoPause) {
            mTXVodPlayer.resume();
            mAutoPause = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mTXCloudVideoView.onPause();

        if (mVideoPlay && !mVideoPause) {
            mTXVodPlayer.pause();
            mAutoPause = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The view is torn down first, then stopPlay(true) stops playback and clears the last
        // frame before the references are nulled.
        mTXCloudVideoView.onDestroy();

        // This has to run before mTXVodPlayer is nulled, because stopPlay does nothing when the
        // player is null.
        stopPlay(true);
        mTXVodPlayer = null;
        mTXPlayConfig = null;
        mTXCloudVideoView = null;
    }

    /**
     * The null check makes a repeated call harmless, and the listener is detached before stopping
     * so this activity receives no further events.
     */
    protected void stopPlay(boolean clearLastFrame) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setVodListener(null);
            mTXVodPlayer.stopPlay(clearLastFrame);
            mVideoPlay = false;
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        // The view is set to null in onDestroy, so this guard keeps late events from touching it.
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.setLogText(null, bundle, event);
        }

        // 2006：播放结束，继续播放
        if (event == 2006) {
            // There is no null check on the player here; this call depends on stopPlay detaching
            // the listener before onDestroy nulls mTXVodPlayer.
            mTXVodPlayer.resume();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

}
