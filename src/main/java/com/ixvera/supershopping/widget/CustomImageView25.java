/*
 * Sizes an image as a fixed 4:1 strip.
 */
package com.ixvera.supershopping.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 宽高比 4:1 的图片：高度取宽度的 25%。
 */
public class CustomImageView25 extends ImageView {

    public CustomImageView25(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The offered height is ignored. A 1080 px width gives 270 px, truncated by integer
        // division.
        setMeasuredDimension(width, width / 4);
    }
}
