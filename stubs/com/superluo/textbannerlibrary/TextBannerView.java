package com.superluo.textbannerlibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TextBannerView (com.superluo.textbannerlibrary.TextBannerView): one line of text
 * showing the lines given to setDatas in turn, the next one every 3 seconds while the animator
 * runs.
 */
public class TextBannerView extends TextView {
    private static final long INTERVAL = 3000;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<String> mDatas = new ArrayList<>();
    private int mIndex;
    private boolean mRunning;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mDatas.size() > 1) {
                mIndex = (mIndex + 1) % mDatas.size();
                // The line is swapped at once with setText; the library flips between lines with
                // an animation.
                setText(mDatas.get(mIndex));
            }
            mHandler.postDelayed(this, INTERVAL);
        }
    };

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public void setDatas(List<String> datas) {
        mDatas = datas;
        mIndex = 0;
        setText(datas.isEmpty() ? "" : datas.get(0));
    }

    public void startViewAnimator() {
        if (!mRunning) {
            mRunning = true;
            mHandler.postDelayed(mNext, INTERVAL);
        }
    }

    public void stopViewAnimator() {
        mRunning = false;
        mHandler.removeCallbacks(mNext);
    }
}
