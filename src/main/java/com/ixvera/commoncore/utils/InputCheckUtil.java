/*
 * Checks 18-character ID numbers with a weighted checksum, and installs an input filter that
 * rejects emoji-like characters in an EditText.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

/**
 * 输入校验：身份证号、表情过滤
 */
public class InputCheckUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * 18 位身份证号：前 17 位数字，最后一位为校验码
     */
    public static boolean checkIdCard(String idCard) {
        // Only the shape is checked here: exactly 17 digits followed by a digit or an X in either
        // case. Anything else, including null, fails before the checksum.
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // The weighted sum of the first 17 digits, taken modulo 11, indexes CHECK_CODES. For
        // example, a remainder of 2 requires X (lowercase x passes through toUpperCase), and a
        // remainder of 0 requires 1.
        return Character.toUpperCase(idCard.charAt(17)) == CHECK_CODES.charAt(sum % 11);
    }

    /**
     * 输入框不接受表情符号
     */
    public static void filterEmoji(EditText editText, Context context) {
        // Returning an empty string drops the whole inserted chunk, so pasting text with a single
        // surrogate or other-symbol character anywhere in it rejects all of it. Returning null
        // keeps the input unchanged.
        InputFilter emojiFilter = (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            return null;
        };
        // setFilters replaces any filters already on the field, such as a length limit.
        editText.setFilters(new InputFilter[]{emojiFilter});
    }
}
