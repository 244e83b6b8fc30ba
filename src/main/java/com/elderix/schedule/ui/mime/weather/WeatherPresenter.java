/*
 * Fetches a city's 24-hour forecast, keeps it in a Paper cache per city code, and turns it into
 * hourly entries starting from the next hour. loadWeather stores the listener and then either uses
 * the cached data directly or queries WeatherApi. A fresh response is written to the cache and
 * routed through a main-looper Handler with message code 1. showHourlyWeather reads the shared
 * weather24H field and passes the first entry from the next hour onward to the listener. A missing
 * or failed result shows a toast instead.
 */
package com.elderix.schedule.ui.mime.weather;

import app.weather.model.Language;
import app.weather.model.UnitSystem;
import app.common.model.data.reports.Index;
import app.weather.sdk.api.WeatherApi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtil;

import io.paperdb.Paper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WeatherPresenter {

    private Context context;
    private OnHourlyWeatherListener listener;

    List<Integer> hourValues = new ArrayList<>();
    List<Integer> hourTemperatures = new ArrayList<>();
    List<String> hourLabels = new ArrayList<>();
    /**
     * Set from the cache or from a response, and set to null on error. showHourlyWeather treats
     * null as a failed read.
     */
    Index weather24H;

    private String longitude, latitude, name;

    public interface OnHourlyWeatherListener {
        void onHourlyWeather(Index.Entry interval);
    }

    public WeatherPresenter(Context context) {
        this.context = context;
    }

    Message message;

    /**
     * Bound to the main looper, so work posted from the API callbacks runs on the UI thread. Code
     * 1 triggers showHourlyWeather, code 0 triggers updateWeather, and code 2 reads the "getAir5D"
     * cache entry.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    updateWeather();
                    break;
                case 1:
                    showHourlyWeather();
                    break;
                case 2:

                    String getAir5D = Paper.book().read("getAir5D");

                    break;
            }
        }
    };

    private void updateWeather() {
    }

    private void showHourlyWeather() {
        if (weather24H == null) {
            ToastUtil.show("24小时数据读取失败");
        } else {
            // The hour comes from the device clock in the default time zone. At 23:40, currentHour
            // is 23, and (23 + 1) % 24 gives 0, so the formatted next hour is "00".
            SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
            int currentHour = Integer.valueOf(hourFormat.format(new Date(System.currentTimeMillis())));
            // Next hour, two digits, to match the "HH" part of the entry time
            String nextHour = String.format(Locale.US, "%02d", (currentHour + 1) % 24);
            List<Index.Entry> intervals = weather24H.getEntries();
            List<String> temperatureStrings = new ArrayList<>();
            List<String> hourLabels = new ArrayList<>();
            List<String> temperatureUnits = new ArrayList<>();
            boolean foundNextHour = false;

            for (int i = 0; i < intervals.size(); i++) {

                // Characters 11–12 of each entry's fxTime are read as its hour. A string
                // shorter than 13 characters throws.
                Log.i("weatherHourlyBeans", "time:" + nextHour + "\t" + intervals.get(i).getFxTime().substring(11, 13));
                // Both strings are two digits, so contains works as an equality test here. Once an
                // entry matches, foundNextHour stays true and every later entry is taken as well.
                // If no entry matches, nothing is collected and the listener is not called.
                if (nextHour.contains(intervals.get(i).getFxTime().substring(11,13))) {
                    foundNextHour = true;
                }

                if (foundNextHour) {
                    // The first collected entry is labelled "现在" and is the only one passed to the
                    // listener. At 14:xx, for example, the entry for "15" becomes "现在" and the
                    // entry for "16" becomes "16时".
                    if (hourLabels.size() < 1) {
                        hourLabels.add("现在");
                        Index.Entry entry = intervals.get(i);
                        if (listener != null) {
                            listener.onHourlyWeather(entry);
                        }
                    } else {
                        hourLabels.add(intervals.get(i).getFxTime().substring(11, 13)  + "时");
                    }
                        temperatureStrings.add(intervals.get(i).getTemp() + "°C");
                }
            }
        }
    }

    public void loadWeather(OnHourlyWeatherListener listener, String cityCode) {
        this.listener = listener;
        SimpleDateFormat dateFormat =new SimpleDateFormat("yyyy-MM-dd");
        String today =dateFormat.format(new Date(System.currentTimeMillis()));
        // The day string and the 24-hour data are stored under separate keys, each suffixed with
        // the city code, so cities do not overwrite each other.
        String savedDay= Paper.book().read("getWeather7D_Day" + cityCode);
        Log.i("timeData", savedDay + "\t现在时间:" + today);
        weather24H = Paper.book().read("getWeather24H" + cityCode);
        // The cache, kept per city code, is reused only when 24-hour data exists and the stored
        // day string contains today's yyyy-MM-dd date.
        if (weather24H == null || savedDay == null || !savedDay.contains(today) ) {
            LogUtil.log("---------------------","lineThis=="+cityCode);
            WeatherApi.queryWeather(context, cityCode, Language.ZH_HANS, UnitSystem.METRIC, new WeatherApi.WeatherCallback() {
                @Override
                public void onSuccess(Index response) {

                    weather24H = response;
                    // The response is cached before the message is sent, so a later call on the
                    // same day can skip the network query if the day key matches.
                    Paper.book().write("getWeather24H" + cityCode, weather24H);
                    Log.i("WeatherPresenter", "getWeather24H onSuccess24: " + new Gson().toJson(weather24H));
                    message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the user is told, through the same message as for missing data.
                    Log.i("WeatherPresenter", "OnResultWeatherHourlyListener onError: " + e);
                    weather24H = null;
                    handler.sendEmptyMessage(1);
                }
            });

        } else {
            // On a cache hit the forecast is processed right away on the calling thread, without
            // going through the handler.
            showHourlyWeather();
        }
    }
    /**
     * Stores the coordinates and the display name only. The forecast request above uses the city
     * code alone.
     */
    public void setLocation(String latitude, String longitude, String name) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }
}
