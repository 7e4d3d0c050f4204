package com.fentalio.cinema.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers in the device time zone. A new formatter is made per call, as SimpleDateFormat is
 * not thread-safe.
 */
public class DateUtils {

    /**
     * 当前时间 HH:mm:ss
     */
    public static String currentTime() {
        return formatDate(new Date(), "HH:mm:ss");
    }

    /**
     * 当前日期 yyyy-MM-dd
     */
    public static String currentDate() {
        return formatDate(new Date(), "yyyy-MM-dd");
    }

    /**
     * Shifts date (written in pattern) by days; null when date does not match pattern.
     */
    public static String addDay(String date, String pattern, int days) {
        Date d = parse(date, pattern);
        if (d == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return formatDate(calendar.getTime(), pattern);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss"; null when the text does not match.
     */
    public static Date getDatetime(String datetime) {
        return parse(datetime, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * "" for a null date.
     */
    public static String formatDate(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(long millis, String pattern) {
        return formatDate(new Date(millis), pattern);
    }

    /**
     * Whole minutes of sec with the unit, e.g. 150 gives "2分钟".
     */
    public static String secToMinute(int sec) {
        return secToMinute(sec, true);
    }

    /**
     * Whole minutes of sec (seconds are dropped), followed by "分钟" when withUnit is true.
     */
    public static String secToMinute(int sec, boolean withUnit) {
        int minutes = sec / 60;
        return withUnit ? minutes + "分钟" : String.valueOf(minutes);
    }

    private static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            LogUtils.e("parse date error: " + text + ", pattern = " + pattern);
            return null;
        }
    }
}
