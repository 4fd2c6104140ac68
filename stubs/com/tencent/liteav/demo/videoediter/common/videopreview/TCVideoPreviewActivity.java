package com.tencent.liteav.demo.videoediter.common.videopreview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for the Tencent UGC demo's TCVideoPreviewActivity: no video is played here; the screen
 * shows the cover image of the extra "coverpath" (the video URL comes as "path", the kind as
 * "type"). A tap closes it.
 */
public class TCVideoPreviewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView cover = new ImageView(this);
        cover.setBackgroundColor(Color.BLACK);
        cover.setScaleType(ImageView.ScaleType.FIT_CENTER);
        cover.setOnClickListener(v -> finish());
        setContentView(cover);
        Glide.with(this).load(getIntent().getStringExtra("coverpath")).into(cover);
    }
}
