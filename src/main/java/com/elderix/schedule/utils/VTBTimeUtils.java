package com.elderix.schedule.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class VTBTimeUtils {

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * The weekday of a yyyy-MM-dd date, e.g. 周一; text that does not parse is returned as it is.
     */
    public static String formatDate(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date));
        } catch (ParseException e) {
            return date;
        }
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
