/*
 * Converts loose numeric values to BigDecimal, mapping null to zero, and trims them for display by
 * dropping trailing zeros and rounding half up.
 */
package com.fentalio.cinema.utils;

import java.math.BigDecimal;

public class NumberUtil {

    public static BigDecimal convertBigDecimal(Object object) {
        if (object == null) {
            return BigDecimal.ZERO;
        } else {
            // The value goes through String.valueOf, so a Double 1.5 becomes 1.5, while a
            // non-numeric object throws NumberFormatException.
            return new BigDecimal(String.valueOf(object));
        }
    }

    public static BigDecimal negateNumber(String object) {
        if (object == null) {
            return BigDecimal.ZERO;
        } else {
            return new BigDecimal(object).negate();
        }
    }

    public static BigDecimal formatZero(Double number) {
        if (number == null) {
            return BigDecimal.ZERO;
        } else {
            // valueOf takes the double's shortest decimal form: 0.1 stays 0.1 (new BigDecimal(0.1)
            // would keep the exact binary value 0.1000000000000000055511151231257827…).
            BigDecimal decimal = BigDecimal.valueOf(number);
            return formatZero(decimal);
        }
    }

    /**
     * 数字是否是整型数值（无小数）
     */
    public static boolean isIntegerValue(BigDecimal bd) {

        if (bd != null) {
            // intValue truncates, so 3.5 gives 3 and compares unequal. Only values within int
            // range can report true, and null counts as an integer.
            BigDecimal integer_part = new BigDecimal(bd.intValue());
            return 0 == integer_part.compareTo(bd);
        }
        return true;
    }

    public static BigDecimal formatZero(BigDecimal decimal) {
        if (decimal == null) {
            return BigDecimal.ZERO;
        } else {
            if (isIntegerValue(decimal)) {
                // setScale(0) keeps 100 as 100, where stripTrailingZeros would give 1E+2; a
                // non-integer such as 1.50 becomes 1.5.
                return decimal.setScale(0);
            } else {
                return decimal.stripTrailingZeros();
            }

        }
    }

    public static BigDecimal formatZero(Object object) {
        return formatZero(convertBigDecimal(object));
    }

    public static String formatTwo(BigDecimal decimal, int decimals) {
        if (decimal == null) {
            decimal = BigDecimal.ZERO;
        }
        // For example, 2.345 with 2 decimals rounds to 2.35, while 2.004 rounds to 2.00 and prints
        // as 2.
        return String.valueOf(formatZero(decimal.setScale(decimals, BigDecimal.ROUND_HALF_UP)));
    }
}
