package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for the Tencent LiteAV TXVodPlayer. Nothing is decoded: the player keeps its URL and
 * state and plays every video as a clip of CLIP_MS. startPlay and a resume after the end report
 * PLAY_EVT_PLAY_BEGIN; the end of the clip reports PLAY_EVT_PLAY_END. Events are posted on the
 * main thread to the listener set at that time. Pause keeps the time left; stopPlay forgets it all.
 */
public class TXVodPlayer {
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;
    private static final int PLAY_EVT_PLAY_END = 2006;
    private static final long CLIP_MS = 15000;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener mListener;
    private String mUrl;
    private boolean mPlaying;
    private long mLeft, mStartedAt;
    private final Runnable mEnd = () -> {
        mPlaying = false;
        mLeft = 0;
        event(PLAY_EVT_PLAY_END);
    };

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        mListener = listener;
    }

    public void enableHardwareDecode(boolean enable) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setRenderMode(int mode) {
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    /** Returns 0 when playback starts, -1 for an empty URL. */
    public int startPlay(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        stopPlay(true);
        mUrl = url;
        mLeft = CLIP_MS;
        play(true);
        return 0;
    }

    private void play(boolean begin) {
        mPlaying = true;
        mStartedAt = SystemClock.uptimeMillis();
        if (begin) {
            event(PLAY_EVT_PLAY_BEGIN);
        }
        mHandler.postDelayed(mEnd, mLeft);
    }

    public void pause() {
        if (mPlaying) {
            mHandler.removeCallbacks(mEnd);
            mLeft -= SystemClock.uptimeMillis() - mStartedAt;
            mPlaying = false;
        }
    }

    public void resume() {
        if (!mPlaying && mUrl != null) {
            boolean ended = mLeft <= 0;
            if (ended) {
                mLeft = CLIP_MS;
            }
            play(ended);
        }
    }

    /**
     * clearLastFrame is ignored, as nothing is ever drawn to clear.
     */
    public void stopPlay(boolean clearLastFrame) {
        mHandler.removeCallbacksAndMessages(null);
        mPlaying = false;
        mUrl = null;
    }

    private void event(int event) {
        mHandler.post(() -> {
            if (mListener != null) {
                // The bundle is always empty and onNetStatus is never called, whereas the library
                // puts event details in the bundle and reports status while playing.
                mListener.onPlayEvent(this, event, new Bundle());
            }
        });
    }
}
