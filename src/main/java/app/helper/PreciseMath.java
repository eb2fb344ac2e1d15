/*
 * Arithmetic done through BigDecimal. The double methods convert each operand with
 * Double.toString, so they work on its shortest decimal text rather than its exact binary value,
 * then narrow the result back to double. The String methods parse the text directly and return
 * toString of a result rounded HALF_UP to the given scale. Every method that takes a scale throws
 * IllegalArgumentException when it is negative.
 */
package app.helper;

import java.math.BigDecimal;

public class PreciseMath {


    //提供精确的除法运算方法divide以及进行四舍五入操作的round方法。
    //提供精确的加法运算方法add。
    public static double round(double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // round(2.675, 2) gives 2.68 because Double.toString yields "2.675"; building the
        // BigDecimal from the double itself would round down to 2.67.
        return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    //add 返回加的结果
    public static double add(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // The result is exact only up to the conversion back to double. add(0.1, 0.2) returns
        // 0.3, not 0.30000000000000004.
        return b1.add(b2).doubleValue();
    }

    public static String addToString(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // Both strings must be valid BigDecimal text, otherwise NumberFormatException. Example:
        // addToString("1.005", "2", 2) gives "3.01".
        return new BigDecimal(v1).add(new BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }


    //判断v1是否大于v2
    public static boolean greaterThan(String v1, String v2) {
        // compareTo ignores scale, so "1.0" is not greater than "1.00".
        return new BigDecimal(v1).compareTo(new BigDecimal(v2)) > 0;
    }

    //divide 返回除的结果，四舍五入保留scale位小数
    public static double divide(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Scale and rounding mode are required here; without them 1/3 would throw
        // ArithmeticException. A zero divisor still throws. divide(1, 3, 2) returns 0.33.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    //multiply 返回乘的结果
    public static double multiply(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // The product is exact, and only the conversion to double narrows it; there is no rounding
        // to a scale.
        return b1.multiply(b2).doubleValue();
    }


    public static String divideToString(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // divideToString("10", "3", 2) gives "3.33"; a zero divisor throws ArithmeticException.
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, BigDecimal.ROUND_HALF_UP).toString();
    }


    public static String multiplyToString(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // Rounding is applied after the exact product, so precision is lost only once.
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String remainderToString(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // The remainder takes the dividend's sign: ("-7", "3", 0) gives "-1".
        return new BigDecimal(v1).remainder(new BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String scaleToString(String v1, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // HALF_UP rounds ties away from zero: "2.5" gives "3" and "-2.5" gives "-3".
        return new BigDecimal(v1).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static double subtract(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // subtract(0.3, 0.1) gives 0.2 instead of 0.19999999999999998.
        return b1.subtract(b2).doubleValue();
    }


    //减法
    public static String subtractToString(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP)
                .toString();
    }


}
