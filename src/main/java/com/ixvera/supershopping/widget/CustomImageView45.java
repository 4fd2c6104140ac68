/*
 * Sizes an image so that its height is four fifths of its width.
 */
package com.ixvera.supershopping.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 宽高比 5:4 的图片：高度按宽度的 4/5 测量（身份证照片）。
 */
public class CustomImageView45 extends AppCompatImageView {

    public CustomImageView45(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Passing an EXACTLY height to super keeps the image view's own measuring. A 1000 px width
        // gives 800 px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(width * 4 / 5, MeasureSpec.EXACTLY));
    }
}
