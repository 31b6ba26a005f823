/*
 * Numeric helpers parse strings or take BigDecimal values, compare or multiply them, and render
 * results as plain decimal text cut toward zero to a set number of places. Every String and double
 * entry point converts to BigDecimal and funnels into the three-argument BigDecimal format, which
 * holds the one truncation and zero-trimming rule. Separate regex and masking helpers validate or
 * partly hide user-facing strings; none of them keeps state between calls.
 */
package zcy.applibrary.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * 数字比较、乘法、格式化及字符串校验
 */
public class StringUtils {
    /**
     * Default minimum and maximum decimal places used by the short format overloads.
     */
    public static final int MIN_LENGTH_DEFAULT = 0;
    public static final int MAX_LENGTH_DEFAULT = 5;

    /**
     * 比较两个String，空字符串按0处理
     *
     * @return val1 > val2 => 1
     * val1 == val2 => 0
     * val1 < val2 => -1
     */
    public static int compareTo(String val1, String val2) {
        // Null or empty maps to zero, so compareTo("", "0") returns 0; any other non-numeric text
        // makes the BigDecimal constructor throw NumberFormatException.
        BigDecimal b1 = TextUtils.isEmpty(val1) ? BigDecimal.ZERO : new BigDecimal(val1);
        BigDecimal b2 = TextUtils.isEmpty(val2) ? BigDecimal.ZERO : new BigDecimal(val2);
        return compareTo(b1, b2);
    }


    /**
     * @return b1 > b2 => 1
     * b1 == b2 => 0
     * b1 < b2 => -1
     */
    public static int compareTo(BigDecimal b1, BigDecimal b2) {
        // Compares by numeric value and ignores scale, so 2.0 and 2.00 compare equal.
        return b1.compareTo(b2);
    }


    /**
     * 相乘后保留小数点后5位(直接舍去)，移除无用0
     */
    public static String multiplyFormat(BigDecimal n1, BigDecimal n2) {
        return format(multiply(n1, n2));
    }

    /**
     * 相乘后保留小数点后5位(直接舍去)，移除无用0
     */
    public static String multiplyFormat(String n1, String n2) {
        return multiplyFormat(new BigDecimal(n1), new BigDecimal(n2));
    }


    /**
     * 获取BigDecimal
     */
    public static BigDecimal multiply(String n1, String n2) {
        return multiply(new BigDecimal(n1), new BigDecimal(n2));
    }


    /**
     * 获取BigDecimal
     */
    public static BigDecimal multiply(BigDecimal n1, BigDecimal n2) {
        return n1.multiply(n2);
    }


    /**
     * 使用ROUND_DOWN模式截取到小数点后5位，移除无用0
     *
     * @see StringUtils#MAX_LENGTH_DEFAULT
     */
    public static String format(double number) {
        // Same shortest-decimal conversion as the three-argument double overload.
        return format(BigDecimal.valueOf(number));
    }

    /**
     * 使用ROUND_DOWN模式截取到小数点后5位，移除无用0
     *
     * @see StringUtils#MAX_LENGTH_DEFAULT
     */
    public static String format(String number) {
        return format(new BigDecimal(number));
    }

    /**
     * 使用ROUND_DOWN模式截取到小数点后5位，移除无用0
     *
     * @see StringUtils#MAX_LENGTH_DEFAULT
     */
    public static String format(BigDecimal number) {
        return format(number, MIN_LENGTH_DEFAULT, MAX_LENGTH_DEFAULT);
    }

    /**
     * 使用ROUND_DOWN模式截取为整数
     */
    public static String formatInt(BigDecimal number) {
        // A max length of zero leaves no decimal point, so 9.99 becomes "9" and -9.99 becomes
        // "-9".
        return format(number, 0, 0);
    }

    /**
     * 使用ROUND_DOWN模式截取到小数点后5位，后接币种名
     *
     * @see StringUtils#MAX_LENGTH_DEFAULT
     */
    public static String formatByCoinName(String coinName, BigDecimal number) {
        return format(number, MIN_LENGTH_DEFAULT, MAX_LENGTH_DEFAULT) + " " + coinName;
    }

