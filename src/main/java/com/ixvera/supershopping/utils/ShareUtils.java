/*
 * Shares a web link, with a title, description and thumbnail, to WeChat targets through
 * ShareAction. On the instance path, the four-argument constructor stores the link, title and
 * text. share() then opens a board listing WEIXIN and WEIXIN_CIRCLE, and the board's click
 * listener builds a UMWeb with the app logo and shares to the chosen platform, reporting through
 * umShareListener toasts. The static shareWeb skips the board and shares straight to a given
 * platform with its own callback.
 */
package com.ixvera.supershopping.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.ixvera.supershopping.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareUtils {
    /**
     * These fields are read only when a board entry is clicked. With the one-argument constructor,
     * shareUri, title and content are still null at that point.
     */
    private Activity activity;
    private String title;
    private String shareUri;
    private String content;

    public ShareUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only opens the board; the actual share starts in shareBoardlistener.onclick.
     */
    public void share() {
        SHARE_MEDIA[] displaylist = new SHARE_MEDIA[] {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE};
        // shareBoardlistener and umShareListener are field initialisers, which run before either
        // constructor body, so both are already set here.
        new ShareAction(activity).setDisplayList(displaylist)
                .setShareboardclickCallback(shareBoardlistener)
                .open();
    }

    public ShareUtils(Activity activity, String shareUri, String title, String content) {
        this.activity = activity;
        this.shareUri = shareUri;
        this.title = title;
        this.content = content;
    }

    /**
     * @param mActivity 当前页面
     * @param shareUrl 分享网址
     * @param title 标题
     * @param desc 描述
     * @param iconUrl 图标网络地址
     * @param iconRes 图标res
     * @param platform 平台
     */
    public static void shareWeb(Activity mActivity, String shareUrl, String title, String desc, String iconUrl, int iconRes,
                                 final SHARE_MEDIA platform) {
        UMWeb umWeb = new UMWeb(shareUrl);
        umWeb.setTitle(title);
        umWeb.setDescription(desc);
        // The thumbnail is the network image at iconUrl when it is non-empty, otherwise the
        // resource iconRes.
        if (TextUtils.isEmpty(iconUrl)) {
            umWeb.setThumb(new UMImage(mActivity, iconRes));
        } else {
            umWeb.setThumb(new UMImage(mActivity, iconUrl));
        }
        // Each callback below posts its toast through runOnUiThread, so the Toast is created on
        // the main thread whichever thread the SDK calls back on.
        new ShareAction(mActivity).setPlatform(platform)
                .withMedia(umWeb)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onResult(final SHARE_MEDIA share_media) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // WEIXIN_FAVORITE gets its own message, WEIXIN and WEIXIN_CIRCLE
                                // get no success toast, and any other platform gets the generic
                                // success text.
                                if (share_media.name().equals("WEIXIN_FAVORITE")) {
                                    Toast.makeText(mActivity, "微信收藏成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    if (!share_media.name().equals("WEIXIN")
                                            && !share_media.name().equals("WEIXIN_CIRCLE")) {
                                        Toast.makeText(mActivity, "微信分享成功", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, final Throwable throwable) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mActivity, "微信分享失败", Toast.LENGTH_SHORT)
                                        .show();
                            }
                        });
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mActivity, "微信分享取消", Toast.LENGTH_SHORT)
                                        .show();
                            }
                        });
                    }

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }
                }).share();
    }

    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // A null platform from the board is ignored, and nothing is shared.
            if (share_media != null) {
                // The thumbnail here is always the app's logo mipmap, unlike shareWeb, where the
                // caller chooses it.
                UMImage image = new UMImage(activity, R.mipmap.logo);
                UMWeb web = new UMWeb(shareUri);
                web.setDescription(content);//描述
                web.setThumb(image);  //缩略图
                web.setTitle(title);//标题
                new ShareAction(activity).setPlatform(share_media)
                        .setCallback(umShareListener)
                        .withMedia(web)
                        .share();
            }

        }
    };

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Logs the platform under the tag "plat", then shows the success toast.
            Log.d("plat", "platform" + share_media);
            Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(activity, "取消分享", Toast.LENGTH_SHORT).show();
        }
    };

}
