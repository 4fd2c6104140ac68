/*
 * Offers two share targets and a cancel button. Tapping a target closes the popup and builds a
 * web-link share of the app's base URL, with the app name, a fixed description and the logo as
 * thumbnail. It then starts a Umeng ShareAction for that platform. Umeng's listener is mapped onto
 * the three OnShareCallback methods: result goes to onSuccess, error to onFail and cancel to
 * onCancel, while onStart is ignored.
 */
package com.ixvera.supershopping.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享弹窗：把应用分享到微信或朋友圈（友盟分享），结果交给 OnShareCallback。
 */
public class ShareVideoPopup extends PopupWindow {

    /**
     * callback must be non-null, because every share outcome calls it without a check.
     */
    public ShareVideoPopup(Activity activity, OnShareCallback callback) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_share_video, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        // Both targets use the same share method and differ only in the SHARE_MEDIA platform
        // constant.
        view.findViewById(R.id.tv_share_wechat).setOnClickListener(v -> share(activity, SHARE_MEDIA.WEIXIN, callback));
        view.findViewById(R.id.tv_share_circle).setOnClickListener(v -> share(activity, SHARE_MEDIA.WEIXIN_CIRCLE, callback));
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> dismiss());
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
    }

    private void share(Activity activity, SHARE_MEDIA platform, OnShareCallback callback) {
        // The popup is dismissed first, so it is gone before the share screen opens, and the
        // outcome callback always arrives after the popup has closed.
        dismiss();
        // The shared link is always NetUrlUtils.BASEURL; no video id reaches this method.
        UMWeb web = new UMWeb(NetUrlUtils.BASEURL);
        web.setTitle(activity.getString(R.string.app_name));
        web.setDescription("好物视频，边看边买");
        web.setThumb(new UMImage(activity, R.mipmap.logo));
        new ShareAction(activity).setPlatform(platform)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        callback.onFail();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        callback.onCancel();
                    }
                }).share();
    }

    public interface OnShareCallback {
        void onSuccess();

        void onFail();

        void onCancel();
    }
}
