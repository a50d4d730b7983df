/*
 * Turns epoch-second timestamps into local calendar days and display text; each method multiplies
 * by 1000 to get the milliseconds that Calendar and Date take.
 */
package com.dorronor.waimaibiz.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Times are seconds since the epoch, shown in the device's time zone.
 */
public class TimeUtils {

    /**
     * True only when both the year and the day of year agree, so 23:59 and 00:01 of the next day
     * count as different days.
     */
    public static boolean isInSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first * 1000);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second * 1000);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** e.g. "2024-05-01 18:30" */
    public static String formatForDayAndTime(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    /** e.g. "18:30" */
    public static String formatForTime(long seconds) {
        return new SimpleDateFormat("HH:mm").format(new Date(seconds * 1000));
    }
}
