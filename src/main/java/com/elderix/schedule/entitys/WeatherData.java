/*
 * Read-only holder of one day's weather values, all as strings.
 */
package com.elderix.schedule.entitys;

/**
 * One day of weather as the weather screen and its list show it.
 */
public class WeatherData {
    /**
     * No constructor or setter assigns these private fields, so only reflection can fill them;
     * otherwise every getter returns null.
     */
    private String day;
    /**
     * Temperatures are text, so arithmetic or comparison needs parsing first.
     */
    private String tem;
    private String tem1;
    private String tem2;
    private String wea_day;
    private String wea_img;
    private String win_speed;
    private String humidity;
    private String air_level;
    private String uvDescription;

    public String getDay() {
        return day;
    }

    public String getTem() {
        return tem;
    }

    public String getTem1() {
        return tem1;
    }

    public String getTem2() {
        return tem2;
    }

    public String getWea_day() {
        return wea_day;
    }

    public String getWea_img() {
        return wea_img;
    }

    public String getWin_speed() {
        return win_speed;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getAir_level() {
        return air_level;
    }

    public String getUvDescription() {
        return uvDescription;
    }
}
