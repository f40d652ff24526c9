/*
 * Decimal helpers for money amounts held as text. Most String overloads turn null, empty or the
 * literal "null" into zero, parse both sides as BigDecimal, compute, and format through one of the
 * shared static formats. The BigDecimal overloads return the raw result unformatted. Text that is
 * not a number makes the BigDecimal constructor throw NumberFormatException. addComma groups
 * digits in threes and convertToDouble parses with a fallback.
 */
package com.dorsanor.common.utils;

import android.text.TextUtils;
import android.util.Log;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class MoneyUtil {

    /**
     * Whole number with at least one digit; DecimalFormat rounds half-even by default, so 2.5
     * becomes "2" and 3.5 becomes "4".
     */
    public static DecimalFormat i_fnum = new DecimalFormat("##0");

    /**
     * Always two decimals, e.g. 12.3 becomes "12.30" and 0 becomes "0.00".
     */
    public static DecimalFormat fnum = new DecimalFormat("##0.00");

    /**
     * Up to two decimals with trailing zeros dropped, e.g. 2.10 becomes "2.1" and 3.00 becomes
     * "3".
     */
    public static NumberFormat nf = new DecimalFormat("#.##");

    /**
     * 输入一个浮点数 输出 一个整数的字符串
     */
    public static String formatCount(String number) {
        if (number == null || number.isEmpty() || number.equals("null")) {
            number = "0";
        }
        BigDecimal b = new BigDecimal(number);
        String rs = i_fnum.format(b);
        return rs;
    }

    /**
     * 保留2位小数
     */
    public static String keepTwoNum(Double d) {
        // Built on each call; 3.14159 gives "3.14" and 2 gives "2.00".
        java.text.DecimalFormat myformat = new java.text.DecimalFormat("######0.00");
        return myformat.format(d);
    }

    /**
     * 输入一个浮点数 输出 一个两位小数的有format字符串
     */
    public static String formatMoney(String number) {
        if (number == null || number.isEmpty() || number.equals("null")) {
            number = "0.00";
        }
        BigDecimal b = new BigDecimal(number);
        String rs = fnum.format(b);
        return rs;
    }

    /**
     * 两个浮点数相加
     */
    public static String moneyAdd(String firstNum, String secondNum) {

        // The null test must come first so equals is never called on null; empty text and "null"
        // both count as zero.
        if (firstNum == null || firstNum == "" || firstNum.equals("null") || TextUtils.isEmpty(firstNum)) {
            firstNum = "0";
        }

        if (secondNum == null || secondNum == "" || secondNum.equals("null") || TextUtils.isEmpty(secondNum)) {
            secondNum = "0";
        }

        BigDecimal firstBig = new BigDecimal(firstNum);
        BigDecimal secondBig = new BigDecimal(secondNum);
        String rs = fnum.format(firstBig.add(secondBig));
        return rs;
    }

    /**
     * 两个浮点数相加
     */
    public static BigDecimal moneyAdd(BigDecimal firstBig, BigDecimal secondBig) {
        return firstBig.add(secondBig);
    }

    /**
     * 两个浮点数相减
     */
    public static String moneySub(String firstNum, String secondNum) {

        if (firstNum == null || firstNum == "" || firstNum.equals("null") || TextUtils.isEmpty(firstNum)) {
            firstNum = "0";
        }

        if (secondNum == null || secondNum == "" || secondNum.equals("null") || TextUtils.isEmpty(secondNum)) {
            secondNum = "0";
        }

        BigDecimal firstBig = new BigDecimal(firstNum);
        BigDecimal secondBig = new BigDecimal(secondNum);
        String rs = fnum.format(firstBig.subtract(secondBig));
        return rs;
    }


    /**
     * 两个浮点数相减 参数2
     */
    public static String moneySub1(String firstNum, String secondNum) {

        if (firstNum == null || firstNum.isEmpty() || firstNum.equals("null")) {
            firstNum = "0";
        }

        if (secondNum == null || secondNum.isEmpty() || secondNum.equals("null")) {
            secondNum = "0";
        }

        BigDecimal firstBig = new BigDecimal(firstNum);
        BigDecimal secondBig = new BigDecimal(secondNum);
        // Unlike moneySub this formats with nf, so 5 minus 2.5 gives "2.5" instead of "2.50".
        String rs = nf.format(firstBig.subtract(secondBig));
        return rs;
    }

    /**
     * 两个浮点数相减
     */
    public static BigDecimal moneySub(BigDecimal firstBig, BigDecimal secondBig) {
        return firstBig.subtract(secondBig);
    }

    /**
     * 两个浮点数相乘
     */
    public static String moneyMul(String firstNum, String secondNum) {

        if (firstNum == null || firstNum == "" || firstNum.equals("null") || TextUtils.isEmpty(firstNum)) {
            firstNum = "0";
        }

        if (secondNum == null || secondNum == "" || secondNum.equals("null") || TextUtils.isEmpty(secondNum)) {
            secondNum = "0";
        }

        BigDecimal firstBig = new BigDecimal(firstNum);
        BigDecimal secondBig = new BigDecimal(secondNum);
        String rs = fnum.format(firstBig.multiply(secondBig));
        return rs;
    }

    /**
     * 两个浮点数相乘
     */
    public static BigDecimal moneyMul(BigDecimal firstBig, BigDecimal secondBig) {

        return firstBig.multiply(secondBig);
    }

    /**
     * 两个数相除，保留2位小数（四舍五入）
     */
    public static String moneydiv(String firstNum, String secondNum) {

        if (firstNum == null || firstNum.isEmpty() || firstNum.equals("null")) {
            firstNum = "0";
        }

        if (secondNum == null || secondNum.isEmpty() || secondNum.equals("null")) {
            secondNum = "0";
        }

        BigDecimal firstBig = new BigDecimal(firstNum);
        BigDecimal secondBig = new BigDecimal(secondNum);
        // The quotient is rounded half-up to two places before formatting: 2 / 3 gives 0.67 and 10
        // / 3 gives 3.33. A zero divisor, including an empty or "null" second argument, throws
        // ArithmeticException.
        String rs = fnum.format(firstBig.divide(secondBig, 2, BigDecimal.ROUND_HALF_UP));
        return rs;
    }

    /**
     * 两个数相除，保留2位小数（四舍五入）
     */
    public static BigDecimal moneydiv(BigDecimal firstBig, BigDecimal secondBig) {

        return firstBig.divide(secondBig, 2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 比较两个数字的大小>=就true < false
     */
    public static boolean moneyComp(String firstNum, String secondNum) {

        if (firstNum == null || firstNum.isEmpty() || firstNum.equals("null")) {
            firstNum = "0";
        }

        if (secondNum == null || secondNum.isEmpty() || secondNum.equals("null")) {
            secondNum = "0";
        }

        BigDecimal firstBig = new BigDecimal(firstNum);
        BigDecimal secondBig = new BigDecimal(secondNum);

        int result = firstBig.compareTo(secondBig);

        // compareTo ignores scale, so "2.0" against "2.00" counts as equal and gives true.
        return result >= 0;
    }

    /**
     * 比较两个数字的大小firstNum> secondNum 就true| false
     */
    public static boolean moneyBigThan(String firstNum, String secondNum) {

        if (firstNum == null || firstNum.isEmpty() || firstNum.equals("null")) {
            firstNum = "0";
        }

        if (secondNum == null || secondNum.isEmpty() || secondNum.equals("null")) {
            secondNum = "0";
        }

        BigDecimal firstBig = new BigDecimal(firstNum);
        BigDecimal secondBig = new BigDecimal(secondNum);

        int result = firstBig.compareTo(secondBig);
        // Logs the raw compareTo value (-1, 0 or 1) at verbose level under the tag devlog.
        Log.v("devlog", "result:" + result);
        return result > 0;
    }

    /**
     * 比较两个数字的大小
     */
    public static boolean moneyComp(BigDecimal firstBig, BigDecimal secondBig) {

        int result = firstBig.compareTo(secondBig);

        return result >= 0;
    }

    /**
     * 两个数相乘，去掉小数部分
     */
    public static String moneyMulOfNotPoint(String firstNum, String secondNum) {

        // There is no null or empty guard here, so such input throws from the BigDecimal
        // constructor.
        BigDecimal firstBig = new BigDecimal(firstNum);
        BigDecimal secondBig = new BigDecimal(secondNum);

        String fstr = fnum.format(firstBig.multiply(secondBig));

        // Drops the last three characters, the dot and the two decimals that fnum always writes:
        // 2.5 times 3 gives "7.50" and then "7". The product is rounded to two places first, so
        // 1.999 times 1 gives "2.00" and then "2", not "1".
        String rs = fstr.substring(0, fstr.length() - 3);

        return rs;
    }

    /**
     * Inserts a comma after every three digits of the integer part and reattaches the fractional
     * part unchanged; any exception, such as from a null input, is swallowed and str is returned
     * as it stands.
     */
    public static String addComma(String str) {
        try {
            boolean contains = str.contains(".");
            String postfix = "";
            if (contains){
                String[] split = str.split("\\.");
                // Only a single dot splits off a fraction; with more dots the whole string is
                // grouped as it is.
                if (split.length == 2){
                    str = split[0];
                    postfix = "." + split[1];
                }
            }
            // 将传进数字反转
            String reverseStr = new StringBuilder(str).reverse().toString();
            String strTemp = "";
            for (int i = 0; i < reverseStr.length(); i++) {
                // Trace for 1234567: the reversed text 7654321 yields "765,", then "765,432,",
                // then at i = 2 the bound 9 exceeds 7, so the rest "1" is appended and the loop
                // stops; reversing gives 1,234,567.
                if (i * 3 + 3 > reverseStr.length()) {
                    strTemp += reverseStr.substring(i * 3, reverseStr.length());
                    break;
                }
                strTemp += reverseStr.substring(i * 3, i * 3 + 3) + ",";
            }
            // 将[789,456,] 中最后一个[,]去除
            if (strTemp.endsWith(",")) {
                // When the digit count is a multiple of three, e.g. 123456, the last full group
                // leaves a trailing comma and the final substring is empty.
                strTemp = strTemp.substring(0, strTemp.length() - 1);
            }
            // 将数字重新反转
            String resultStr = new StringBuilder(strTemp).reverse().toString();
            str = resultStr +postfix;
        } catch (Exception e) {
        }
        return str;
    }

    /**
     * Returns def for null or empty text and for anything Double.parseDouble rejects, e.g. "abc".
     */
    public static double convertToDouble(String mix, double def) {
        if (TextUtils.isEmpty(mix)) {
            return def;
        } else {
            try {
                return Double.parseDouble(mix);
            } catch (Exception e) {
                return def;
            }
        }
    }

}
