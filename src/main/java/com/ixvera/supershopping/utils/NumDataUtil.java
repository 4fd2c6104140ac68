/*
 * Turns a numeric string into a short display string. Values of ten thousand or more are divided
 * by 10^4 and get the suffix "w", and values of 10^8 or more are divided by 10^8 and get "亿", both
 * rounded half-up to two decimals. showAmountHandle then trims the trailing zeros.
 */
package com.ixvera.supershopping.utils;

import android.text.TextUtils;

import com.ixvera.commoncore.utils.StringUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;

public class NumDataUtil {

    public static String formatNumberWithUnit(String str) {
        if (TextUtils.isEmpty(str)) {
            return "0";
        }
        StringBuffer numStr = new StringBuffer();
        String zipStr = "";
        //从规范的字符串中解析出BigDecimal对象
        BigDecimal w = new BigDecimal("10000");
        BigDecimal y = new BigDecimal("100000000");
        // Null or empty input has already returned "0"; any other non-numeric text makes this
        // constructor throw NumberFormatException.
        BigDecimal srcStr = new BigDecimal(str);
        String units = "";
        if (srcStr.compareTo(w) == -1) {
            // Values below 10000, negatives included, are shown unchanged with no unit.
            numStr.append(srcStr.toString());
        } else if ((srcStr.compareTo(w) == 0 || srcStr.compareTo(w) == 1)
                && srcStr.compareTo(y) == -1) { //大于等于w且小于y
            // Example: "123456" / 10000 = 12.3456, rounded to 12.35, which gives "12.35w".
            zipStr = srcStr.divide(w).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            units = "w";
        } else if (srcStr.compareTo(y) == 0 || srcStr.compareTo(y) == 1) { //大于等于y
            zipStr = srcStr.divide(y).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            units = "亿";
        }
        if (!TextUtils.isEmpty(zipStr)) {
            numStr.append(showAmountHandle(zipStr));
            numStr.append(units);
        }
        if (numStr.length() == 0) {
            return "0";
        }
        return numStr.toString();

    }

    public static String showAmountHandle(String str) {
        if (StringUtils.isBlank(str)) return BigDecimal.ZERO.toString();
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        // Grouping is off, so there are no separators; the default instance drops trailing zeros,
        // so "12.50" becomes "12.5" and "3.00" becomes "3".
        return nf.format(new BigDecimal(str).doubleValue());
    }
}
