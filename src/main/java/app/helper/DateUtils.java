/*
 * Formats durations given in milliseconds or seconds as text, parses fixed date patterns to epoch
 * milliseconds, and compares yyyyMMdd dates with today or with the date twenty years from now.
 * Each SimpleDateFormat is built per call and uses the default time zone. Static helpers can be
 * called directly, while instance methods go through the lazily created getInstance object.
 * saveVipDiscountTime stores the current time through PrefsHelper.
 */
package app.helper;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtils {

    /**
     * 11 * 3600 * 1000 is 39,600,000, which is computed in int and fits without overflow.
     */
    public static final long ELEVEN_HOURS_MS = 11 * 3600 * 1000;


    private void noOp() {
    }

    /**
     * Adds 20 years to today in the default calendar and returns yyyyMMdd; isAfterTodayCompact
     * compares against this value.
     */
    private String getFutureDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Date todayDate = new Date();
        String todayStr = format.format(todayDate);
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(todayDate);
        calendar.add(Calendar.YEAR, 20);
        // 加20年后的日期
        return format.format(calendar.getTime());
    }

    /**
     * Pads to at least two digits: 7 gives "07", 123 stays "123", and zero or any negative value
     * gives "00".
     */
    private static String padTwo(long value) {
        String r = null;
        if (value <= 0) return "00";
        if (value < 10)
            r = "0" + value;
        else
            r = String.valueOf(value);

        return r;
    }

    /**
     * Pads to at least three digits: 5 gives "005", 42 gives "042", and values of zero or below
     * give "000".
     */
    private static String padThree(long value) {
        String r = null;
        if (value <= 0) return "000";
        if (value < 10)
            r = "00" + value;
        else if (value < 100)
            r = "0" + value;
        else
            r = String.valueOf(value);

        return r;
    }

    /**
     * Splits the duration into whole days, hours and minutes, drops seconds, and leaves out
     * leading zero units. Example: 90,061,000 ms gives 1 day, a remainder of 3,661,000 ms, then 1
     * hour and 1 minute, so the result is "1天1小时1分".
     */
    public static String formatDaysHoursMinutes(long duration) {
        int days = (int) (duration / 1000 / 86400);
        long rest = duration - days * 1000L * 60 * 60 * 24;
        int hours = (int) (rest / 1000 / 3600);
        // Hours is under 24 here, so the int product hours * 3,600,000 cannot overflow.
        int minutes = (int) ((rest - hours * 1000 * 60 * 60) / 1000 / 60);

        if (days >= 1) {
            return days + "天" + hours + "小时" + minutes + "分";
        }

        if (hours >= 1) {
            return hours + "小时" + minutes + "分";
        }

        return minutes + "分";

    }

    /**
     * Hours are not wrapped at 24. Example: 90,061,001 ms gives "25:01:01:001".
     */
    public static String formatClock(long duration) {

        // HH:mm:ss:SSS

        long minutes;
        long seconds;

        long days = duration / 1000 / 3600 / 24;
        long hours = duration / (1000 * 60 * 60);
        minutes = duration / (1000 * 60) % 60;
        seconds = duration / 1000 % 60;
        long millis = duration % 1000;

        return padTwo(hours) + ":" + padTwo(minutes) + ":" + padTwo(seconds) + ":" + padThree(millis);
    }

    private static DateUtils instance;

    public static DateUtils getInstance() {
        if (instance == null)
            instance = new DateUtils();
        return instance;
    }


    /**
     * Only values under 10 get a leading zero; unlike padTwo, there is no floor at zero.
     */
    private static String padTwoInt(int value) {
        String r = null;
        if (value < 10)
            r = "0" + value;
        else
            r = "" + value;

        return r;
    }

    /**
     * If parsing fails, date keeps its initial value, so a malformed string returns the current
     * time instead of throwing.
     */
    public static long parseDateTimeToMillis(String dateStr) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();

        try {
            date = formatter.parse(dateStr);
        } catch (ParseException e) {

            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Date-only parsing returns midnight of that day in the default time zone, and malformed input
     * falls back to the current time.
     */
    public static long parseDateToMillis(String dateStr) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();

        try {
            date = formatter.parse(dateStr);
        } catch (ParseException e) {

            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Takes the part before the first space, splits it on dashes and joins the second and third
     * fields, so yyyy-MM-dd HH:mm:ss becomes MMdd; any exception gives "".
     */
    public String extractMonthDay(String orderLifespan) {
        String s = "";
        try {
            // yyyy-MM-dd HH:mm:ss 转为 MMdd
            String dateStr = orderLifespan.split(" ")[0];
            String[] day = dateStr.split("-");
            s = day[1] + day[2];

        } catch (Exception e) {

        }
        return s;
    }

    public String formatDateTime(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dateStr = formatter.format(date);
        return dateStr;
    }

    public boolean isAfterToday(String date) {
        if (TextUtils.isEmpty(date))
            return false;
        String newDate = date;
        // Dashes are stripped only when present, so yyyy-MM-dd and yyyyMMdd both work. yyyyMMdd
        // integers sort like dates, and today itself is not after today.
        if (date.contains("-")) {
            newDate = date.replaceAll("-", "");
        }
        // Any character other than digits and dashes makes parseInt throw NumberFormatException,
        // which is not caught here.
        int dateInt = Integer.parseInt(newDate);

        Date todayInt = new Date();
        // Today is formatted with a fixed locale, unlike the other formatters in this class, and
        // then compared as an integer.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CANADA);
        String todayStr = format.format(todayInt);
        return dateInt > Integer.parseInt(todayStr);
    }

    /**
     * 判断日期是否在今天起二十年后的日期之后
     */
    public boolean isAfterTodayCompact(String date) {
        if (TextUtils.isEmpty(date))
            return false;

        String newDate = date;
        if (date.contains("-")) {
            newDate = date.replaceAll("-", "");
        }
        int dateInt = Integer.parseInt(newDate);

        // Dash handling is the same as in isAfterToday; the limit is today plus 20 years, and a
        // date equal to that limit does not count as after it.
        return dateInt > Integer.parseInt(getFutureDate());
    }

    public String getTodayDate() {
        Date todayDate = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(todayDate);
    }

    public String getTodayDateText() {
        Date todayDate = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(todayDate);
    }

    /**
     * millis / 1000 is long integer division done before the Double is built, so fractions are
     * already gone. Example: 3,725,000 ms is 3725 s, which is 1 h, 2 min and 5 s, giving
     * "01:02:05".
     */
    public String formatSecondsFromMillis(long millis) {
        Double aSeconds = new Double(millis / 1000);
        int seconds = aSeconds.intValue();
        // d holds the minutes and s the seconds.
        int h = 0;
        int d = 0;
        int s = 0;
        int temp = seconds;
        if (temp >= 60) {
            // Hours are not capped, so 90,000 s gives "25:00:00".
            if (temp >= 60 * 60) {
                h = temp / 3600;
                temp = temp % 3600;
                d = temp / 60;
                temp = temp % 60;
                s = temp % 60;
            } else {
                d = temp / 60;
                temp = temp % 60;
                s = temp;
            }
        } else {
            s = temp;
        }

        return padTwoInt(h) + ":" + padTwoInt(d) + ":" + padTwoInt(s);
    }

    /**
     * Same hour, minute and second breakdown as formatSecondsFromMillis, taken directly from whole
     * seconds.
     */
    public String formatSeconds(int seconds) {
        int h = 0;
        int d = 0;
        int s = 0;
        int temp = seconds;
        if (temp >= 60) {
            if (temp >= 60 * 60) {
                h = temp / 3600;
                temp = temp % 3600;
                d = temp / 60;
                temp = temp % 60;
                s = temp % 60;
            } else {
                d = temp / 60;
                temp = temp % 60;
                s = temp;
            }
        } else {
            s = temp;
        }

        return padTwoInt(h) + ":" + padTwoInt(d) + ":" + padTwoInt(s);
    }

    public void saveVipDiscountTime(Context context) {
        // Stores the current epoch milliseconds under the key "vip_discount_time".
        PrefsHelper.put("vip_discount_time", System.currentTimeMillis());
    }

    /**
     * Takes the second dash-separated field and returns it with every dot removed, but only when
     * it contains a dot; for example "a-1.5" gives "15". In every other case, including
     * exceptions, it returns "".
     */
    public String extractDecimalPart(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                // 取“-”之后的部分，仅当其含有小数点时去掉小数点后返回
                if (value.contains("-")) {
                    String portStr = value.split("-")[1];

                    if (portStr.contains("."))
                        return portStr.replace(".", "");
                }

            } catch (Exception e) {

            }
        }
        return "";
    }

}
