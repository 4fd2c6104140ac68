/*
 * Adds three display flags to a date; they start false, and nothing in this class sets them.
 */
package com.ixvera.supershopping.pop.bean;

/**
 * 日历格子：是否属于显示的月份、是否今天、是否有签到记录。
 */
public class DateEntity extends BaseDateEntity {
    public boolean isSelfMonthDate;
    public boolean isNowDate;
    public boolean hasRecord;

    public DateEntity(int year, int month, int day) {
        super(year, month, day);
    }
}
