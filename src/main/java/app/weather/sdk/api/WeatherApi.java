package app.weather.sdk.api;

import model.data.sections.Document;
import app.weather.model.Language;
import app.weather.model.UnitSystem;
import app.common.model.data.reports.Index;
import app.common.model.data.reports.Report;
import app.weather.request.AirRequest;
import app.weather.request.WeatherForecastLoader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

/**
 * Class  WeatherApi
 * Provide api interface to query weather data
 */
public class WeatherApi {
    /**
     * Each loader is built once, from the first caller's context, and then kept in a static field.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile WeatherForecastLoader weatherLoader;
    @SuppressLint("StaticFieldLeak")
    private static volatile AirRequest forecastLoader;

    /**
     * Get the hourly weather forecast for the next 24 hours
     *
     * @param context  Android context
     * @param location location
     * @param lang     language, ZH_HANS by default
     * @param unit     Measurement unit, METRIC by default
     * @param callback callback
     */
    public static void queryWeather(Context context, String location, Language lang, UnitSystem unit, WeatherCallback callback) {
        // A null context goes to the callback, if one is given, instead of being thrown. No
        // request is made.
        if (context == null) {
            if (callback != null) {
                callback.onError(new Throwable(" Context can not be null "));
            }
            return;
        }
        if (lang == null) {
            lang = Language.ZH_HANS;
        }

        if (unit == null) {
            unit = UnitSystem.METRIC;
        }

        // A null or empty location skips the request and reports an error through the callback.
        if (!TextUtils.isEmpty(location)) {
            WeatherForecastLoader loader = getWeatherLoader(context);
            // 24 asks for the next-24-hours window described above.
            loader.fetchHourlyForecast(location, lang, unit, 24, callback);
            return;
        }

        callback.onError(new Throwable("Location can not be null"));
    }

    /**
     * Get the air quality daily forecast for the next 5 days
     *
     * @param context  Android context
     * @param location location
     * @param lang     language, ZH_HANS by default
     * @param callback callback
     */
    public static void queryForecast(Context context, String location, Language lang, ForecastCallback callback) {
        if (context == null) {
            if (callback != null) {
                callback.onError(new Throwable(" Context can not be null "));
            }
            return;
        }

        if (lang == null) {
            lang = Language.ZH_HANS;
        }

        if (!TextUtils.isEmpty(location)) {
            // 5 is the day count for the five-day air forecast.
            getForecastLoader(context).fetchAirForecast(location, lang, 5, callback);
            return;
        }

        callback.onError(new Throwable("Location can not be null"));
    }

    /**
     * The whole check runs under the class lock, so only one AirRequest is ever created. Later
     * calls ignore their context argument.
     */
    private static AirRequest getForecastLoader(Context context) {
        synchronized (WeatherApi.class) {
            if (forecastLoader == null) {
                synchronized (WeatherApi.class) {
                    if (forecastLoader == null) {
                        forecastLoader = new AirRequest(context);
                    }
                }
            }
            return forecastLoader;
        }
    }

    /**
     * The whole check runs under the class lock, so only one WeatherForecastLoader is ever
     * created. Later calls ignore their context argument.
     */
    private static WeatherForecastLoader getWeatherLoader(Context context) {
        synchronized (WeatherApi.class) {
            if (weatherLoader == null) {
                synchronized (WeatherApi.class) {
                    if (weatherLoader == null) {
                        weatherLoader = new WeatherForecastLoader(context);
                    }
                }
            }
            return weatherLoader;
        }
    }

    /**
     * Get the daily weather forecast for the next 7 days
     *
     * @param context  Android context
     * @param location location
     * @param lang     language, ZH_HANS by default
     * @param unit     Measurement unit, METRIC by default
     * @param callback callback
     */
    public static void queryDailyForecast(Context context, String location, Language lang, UnitSystem unit, final DailyForecastCallback callback) {
        if (context == null) {
            if (callback != null) {
                callback.onError(new Throwable(" Context can not be null "));
            }
            return;
        }
        if (lang == null) {
            lang = Language.ZH_HANS;
        }

        if (unit == null) {
            unit = UnitSystem.METRIC;
        }

        if (!TextUtils.isEmpty(location)) {
            // Asks the shared weather loader for the 7-day daily forecast. The result arrives as a
            // Report through DailyForecastCallback.
            getWeatherLoader(context).fetchDailyForecast(location, lang, unit, 7, callback);

        } else {
            callback.onError(new Throwable("Location can not be null"));
        }
    }

    /**
     * Receives the result of queryWeather.
     */
    public interface WeatherCallback {
        /**
         * The api call is successful
         * {@link Index} holds the returned weather content data
         *
         * @param weather weather data
         */
        void onSuccess(Index weather);

        /**
         * API call failed
         *
         * @param throwable exception
         */
        void onError(Throwable throwable);
    }

    /**
     * Receives the result of queryForecast.
     */
    public interface ForecastCallback {
        /**
         * The api call is successful
         * {@link Document} holds the returned air content data
         *
         * @param air document
         */
        void onSuccess(Document air);

        /**
         * API call failed
         *
         * @param throwable exception
         */
        void onError(Throwable throwable);
    }

    /**
     * Receives the result of queryDailyForecast.
     */
    public interface DailyForecastCallback {
        /**
         * The api call is successful
         * {@link Report} holds the returned weather content data
         *
         * @param daily weather data
         */
        void onSuccess(Report daily);

        /***
         * API call failed
         * @param throwable exception
         */
        void onError(Throwable throwable);
    }
}
