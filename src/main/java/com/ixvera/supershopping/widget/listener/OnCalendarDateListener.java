/*
 * Receives month changes and cell clicks from CalendarRecycleView. isPre is true for a step back
 * and isNext for a step forward; both are false when the step is zero, and they are never both
 * true.
 */
package com.ixvera.supershopping.widget.listener;

import android.graphics.Point;

import com.ixvera.supershopping.pop.bean.DateEntity;

/**
 * 日历回调：月份切换（point.x 年、point.y 月，本月 1 日所在格子与本月天数）和格子点击。
 */
public interface OnCalendarDateListener {

    void onDateChange(Point point, int startPosition, int sum, boolean isPre, boolean isNext);

    void onDateItemClick(DateEntity dateEntity);
}
