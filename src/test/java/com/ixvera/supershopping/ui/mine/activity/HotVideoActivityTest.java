/*
 * Drives the hot-video screen after logging in and checks three things: the first page of ten
 * rows, an upward drag at the end of the list that adds a second page of two rows and nothing
 * after it, and a downward drag at the top that reloads only the first page. It then checks that
 * tapping a row's promote button starts WorksActivity with that row's id. A second test logs in as
 * a user with no videos and checks that the empty view shows and nothing is started. The drag
 * helper always ends with await(), so adapter counts can be read right after it.
 */
package com.ixvera.supershopping.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;

import org.junit.Test;

public class HotVideoActivityTest extends ServerTestCase {

    /** A finger drag on the view from one height to another, then waits for the requests. */
    static void drag(View view, float fromY, float toY) {
        // All three events share one down time t, so the view treats them as one gesture. The move
        // to the midpoint gives the refresh layout a drag it can track before the up event at toY.
        // A drag from 300 to 50 moves up, to load more; a drag from 50 to 300 moves down, to
        // refresh.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, toY, 0));
        // Waits for the requests the gesture started, so callers see the updated adapter.
        await();
    }

    @Test
    public void pagesTheUsersVideosAndOpensPromotion() {
        login();
        HotVideoActivity activity = start(HotVideoActivity.class);
        assertEquals("上热门", text(activity, R.id.center_title));
        RecyclerView list = activity.findViewById(R.id.rlv_hotvideo);
        View refresh = activity.findViewById(R.id.refresh_layout);
        assertEquals(10, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2026-12-12 08:00:00", ((TextView) row.findViewById(R.id.tv_hot_date)).getText().toString());
        assertEquals("15", ((TextView) row.findViewById(R.id.tv_hot_heart)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_hot).getVisibility());

        // Scrolls to the last of the ten rows before dragging up, so the drag happens at the end
        // of the list.
        list.scrollToPosition(9);
        await();
        drag(refresh, 300, 50);
        assertEquals(12, list.getAdapter().getItemCount());
        list.scrollToPosition(11);
        await();
        // v4 is promoted already: its button is hidden.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.tv_hot).getVisibility());
        // Two more upward drags after the second page leave the count at 12, so nothing is
        // appended once the rows run out.
        drag(refresh, 300, 50);
        drag(refresh, 300, 50);
        assertEquals(12, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        await();
        // A downward drag from the top reloads from the first page and replaces the twelve rows
        // with ten, rather than adding to them.
        drag(refresh, 50, 300);
        assertEquals(10, list.getAdapter().getItemCount());
        // After the reload, row 0 is the video with id v12, and its button passes that id in the
        // "id" extra.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_hot));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorksActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("v12", next.getStringExtra("id"));
    }

    @Test
    public void aUserWithoutVideosSeesTheNoDataView() {
        login("13800000003", "111111");
        HotVideoActivity activity = start(HotVideoActivity.class);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rlv_hotvideo)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llyt_no_data).getVisibility());
        // With no rows there is nothing to tap, and the screen starts nothing on its own.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
