package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for youth Banner 1.x (com.youth.banner.Banner): a ViewPager of the given images, each
 * drawn by the ImageLoader. After start() it moves to the next page every delay time, wrapping
 * to the first; a tap reports the page position. No indicator is drawn (the app turns it off).
 */
public class Banner extends FrameLayout {
    private final ViewPager mPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ImageLoader mImageLoader;
    private OnBannerListener mBannerListener;
    private ViewPager.OnPageChangeListener mPageListener;
    private List<?> mImages = new ArrayList<>();
    private int mDelayTime = 2000;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // From the last page this scrolls back across every page to the first; the library
            // pads its pages so the loop keeps going forward.
            mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mPager.getAdapter().getCount());
            mHandler.postDelayed(this, mDelayTime);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    /** Only {@link BannerConfig#NOT_INDICATOR} is used, and this stand-in draws no indicator. */
    public Banner setBannerStyle(int bannerStyle) {
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mBannerListener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (mPageListener != null) {
            mPager.removeOnPageChangeListener(mPageListener);
        }
        mPageListener = listener;
        mPager.addOnPageChangeListener(listener);
    }

    public Banner setImages(List<?> images) {
        mImages = images;
        return this;
    }

    /** Shows a copy of the images set, so later changes to the caller's list need another start(). */
    public Banner start() {
        List<?> images = new ArrayList<>(mImages);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView view = mImageLoader.createImageView(getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mImageLoader.displayImage(getContext(), images.get(position), view);
                view.setOnClickListener(v -> {
                    if (mBannerListener != null) {
                        mBannerListener.OnBannerClick(position);
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        play();
        return this;
    }

    /**
     * Autoplay keeps running while a finger is on the pager, whereas the library stops it on touch
     * down and restarts it on release.
     */
    private void play() {
        mHandler.removeCallbacks(mNext);
        if (mPager.getAdapter() != null && mPager.getAdapter().getCount() > 1) {
            mHandler.postDelayed(mNext, mDelayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mNext);
    }
}
