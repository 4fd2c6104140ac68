/*
 * Loads an image URL into an ImageView with Glide, either plain or with rounded corners, and shows
 * the same placeholder while loading and on error.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）
 */
public class ImageUtils {

    public static void getPic(String url, ImageView imageView, Context context, int placeholder) {
        // The application context ties the request to the app rather than to the lifecycle of the
        // calling screen.
        Glide.with(context.getApplicationContext()).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * 圆角图片，radius 为圆角半径（dp）
     */
    public static void getCircularPic(String url, ImageView imageView, Context context, int radius, int placeholder) {
        // Converts dp to px; for example, radius 8 at density 2.75 gives 22. The result is kept at
        // 1 or more because RoundedCorners rejects a zero radius, so radius 0 still gives 1 px.
        int px = Math.max(1, (int) (radius * context.getResources().getDisplayMetrics().density));
        Glide.with(context.getApplicationContext()).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(px)).placeholder(placeholder).error(placeholder))
                .into(imageView);
    }
}
