package com.zenlaro.client.common.util;

import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time helpers. Timestamps are in milliseconds unless a name says seconds; a time of day
 * (getTimeOfDay, toTime, toTimeMillis, formatTime) is the number of seconds since midnight.
 */
public class DateUtils {
    private static final String[] WEEK_NAMES = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static Calendar getCalendar() {
        return Calendar.getInstance();
    }

    public static String format(String pattern, long timeMillis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * A timestamp in seconds as a date, e.g. "2017-05-20".
     */
    public static String formatSeconds(long seconds) {
        return format("yyyy-MM-dd", seconds * 1000L);
    }

    /**
     * Seconds since midnight as "HH:mm"; 27000 gives "07:30".
     */
    public static String formatTime(long timeOfDay) {
        return String.format(Locale.US, "%02d:%02d", timeOfDay / 3600, timeOfDay % 3600 / 60);
    }

    public static long getTimeOfDay(int hourOfDay, int minute) {
        return hourOfDay * 3600L + minute * 60L;
    }

    /**
     * Midnight of the day that timeMillis falls on, in milliseconds.
     */
    public static long normalizeTime(long timeMillis) {
        Calendar calendar = getCalendar();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getTodayMillis() {
        return normalizeTime(currentTimeMillis());
    }

    /**
     * A timestamp in seconds cut to midnight of its day, still in seconds.
     */
    public static long toSeconds(long seconds) {
        return normalizeTime(seconds * 1000L) / 1000L;
    }

    /**
     * dayOfWeek as Calendar.DAY_OF_WEEK gives it: 1 is Sunday.
     */
    public static String getWeekName(int dayOfWeek) {
        return WEEK_NAMES[(dayOfWeek - 1 + 7) % 7];
    }

    public static void setDatePickerRange(DatePicker datePicker, long minMillis, long maxMillis) {
        // The picker needs min <= max at every step, so the bounds are widened first.
        datePicker.setMinDate(0);
        datePicker.setMaxDate(maxMillis);
        datePicker.setMinDate(minMillis);
    }
}
