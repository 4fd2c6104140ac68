package com.ixvera.supershopping.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字运算与显示：精确乘法、保留两位小数、万以上的数量显示。
 */
public class ArithUtils {

    /**
     * 数量显示：一万及以上显示为 x.xw
     */
    public static String showNumber(double number) {
        if (number >= 10000) {
            // Truncates to one decimal place: 12345 gives 1.2345, then 1.2, shown as "1.2w". For
            // 10000 the result 1.0 is stripped to "1w", and toPlainString keeps 100000 as "10w",
            // not "1E+1w".
            return new BigDecimal(number).divide(new BigDecimal(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "w";
        }
        // Below ten thousand the fraction is cut off, not rounded: 9999.9 shows "9999".
        return new BigDecimal(number).setScale(0, RoundingMode.DOWN).toPlainString();
    }

    public static String showNumber(String number) {
        return showNumber(toDouble(number));
    }

    /**
     * 保留两位小数
     */
    public static String saveSecond(double number) {
        // Going through String.valueOf keeps the short decimal form, so 2.675 rounds half-up to
        // "2.68"; the exact binary value of the double would give "2.67".
        return new BigDecimal(String.valueOf(number)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String saveSecond(String number) {
        return saveSecond(toDouble(number));
    }

    /**
     * 精确乘法，结果保留两位小数
     */
    public static String mul(String v1, String v2) {
        // Both factors pass through their String form before multiplying: "1.1" times "3" gives
        // 3.3, shown as "3.30". A null factor counts as 0 and gives "0.00".
        return new BigDecimal(String.valueOf(toDouble(v1))).multiply(new BigDecimal(String.valueOf(toDouble(v2))))
                .setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static double toDouble(String number) {
        try {
            return Double.parseDouble(number);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
