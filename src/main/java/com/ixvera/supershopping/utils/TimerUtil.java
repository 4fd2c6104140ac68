/*
 * CountDownTimer helpers that write into TextViews, plus static helpers for random digits and
 * dates. A 60-second countdown drives one TextView. A day/hour/minute/second countdown writes to
 * that same view, and a millisecond countdown writes to four separate views. Both of those take
 * their length from the static millisInFuture when the instance is built, so it must be set before
 * construction. onDestroy cancels every timer, drops the views and resets millisInFuture to 0.
 */
package com.ixvera.supershopping.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.ixvera.commoncore.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class TimerUtil {


    /**
     * tv is used by timer and halfHourTimer; mContent, when set, becomes a prefix for
     * halfHourTimer's text.
     */
    private TextView tv;
    private String mContent;

    public TimerUtil(TextView tv) {
        this.tv = tv;
    }

    public TimerUtil(TextView tv, String content) {
        this.tv = tv;
        this.mContent = content;
    }

    /**
     * Runs for 60 s with a tick every second, keeping tv disabled and showing whole seconds left
     * (59400 ms shows "59秒"). onFinish re-enables it and restores the label.
     */
    public CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv.setEnabled(false);
            tv.setText(millisUntilFinished / 1000 + "秒");
        }


        @Override
        public void onFinish() {
            tv.setEnabled(true);
            tv.setText("获取验证码");
        }
    };


    /**
     * Throws NullPointerException after onDestroy, which sets timer to null.
     */
    public void timers() {
        timer.start();
    }

    /**
     * Six independent digits from 0 to 9 with leading zeros kept, so the result is always six
     * characters, for example "048215".
     */
    public static String getNum() {
        StringBuilder result = new StringBuilder();
        //6位随机数字
        Random random = new Random();
        for (int i = 0; i < 6; i++) {
            result.append(random.nextInt(10));
        }
        return result.toString();
    }


    /**
     * 时间戳转换成指定格式日期字符串
     * @param timeStamp 时间戳（秒）
     * @return 字符串日期
     */
    public static String times(String timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        // The input is in seconds. parseInt accepts only int-range numeric text and throws
        // NumberFormatException otherwise, and multiplying by 1000L keeps the product in long. The
        // pattern puts two spaces between the date and the time.
        return sdf.format(new Date(Integer.parseInt(timeStamp) * 1000L));
    }

    /**
     * 销毁
     */
    public void onDestroy() {
        // The field is static, so this also zeroes the length for any TimerUtil built afterwards
        // without setting it again.
        millisInFuture = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
            // Once the timers and views are null, calling any start method on this instance throws
            // NullPointerException.
            tv = null;
        }
        if (halfHourTimer != null) {
            halfHourTimer.cancel();
            halfHourTimer = null;
            tvHour = null;
            tvMinute = null;
            tvSecond = null;
            tvMillisecond = null;
        }
        if (halfMillsecondTimer != null) {
            halfMillsecondTimer.cancel();
            halfMillsecondTimer = null;
        }

    }

    /**
     * Read only while a new instance initialises halfHourTimer and halfMillsecondTimer; changing
     * it later does not affect timers that already exist.
     */
    public static long millisInFuture;
    private TextView tvHour, tvMinute, tvSecond, tvMillisecond;

    /**
     * 时、分、秒、毫秒分开显示的倒计时
     */
    public TimerUtil(TextView tvHour, TextView tvMinute, TextView tvSecond, TextView tvMillisecond) {
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.tvMillisecond = tvMillisecond;
    }

    /**
     * Captures millisInFuture at construction. hour is total hours, days included, so the hour >=
     * 24 branch keeps only the remainder: 90,061,000 ms gives day 1 and hour 25, which becomes 1,
     * so the text is "01天01:01:01".
     */
    public CountDownTimer halfHourTimer = new CountDownTimer(millisInFuture, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            long day = millisUntilFinished / (24 * 60 * 60 * 1000); //单位天
            long hour = (millisUntilFinished) / (60 * 60 * 1000);  //单位时
            long minute = (millisUntilFinished - hour * 60 * 60 * 1000) / (60 * 1000);   //单位分
            long second = (millisUntilFinished - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;   //单位秒

                if (second >= 60) {
                    second = second % 60;
                    minute += (second / 60);
                }
                if (minute >= 60) {
                    minute = minute % 60;
                    hour += (minute / 60);
                }
                if (hour >= 24) {
                    hour = hour % 24;
                    day += (hour / 24);
                }

                String tv_day = day < 10 ? "0" + String.valueOf(day) : String.valueOf(day);
                String tv_hour = hour < 10 ? "0" + String.valueOf(hour) : String.valueOf(hour);
                String tv_minute = minute < 10 ? "0" + String.valueOf(minute) : String.valueOf(minute);
                String tv_second = second < 10 ? "0" + String.valueOf(second) : String.valueOf(second);

            String time = tv_day+"天" + tv_hour + ":" + tv_minute + ":" + tv_second;
            // Writes to tv, which only the one- and two-argument constructors set, and adds the
            // mContent prefix with a full-width colon when there is one.
            if (!StringUtils.isEmpty(mContent)){
                tv.setText(mContent+"："+time);
            }else{
                tv.setText(time);
            }
        }

        @Override
        public void onFinish() {
            // Only re-enables tv; the last countdown text stays on screen.
            tv.setEnabled(true);
        }
    };

    /**
     * 按 millisInFuture 开始天、时、分、秒倒计时
     */
    public void halfHourTimers() {
        halfHourTimer.start();
    }


    /**
     * 毫秒 倒计时
     */
    public CountDownTimer halfMillsecondTimer = new CountDownTimer(millisInFuture, 1) {
        @Override
        public void onTick(long millisUntilFinished) {

            // Hours are not split into days here: 90,061,250 ms shows "25", "01", "01" and mis
            // 250. Milliseconds are not zero-padded, so 5 ms shows as "5".
            long hour = (millisUntilFinished) / (60 * 60 * 1000);  //单位时
            long minute = (millisUntilFinished - hour * 60 * 60 * 1000) / (60 * 1000);//单位分
            long second = (millisUntilFinished - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;//单位秒
            long mis = (millisUntilFinished - hour * 60 * 60 * 1000 - minute * 60 * 1000) - second * 1000;  //单位毫秒
            if (second >= 60) {
                second = second % 60;
                minute += (second / 60);
            }
            if (minute >= 60) {
                minute = minute % 60;
                hour += (minute / 60);
            }

            String tv_hour = hour < 10 ? "0" + String.valueOf(hour) : String.valueOf(hour);
            String tv_minute = minute < 10 ? "0" + String.valueOf(minute) : String.valueOf(minute);
            String tv_second = second < 10 ? "0" + String.valueOf(second) : String.valueOf(second);

            // Each view is optional during ticks, so a null one is skipped.
            if (tvHour != null) { //时
                tvHour.setText(tv_hour);
            }

            if (tvMinute != null) { //分
                tvMinute.setText(tv_minute);
            }

            if (tvSecond != null) { //秒
                tvSecond.setText(tv_second);
            }
            if (tvMillisecond != null) { //毫秒
                tvMillisecond.setText(String.valueOf(mis));
            }
        }

        @Override
        public void onFinish() {
            tvHour.setEnabled(true);
            tvMinute.setEnabled(true);
            tvSecond.setEnabled(true);
            tvMillisecond.setEnabled(true);
        }
    };


    /**
     * 按 millisInFuture 开始毫秒倒计时
     */
    public void halfMillSecondTimers() {
        halfMillsecondTimer.start();
    }


    //公历转星期
    public static Calendar getWeeks(String date) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            cal.setTime(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cal;
    }

    /**
     * 毫秒时间按指定格式转换成日期字符串
     *
     * @param milliSeconds 毫秒时间
     * @param pattern 日期格式
     * @return 格式化后的日期
     */
    public static String getDate2String(long milliSeconds, String pattern) {

        Date date = new Date(milliSeconds);
        // Uses the device's default locale; an invalid pattern makes the SimpleDateFormat
        // constructor throw IllegalArgumentException.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        return dateFormat.format(date);
    }


    /**
     * Unlike getWeeks, this returns null when the date cannot be parsed, because any exception is
     * caught before the calendar is created.
     */
    public static Calendar date2Calendar(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = null;
        try {
            Date time = sdf.parse(date);
            calendar = Calendar.getInstance();
            calendar.setTime(time);
            return calendar;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return calendar;
    }
}
