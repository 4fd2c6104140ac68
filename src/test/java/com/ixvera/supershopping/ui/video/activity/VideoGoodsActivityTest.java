/*
 * Starts the vertical video feed with a video id and an optional anchor id. It checks which video
 * the pager opens at, the swipe to the next video and the screen a click on it starts. The page
 * helper finds the video on show as the one resumed fragment, so it also checks that no two pages
 * are resumed at once. The swipe is built from raw touch events and finished by running the
 * pager's scroll by hand.
 */
package com.ixvera.supershopping.ui.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;
import com.ixvera.supershopping.wxapi.VerticalViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class VideoGoodsActivityTest extends ServerTestCase {

    /**
     * Either extra may be null; anchorId narrows the feed to that anchor's videos, as the second
     * test's counts of ten and two show.
     */
    private static Intent feed(String videoId, String anchorId) {
        return new Intent(RuntimeEnvironment.getApplication(), VideoGoodsActivity.class)
                .putExtra("videoId", videoId).putExtra("anchorId", anchorId);
    }

    /** The view of the page on show: the only resumed (playing) page. */
    private static View page(VideoGoodsActivity activity) {
        View page = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isResumed()) {
                // A second resumed page fails here.
                assertNull(page);
                page = fragment.getView();
            }
        }
        return page;
    }

    @Test
    public void opensAtTheVideoAndSwipesUpToTheNext() {
        VideoGoodsActivity activity = start(VideoGoodsActivity.class, feed("v10", null));
        VerticalViewPager pager = activity.findViewById(R.id.vp_video);
        assertEquals(10, pager.getAdapter().getCount());
        // Video v10 sits at index 4 of ten, and the next index holds v9, so the ids fall as the
        // index rises.
        assertEquals(4, pager.getCurrentItem());
        assertEquals("普洱茶冲泡教程", ((TextView) page(activity).findViewById(R.id.tv_title)).getText().toString());

        // A drag from low to high on the screen turns to the next (older) video.
        long t = SystemClock.uptimeMillis();
        float x = pager.getWidth() / 2f;
        // The finger goes from 90% to 10% of the pager's height in eight moves 20 ms apart, a fast
        // upward drag over 80% of the screen.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, pager.getHeight() * 0.9f, 0));
        for (int i = 1; i <= 8; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, pager.getHeight() * (0.9f - i * 0.1f), 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, pager.getHeight() * 0.1f, 0));
        // Nothing is drawn here, so the test runs the pager's scroll to its end as drawing would.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll();
        pager.computeScroll();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(5, pager.getCurrentItem());
        View page = page(activity);
        assertEquals("记忆棉枕头试睡", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        click(page);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoSellActivity.class.getName(), next.getComponent().getClassName());
        // The click passes the shown video's id on to the selling screen.
        assertEquals("v9", next.getStringExtra("videoId"));
    }

    @Test
    public void anAnchorsFeedAndAnEmptyFeed() {
        VideoGoodsActivity activity = start(VideoGoodsActivity.class, feed("v13", "10002"));
        VerticalViewPager pager = activity.findViewById(R.id.vp_video);
        // Anchor 10002's feed has two videos, with v13 second.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Without a video id the feed opens at its first video.
        pager = start(VideoGoodsActivity.class, feed(null, "10002")).findViewById(R.id.vp_video);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());

        // Anchor 10003 has no videos here, so the screen toasts and closes itself.
        activity = start(VideoGoodsActivity.class, feed("v1", "10003"));
        assertEquals("暂无数据", toast());
        assertTrue(activity.isFinishing());
    }
}
