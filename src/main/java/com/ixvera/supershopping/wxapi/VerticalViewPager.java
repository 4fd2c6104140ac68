/*
 * Turns the horizontal pager into a vertical one: it feeds the pager touch events with the axes
 * swapped and draws each page shifted down instead of sideways.
 */
package com.ixvera.supershopping.wxapi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 竖向翻页的 ViewPager：页面上下排列，上滑看下一页、下滑看上一页（把触摸的横竖坐标互换后交给 ViewPager）。
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(true, (page, position) -> {
            // Cancels the pager's own horizontal offset and moves the page by the same fraction of
            // its height, so position 1 sits one page height below.
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(page.getHeight() * position);
        });
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // The coordinates are scaled rather than copied, so a y halfway down maps to an x halfway
        // across even when width and height differ.
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapping a second time restores the real coordinates: (x / w * h) / h * w = x. Children
        // that get the event when the pager does not intercept therefore see their true position.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
