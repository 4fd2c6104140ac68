/*
 * Adds no behaviour to AppCompatImageView; it only gives layouts a class of their own for this
 * image.
 */
package com.ixvera.supershopping.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 视频封面图片
 */
public class CustomImageView extends AppCompatImageView {

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
