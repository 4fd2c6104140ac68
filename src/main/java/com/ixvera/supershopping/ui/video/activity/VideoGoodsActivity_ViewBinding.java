/*
 * Butter Knife binding for VideoGoodsActivity: the constructor finds vp_video under the given root
 * view (the window's decor view by default) and stores it in vpVideo, and unbind clears that field
 * and the target reference.
 */
package com.ixvera.supershopping.ui.video.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.wxapi.VerticalViewPager;

public class VideoGoodsActivity_ViewBinding implements Unbinder {
    private VideoGoodsActivity target;

    public VideoGoodsActivity_ViewBinding(VideoGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoGoodsActivity_ViewBinding(VideoGoodsActivity target, View source) {
        this.target = target;

        target.vpVideo = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'vpVideo'", VerticalViewPager.class);
    }

    @Override
    public void unbind() {
        VideoGoodsActivity target = this.target;
        // Because target is cleared below, a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpVideo = null;
    }
}