    /**
     * 使用ROUND_DOWN模式转化，后接币种名
     */
    public static String formatByCoinName(String coinName, BigDecimal number, int minLen, int maxLen) {
        return format(number, minLen, maxLen) + " " + coinName;
    }

    /**
     * 使用ROUND_DOWN模式截取到小数点后maxLen位，移除无用0(至少保留minLen位小数)
     */
    public static String format(double number, int minLen, int maxLen) {
        // BigDecimal.valueOf uses the double's shortest decimal form, so 0.3 stays 0.3.
        return format(BigDecimal.valueOf(number), minLen, maxLen);
    }

    /**
     * 使用ROUND_DOWN模式截取到小数点后maxLen位，移除无用0(至少保留minLen位小数)
     */
    public static String format(BigDecimal number, int minLen, int maxLen) {
        // Null yields "0.00" whatever minLen and maxLen are.
        if (number == null) {
            return "0.00";
        } else {
            // ROUND_DOWN cuts toward zero, so 1.234567 with maxLen 5 gives "1.23456" and -1.239
            // with maxLen 2 gives "-1.23"; toPlainString avoids exponent notation.
            String s = number.setScale(maxLen, BigDecimal.ROUND_DOWN).toPlainString();
            // Strips trailing zeros only while more than minLen digits follow the dot, then drops
            // a bare dot. With minLen 0, "3.00000" shrinks to "3." and then "3"; with minLen 2 it
            // stops at "3.00", where indexOf(".") is 1 and length - 1 - minLen is also 1.
            while (s.endsWith(".") ||
                    (s.contains(".") && s.endsWith("0")
                            && s.indexOf(".") < s.length() - 1 - minLen)) {
                s = s.substring(0, s.length() - 1);
            }
            return s;
        }
    }

    /**
     * 判断是否是数字
     */
    public static boolean isNumeric(String str) {
        // Accepts an optional leading minus but no plus, and needs digits on both sides of any
        // dot, so "5." and ".5" fail.
        return Pattern.compile("-?[0-9]+(\\.[0-9]+)?").matcher(str).matches();
    }

    /**
     * 默认前后保留4个字符
     */
    public static String hideCenter(String str) {
        return hideCenter(str, 4, 4);
    }

    /**
     * 隐藏中间字符串
     *
     * @param startShowCount 开头保留的字符的个数
     * @param endShowCount   末尾保留的字符的个数
     */
    public static String hideCenter(String str, int startShowCount, int endShowCount) {
        // Strings no longer than the two kept ends, and null or empty ones, come back unchanged.
        if (!TextUtils.isEmpty(str) && str.length() > startShowCount + endShowCount) {
            int hideCount = str.length() - startShowCount - endShowCount;

            // For "0123456789" with 4 and 4, this keeps "0123", adds two stars, then "6789",
            // giving "0123**6789".
            StringBuilder strBuilder = new StringBuilder(str.substring(0, startShowCount));
            for (int i = 0; i < hideCount; i++) {
                strBuilder.append("*");
            }
            strBuilder.append(str.substring(str.length() - endShowCount));

            return strBuilder.toString();
        } else {
            return str;
        }
    }


    /**
     * 是否是邮箱
     */
    public static boolean isEmailAddress(String email) {
        // Leading and trailing whitespace is allowed by the \s* anchors.
        String regex = "^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$";
        return email.matches(regex);
    }

    /**
     * 检查是否是正确的钱包地址
     */
    public static boolean isAddressValid(String address) {
        // Requires exactly 42 characters: a 0x or 0X prefix and then 40 hex digits.
        return address.matches("^0[xX][0-9a-fA-F]{40}$");
    }

    /**
     * 判断是否是整数
     */
    public static boolean isInteger(String value) {
        // Unlike isNumeric, this also accepts a leading plus sign.
        return Pattern.compile("^[-\\+]?[\\d]+$").matcher(value).matches();
    }
}
