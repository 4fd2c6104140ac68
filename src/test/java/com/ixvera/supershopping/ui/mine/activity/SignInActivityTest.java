/*
 * Checks the sign-in calendar: opening it signs the user in for today, and the month arrows reload
 * the sign count for the month on show. Tests seed the signRecords table through signed before
 * logging in. The helpers firstOfMonth and shown compute, from the device clock, the months and
 * the header text the screen must show, so the expected values follow the current date.
 */
package com.ixvera.supershopping.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;
import com.ixvera.supershopping.ui.home.activity.IntegralActivity;
import com.ixvera.supershopping.ui.home.activity.IntegralOrderActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import stubserver.Db;

/**
 * A tall screen lets the calendar grid lay out down to today's cell, which todayCell needs from
 * findViewHolderForAdapterPosition.
 */
@Config(qualifiers = "h900dp")
public class SignInActivityTest extends ServerTestCase {

    /**
     * Stores a record for user 10001 worth 5 points at 08:00 on the given day; the digits in the
     * pattern are not format letters, so they pass into the text unchanged.
     */
    private static void signed(Calendar day) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", "10001");
        row.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd 08:00:00", Locale.US).format(day.getTime()));
        row.addProperty("amount", 5);
        Db.insert("signRecords", row);
    }

    /**
     * Setting the 1st before stepping back keeps the result on a 1st, whatever today's day is.
     */
    private static Calendar firstOfMonth(int monthsBack) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.add(Calendar.MONTH, -monthsBack);
        return day;
    }

    private static String shown(Calendar day) {
        return day.get(Calendar.YEAR) + "年" + (day.get(Calendar.MONTH) + 1) + "月";
    }

    /** Today's cell: the grid starts on the Sunday before the 1st. */
    private static View todayCell(SignInActivity activity) {
        // The leading blank cells number the weekday of the 1st counted from Sunday; a month
        // starting on a Wednesday has 3, so the 10th sits at 3 + 10 − 1 = 12.
        int position = firstOfMonth(0).get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
                + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1;
        RecyclerView calendar = activity.findViewById(R.id.recycle_view);
        return calendar.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void openingSignsInAwardsPointsAndMarksTheDay() {
        login();
        SignInActivity activity = start(SignInActivity.class);
        assertEquals(shown(firstOfMonth(0)), text(activity, R.id.tv_sign_in_date));
        TextView popup = shadowOf(getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_content);
        assertEquals("今日获得5积分", popup.getText().toString());
        // After the sign-in the points read 125 and the month shows 1 signed day.
        assertEquals("当前积分：125", text(activity, R.id.tv_sign_in_num));
        assertEquals("1", text(activity, R.id.tv_sign_in_content));
        click(todayCell(activity));
        assertEquals("今日已经签到", toast());
    }

    @Test
    public void monthArrowsLoadTheShownMonthNeverPastThisOne() {
        // Records today, on the 1st and 2nd of last month and on the 1st of two months back, so
        // the three months count 1, 2 and 1.
        signed(Calendar.getInstance());
        Calendar last = firstOfMonth(1);
        signed(last);
        last.set(Calendar.DAY_OF_MONTH, 2);
        signed(last);
        signed(firstOfMonth(2));
        login();
        SignInActivity activity = start(SignInActivity.class);
        // Points stay at 120, five short of the first test, because today is already signed before
        // the screen opens.
        assertEquals("当前积分：120", text(activity, R.id.tv_sign_in_num));
        assertEquals("1", text(activity, R.id.tv_sign_in_content));
        View left = activity.findViewById(R.id.iv_sign_in_date_left);
        View right = activity.findViewById(R.id.iv_sign_in_date_right);
        click(left);
        assertEquals(shown(last), text(activity, R.id.tv_sign_in_date));
        assertEquals("2", text(activity, R.id.tv_sign_in_content));
        click(left);
        assertEquals("1", text(activity, R.id.tv_sign_in_content));
        click(right);
        assertEquals(shown(last), text(activity, R.id.tv_sign_in_date));
        assertEquals("2", text(activity, R.id.tv_sign_in_content));
        click(right);
        // This third right click starts from this month and leaves the header unchanged, which
        // checks that the arrows never go past the current month.
        click(right);
        assertEquals(shown(firstOfMonth(0)), text(activity, R.id.tv_sign_in_date));
        assertEquals("1", text(activity, R.id.tv_sign_in_content));

        click(activity.findViewById(R.id.iv_sign_in_right));
        assertEquals(IntegralOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.tv_sign_in_exchange));
        assertEquals(IntegralActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
