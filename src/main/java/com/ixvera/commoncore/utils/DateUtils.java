/*
 * Parses timestamps of the form year-month-day hour:minute:second and reads epoch milliseconds
 * from a date that may be null.
 */
package com.ixvera.commoncore.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期转换
 */
public class DateUtils {

    /**
     * "yyyy-MM-dd HH:mm:ss" 转为日期，格式不对时返回 null
     */
    public static Date YmdHmsToDate(String time) {
        try {
            // A new formatter on each call means concurrent callers share no SimpleDateFormat
            // state. The default lenient parse rolls over out-of-range fields, so month 13 lands
            // in January of the next year, and text after the matched pattern is ignored.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * 日期的毫秒数，空日期为 0
     */
    public static long getTime(Date date) {
        return date == null ? 0 : date.getTime();
    }
}
