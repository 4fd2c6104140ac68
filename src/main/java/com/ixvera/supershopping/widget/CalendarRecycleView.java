/*
 * Builds the cells of one month for a seven-column grid and keeps them in mDateList, which the
 * adapter shares by reference. initDate fills the list from mMonth and marks which cells belong to
 * the month, which one is today and which appear in mRecordList. initRecordList and UpdateDate
 * refresh the list and notify the adapter. Cell clicks from the adapter pass straight to the
 * listener, and a month change reports the new year and month together with the first day's cell
 * offset and the day count.
 */
package com.ixvera.supershopping.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.supershopping.pop.bean.BaseDateEntity;
import com.ixvera.supershopping.pop.bean.DateEntity;
import com.ixvera.supershopping.ui.mine.adapter.CalendarRecycleViewAdapter;
import com.ixvera.supershopping.widget.listener.OnCalendarDateListener;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 签到日历：一个月的日期格子，七列、周日在前，前后用相邻月份的日子补满整周；有签到记录的日子做标记。
 * 打开时显示本月，UpdateDate 前后翻月。
 */
public class CalendarRecycleView extends RecyclerView {

    /**
     * Handed to the adapter once and afterwards only cleared and refilled, so the adapter never
     * needs a new list.
     */
    private final ArrayList<DateEntity> mDateList = new ArrayList<>();
    private final CalendarRecycleViewAdapter mAdapter;
    /** 显示月份的 1 日 */
    private final Calendar mMonth = Calendar.getInstance();
    /**
     * Matched against each cell by year, month and day. After a replacement list arrives,
     * hasRecord stays current only through initRecordList.
     */
    private ArrayList<BaseDateEntity> mRecordList = new ArrayList<>();
    private OnCalendarDateListener mListener;
    private int mStartPosition;
    private int mSum;

    public CalendarRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 7));
        mAdapter = new CalendarRecycleViewAdapter(context, mDateList);
        mAdapter.setOnItemListener(dateEntity -> {
            if (mListener != null) {
                mListener.onDateItemClick(dateEntity);
            }
        });
        setAdapter(mAdapter);
        // Pins the calendar to the 1st, so the DAY_OF_WEEK that initDate reads is the weekday of
        // the month's first day.
        mMonth.set(Calendar.DAY_OF_MONTH, 1);
        initDate();
    }

    public void setOnCalendarDateListener(OnCalendarDateListener listener) {
        mListener = listener;
    }

    /**
     * 翻月：1 上一个月，-1 下一个月
     */
    public void UpdateDate(int month) {
        // A positive argument steps back: 1 moves from March to February, and -1 moves to April.
        mMonth.add(Calendar.MONTH, -month);
        initDate();
        if (mListener != null) {
            mListener.onDateChange(new Point(mMonth.get(Calendar.YEAR), mMonth.get(Calendar.MONTH) + 1),
                    mStartPosition, mSum, month > 0, month < 0);
        }
    }

    /**
     * 签到记录：这些日子标记为已签到
     */
    public void initRecordList(ArrayList<BaseDateEntity> recordList) {
        mRecordList = recordList;
        for (DateEntity entity : mDateList) {
            entity.hasRecord = hasRecord(entity);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 显示的月份里已签到的天数
     */
    public int getSign() {
        int sign = 0;
        for (DateEntity entity : mDateList) {
            if (entity.isSelfMonthDate && entity.hasRecord) {
                sign++;
            }
        }
        return sign;
    }

    private void initDate() {
        mDateList.clear();
        Calendar today = Calendar.getInstance();
        Calendar day = (Calendar) mMonth.clone();
        // Leading cells taken from the previous month: a month starting on a Wednesday gives 4 - 1
        // = 3.
        mStartPosition = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        mSum = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        day.add(Calendar.DATE, -mStartPosition);
        // Rounds up to whole weeks: 3 leading cells and 31 days give (3 + 31 + 6) / 7 * 7 = 35
        // cells, and the last cell belongs to the next month.
        int cells = (mStartPosition + mSum + 6) / 7 * 7;
        for (int i = 0; i < cells; i++) {
            DateEntity entity = new DateEntity(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DATE));
            // Comparing only the month field is enough, because padding cells are less than a week
            // away and so fall in a neighbouring month.
            entity.isSelfMonthDate = day.get(Calendar.MONTH) == mMonth.get(Calendar.MONTH);
            // Today is marked only inside the displayed month, never in a padding cell.
            entity.isNowDate = entity.isSelfMonthDate && day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
            entity.hasRecord = hasRecord(entity);
            mDateList.add(entity);
            day.add(Calendar.DATE, 1);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A linear scan for each cell, so a refresh costs cells times records.
     */
    private boolean hasRecord(DateEntity entity) {
        for (BaseDateEntity record : mRecordList) {
            if (record.year == entity.year && record.month == entity.month && record.day == entity.day) {
                return true;
            }
        }
        return false;
    }
}
