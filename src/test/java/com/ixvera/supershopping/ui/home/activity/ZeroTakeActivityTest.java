/*
 * Checks the zero-price take list and its detail screen against the stub server. The list test
 * taps a row, then starts the detail screen with the very intent that tap produced, so the id
 * travels from list to detail as it does in the app. Later steps reuse that intent, with putExtra
 * replacing the id. The detail countdown is checked both while it runs and after its screen is
 * destroyed, with the main looper's clock moved by hand.
 */
package com.ixvera.supershopping.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;
import com.ixvera.supershopping.ui.mine.activity.FreeTakeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import stubserver.Db;

public class ZeroTakeActivityTest extends ServerTestCase {

    @Test
    public void zeroItemOpensItsDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZeroTakeActivity.class).putExtra("activityId", "8");
        ZeroTakeActivity list = start(ZeroTakeActivity.class, intent);
        RecyclerView rows = list.findViewById(R.id.rlv_zero);
        // z3 of activity 8 has expired and z4 belongs to activity 9
        assertEquals(2, rows.getAdapter().getItemCount());
        click(rows.getChildAt(0).findViewById(R.id.tv_zero_take));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(FreeTakeActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("z1", detail.getStringExtra("id"));

        stopFramesMovingTheClock();
        FreeTakeActivity activity = start(FreeTakeActivity.class, detail);
        assertEquals("赣南脐橙 礼盒装", text(activity, R.id.tv_freetake_title));
        assertEquals("326人已免费拿", text(activity, R.id.tv_freetake_person));
        assertEquals("¥0.00", text(activity, R.id.tv_price));
        assertEquals("2", text(activity, R.id.tv_freetake_bargain));
        assertEquals("8", text(activity, R.id.tv_freetake_bad));
        // The progress bar value matches the bargain count shown, and the list below has two rows.
        assertEquals(2, ((SeekBar) activity.findViewById(R.id.seek_progress)).getProgress());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rlv_freetake)).getAdapter().getItemCount());
        // the countdown to 2030 has started
        assertNotEquals("00", text(activity, R.id.tv_hour));

        // Leaving the screen stops its countdown: it neither ticks nor finishes into the views.
        Db.find("zeros", "id", "z2").addProperty("expiredTime", LocalDateTime.now().plusSeconds(3).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        ActivityController<FreeTakeActivity> controller = Robolectric.buildActivity(FreeTakeActivity.class, detail.putExtra("id", "z2")).setup();
        await();
        // The expiry was set three seconds ahead, in the server's yyyy-MM-dd HH:mm:ss form. Idling
        // the main looper four seconds after destroy carries the clock past it, so a countdown
        // still running would both tick and reach its end; the unchanged seconds text shows
        // neither happened.
        String second = text(controller.get(), R.id.tv_second);
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(second, text(controller.get(), R.id.tv_second));
    }

    @Test
    public void unknownItemStaysEmptyAndAnExpiredOneShares() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeTakeActivity.class).putExtra("id", "z9");
        // An id the server does not know leaves the title empty, and the screen still starts.
        assertEquals("", text(start(FreeTakeActivity.class, intent), R.id.tv_freetake_title));

        FreeTakeActivity activity = start(FreeTakeActivity.class, intent.putExtra("id", "z3"));
        assertEquals("收纳箱 三件套", text(activity, R.id.tv_freetake_title));
        // z3 has expired, so the countdown shows zeros; inviting a friend still starts an
        // ACTION_SEND intent and then shows a success toast.
        assertEquals("00", text(activity, R.id.tv_hour));
        click(activity.findViewById(R.id.tv_invite_friend));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("帮我0元拿", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("分享成功", toast());
    }
}
