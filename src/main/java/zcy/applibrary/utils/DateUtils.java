package zcy.applibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers in the device time zone. Day, week and month ranges run from 00:00:00.000 of the
 * first day to 23:59:59.999 of the last. Offsets count from the current day, week or month:
 * 0 is the current one, -1 the one before. Weeks start on Sunday.
 */
public class DateUtils {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * @param seconds epoch time in seconds
     */
    public static String convertToString(long seconds, String pattern) {
        return millisecondToString(seconds * 1000L, pattern);
    }

    /**
     * @param seconds epoch time in seconds, formatted as yyyy-MM-dd HH:mm:ss
     */
    public static String convertToString(long seconds) {
        return convertToString(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * @param millis epoch time in milliseconds
     */
    public static String millisecondToString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * @param millis epoch time in milliseconds
     */
    public static String longToString(long millis, String pattern) {
        return millisecondToString(millis, pattern);
    }

    public static long getDayStartTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        toDayStart(calendar);
        return calendar.getTimeInMillis();
    }

    public static long getDayEndTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        toDayEnd(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * Start of the day {@code day} days from today (0 today, -1 yesterday).
     */
    public static long getBeginDayOfYesterday(int day) {
        Calendar calendar = Calendar.getInstance();
        toDayStart(calendar);
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return calendar.getTimeInMillis();
    }

    /**
     * End of the day {@code day} days from today (0 today, -1 yesterday).
     */
    public static long getEndDayOfYesterDay(int day) {
        Calendar calendar = Calendar.getInstance();
        toDayEnd(calendar);
        return getEndDayOfYesterDay(day, calendar);
    }

    /**
     * Moves the calendar by {@code day} days, keeping its time of day, and returns the result.
     */
    public static long getEndDayOfYesterDay(int day, Calendar calendar) {
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return calendar.getTimeInMillis();
    }

    /**
     * Sunday 00:00 of the week {@code week} weeks from the current one.
     */
    public static long getBeginWeekTimeMillis(int week) {
        return weekStart(week).getTimeInMillis();
    }

    /**
     * Saturday 23:59:59.999 of the week {@code week} weeks from the current one.
     */
    public static long getEndWeekTimeMillis(int week) {
        Calendar calendar = weekStart(week);
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        return calendar.getTimeInMillis() - 1;
    }

    /**
     * First day, 00:00, of the month {@code month} months from the current one.
     */
    public static long getLastMonthStartTime(int month) {
        return monthStart(month).getTimeInMillis();
    }

    /**
     * Last millisecond of the month {@code month} months from the current one.
     */
    public static long getLastMonthEndTime(int month) {
        Calendar calendar = monthStart(month);
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }

    /**
     * Number of days in the month.
     *
     * @param month 1 to 12
     */
    public static int getDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Whole days from {@code startMillis} to {@code endMillis}, rounded down.
     */
    public static long getMillisByDay(long endMillis, long startMillis) {
        return (endMillis - startMillis) / DAY_MILLIS;
    }

    private static Calendar weekStart(int week) {
        Calendar calendar = Calendar.getInstance();
        toDayStart(calendar);
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        calendar.add(Calendar.DAY_OF_MONTH, week * 7);
        return calendar;
    }

    private static Calendar monthStart(int month) {
        Calendar calendar = Calendar.getInstance();
        toDayStart(calendar);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, month);
        return calendar;
    }

    private static void toDayStart(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private static void toDayEnd(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }
}
