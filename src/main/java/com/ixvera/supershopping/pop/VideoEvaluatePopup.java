/*
 * Shows a video's comments in a popup three fifths of the screen tall and lets the user post a new
 * comment. The constructor loads the list at once through getData. addComment posts the trimmed
 * text. On success it clears the input, tells the host through AddCommentNum and calls getData
 * again, so the list and the count follow the server. Both requests take the video id from
 * mVideoId. Only the post shows a loading dialog, so the list fetch runs without one.
 */
package com.ixvera.supershopping.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.ui.video.adapter.VideoEvaluateAdapter;
import com.ixvera.supershopping.ui.video.bean.VideoCommentBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 视频评论弹窗：列出视频的评论，可发表一条评论；发表成功后刷新列表并回调 AddCommentNum。
 * userId 是视频作者，评论只按 videoId 提交。
 */
public class VideoEvaluatePopup extends PopupWindow {

    /**
     * The context for the requests, toasts and dialogs used inside the asynchronous callbacks.
     */
    private final Activity mContext;
    private final String mVideoId;
    /**
     * Must be non-null, because every successful post calls it.
     */
    private final AddCommentNum mAddCommentNum;
    private final VideoEvaluateAdapter mAdapter;
    /**
     * Shows the number of comments loaded into the adapter.
     */
    private final TextView mTvNum;
    private final EditText mEtEvaluate;

    public VideoEvaluatePopup(Activity context, String videoId, String userId, AddCommentNum addCommentNum) {
        // The height is computed with integer math that multiplies first; for example, a 2000 px
        // display gives 2000 * 3 / 5 = 1200 px.
        super(LayoutInflater.from(context).inflate(R.layout.pop_video_evaluate, null), ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDisplayMetrics().heightPixels * 3 / 5, true);
        mContext = context;
        mVideoId = videoId;
        mAddCommentNum = addCommentNum;
        View view = getContentView();
        mTvNum = view.findViewById(R.id.tv_evaluate_num);
        mEtEvaluate = view.findViewById(R.id.et_evaluate);
        RecyclerView rvEvaluate = view.findViewById(R.id.rv_evaluate);
        rvEvaluate.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new VideoEvaluateAdapter(context);
        rvEvaluate.setAdapter(mAdapter);
        view.findViewById(R.id.tv_evaluate_send).setOnClickListener(v -> addComment());
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        // This runs in the constructor, so the request starts before the popup is shown, and the
        // list may already be filled when it appears.
        getData();
    }

    private void getData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.VIDEO_COMMENT_LIST)
                .addParam("videoId", "" + mVideoId)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // The reply data is parsed as a JSON array of VideoCommentBean.
                List<VideoCommentBean> list = JSONUtils.jsonString2Beans(data, VideoCommentBean.class);
                mAdapter.refreshList(list);
                // The count is read from the adapter after the refresh, so it equals the number of
                // rows returned; for example, 12 beans give "12条评论".
                mTvNum.setText(mAdapter.getItemCount() + "条评论");
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }

    private void addComment() {
        // The text is trimmed, so input made only of whitespace counts as empty and is rejected
        // before any request is sent.
        String content = mEtEvaluate.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.show(mContext, "请输入评论内容");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.VIDEO_COMMENT_ADD)
                .addParam("videoId", "" + mVideoId)
                .addParam("content", content)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // The input is cleared only on success; after an error or a failure the typed text
                // stays for a retry.
                mEtEvaluate.setText("");
                // The host is told before the list reload starts, so its counter moves even if the
                // following fetch fails.
                mAddCommentNum.addComment();
                getData();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }

    public interface AddCommentNum {
        void addComment();
    }
}
