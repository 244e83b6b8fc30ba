// Stand-in for the wheel picker library's date value (com.github.gzuliyujiang.wheelpicker), written from its callers.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

/**
 * A year, a 1-based month and a day.
 */
public class DateEntity {
    private final int year;
    private final int month;
    private final int day;

    private DateEntity(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static DateEntity target(int year, int month, int day) {
        return new DateEntity(year, month, day);
    }

    /**
     * Today moved by the given number of years (negative for the past).
     */
    public static DateEntity yearOnFuture(int years) {
        Calendar calendar = Calendar.getInstance();
        return target(calendar.get(Calendar.YEAR) + years, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public long toTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }
}
