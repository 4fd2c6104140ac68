/*
 * Drives the video editing screen, where tapping a row toggles it for deletion and the title bar's
 * right button deletes the selection after a confirm popup. The first test deletes two videos and
 * checks that exactly those are gone. The second switches the signed-in user between selecting and
 * deleting, and expects the server to refuse the delete.
 */
package com.ixvera.supershopping.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.Db;

public class CompileVideoActivityTest extends ServerTestCase {

    @Test
    public void deletesExactlyTheSelectedVideos() {
        login();
        CompileVideoActivity activity = start(CompileVideoActivity.class);
        assertEquals("编辑视频", text(activity, R.id.center_title));
        RecyclerView list = activity.findViewById(R.id.rlv_compile);
        assertEquals(10, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("收纳箱 三件套", ((TextView) row.findViewById(R.id.tv_compile_title)).getText().toString());
        assertEquals("22s", ((TextView) row.findViewById(R.id.tv_compile_time)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_compile_price)).getText().toString().startsWith("¥"));
        assertTrue(((TextView) row.findViewById(R.id.tv_compile_number)).getText().toString().matches("已售\\d+件"));

        // With nothing selected, the right button only shows a toast and no popup is ever created.
        click(activity.findViewById(R.id.right_title));
        assertEquals("请选择待删除的视频", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        // Row 0 is selected, then unselected again; rows 1 and 2 stay selected.
        click(row);
        click(list.findViewHolderForAdapterPosition(1).itemView);
        click(list.findViewHolderForAdapterPosition(2).itemView);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        click(activity.findViewById(R.id.right_title));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("确认删除该商品吗？", ((TextView) popup.getContentView().findViewById(R.id.tv_title)).getText().toString());
        click(popup.getContentView().findViewById(R.id.tv_submit));

        // Rows 1 and 2 are v11 and v10, so the list runs newest id first from v12. The 14 seeded
        // videos minus these two leave 12, and the screen finishes with RESULT_OK.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNotNull(Db.find("videos", "id", "v12"));
        assertNull(Db.find("videos", "id", "v11"));
        assertNull(Db.find("videos", "id", "v10"));
        assertNotNull(Db.find("videos", "id", "v9"));
        assertEquals(12, Db.table("videos").size());
    }

    @Test
    public void onlyTheUsersOwnVideosCanBeDeleted() {
        login("13800000002", "654321");
        CompileVideoActivity activity = start(CompileVideoActivity.class);
        RecyclerView list = activity.findViewById(R.id.rlv_compile);
        // The second user owns two videos, so the no-data view stays hidden.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.llyt_no_data).getVisibility());
        click(list.findViewHolderForAdapterPosition(0).itemView);
        // Signed in as someone else now: the server refuses another user's video and deletes nothing.
        login("13800000003", "111111");
        click(activity.findViewById(R.id.right_title));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_submit));
        // The refusal only shows a toast: the screen stays open and all 14 rows remain.
        assertEquals("视频不存在", toast());
        assertFalse(activity.isFinishing());
        assertEquals(14, Db.table("videos").size());
    }
}
