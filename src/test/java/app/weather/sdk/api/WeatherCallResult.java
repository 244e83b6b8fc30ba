/*
 * Turns WeatherApi's callback queries into blocking calls for tests. Each helper creates a result
 * and passes callbacks that record either the value or the error. It then waits on a one-count
 * latch until one of the callbacks has fired. useServer must run before the helpers, so that they
 * talk to the local server with fresh loaders and token. It resets that static state by reflection
 * because the fields it clears are private.
 */
package app.weather.sdk.api;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.common.model.data.reports.Index;
import app.common.model.data.reports.Report;
import app.weather.model.Language;
import app.weather.model.UnitSystem;
import model.data.sections.Document;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** What one WeatherApi query handed to its callback; the queries wait for it. */
class WeatherCallResult<T> {
    /**
     * Counted down by whichever callback fires; the countDown/await pair also makes value and
     * error, written on the callback thread, visible to the waiting test.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    /**
     * Package-private so tests in this package read them directly; left null when the other
     * callback fired.
     */
    T value;
    Throwable error;

    void success(T value) {
        this.value = value;
        done.countDown();
    }

    void failure(Throwable error) {
        this.error = error;
        done.countDown();
    }

    WeatherCallResult<T> await() throws InterruptedException {
        // Fails the test after 20 seconds without a callback, so a lost callback cannot hang the
        // run.
        assertTrue("no callback within 20 s", done.await(20, TimeUnit.SECONDS));
        return this;
    }

    /** Points the client at a server on this machine and forgets loaders, context and token kept from earlier tests. */
    static void useServer(int port) throws Exception {
        app.weather.config.ApiConfig.baseUrl = "http://127.0.0.1:" + port + "/v7/sdk/";
        app.weather.config.ApiConfig.authUrl = "http://127.0.0.1:" + port + "/sdk/authorize";
        // This unqualified ApiConfig is the class in this package, not the
        // app.weather.config.ApiConfig used on the two lines above.
        ApiConfig.setCredentials("standin-key", "standin-secret");
        // Nulls the static loaders so that none built in an earlier test keeps an old port.
        for (String name : new String[]{"weatherLoader", "forecastLoader"}) {
            Field field = WeatherApi.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // Clears the cached token so the next query has to sign in again against this server.
        Field token = Class.forName("app.weather.request.BaseRequest").getDeclaredField("cachedToken");
        token.setAccessible(true);
        token.set(null, null);
        ContextHolder.appContext = null;
    }

    static WeatherCallResult<Index> hourly(Context context, String location) throws InterruptedException {
        WeatherCallResult<Index> r = new WeatherCallResult<>();
        // The callback may fire on another thread; await blocks here until it does.
        WeatherApi.queryWeather(context, location, Language.ZH_HANS, UnitSystem.METRIC, new WeatherApi.WeatherCallback() {
            @Override
            public void onSuccess(Index weather) {
                r.success(weather);
            }

            @Override
            public void onError(Throwable throwable) {
                r.failure(throwable);
            }
        });
        return r.await();
    }

    static WeatherCallResult<Report> daily(Context context, String location) throws InterruptedException {
        WeatherCallResult<Report> r = new WeatherCallResult<>();
        WeatherApi.queryDailyForecast(context, location, Language.ZH_HANS, UnitSystem.METRIC, new WeatherApi.DailyForecastCallback() {
            @Override
            public void onSuccess(Report index) {
                r.success(index);
            }

            @Override
            public void onError(Throwable throwable) {
                r.failure(throwable);
            }
        });
        return r.await();
    }

    static WeatherCallResult<Document> air(Context context, String location) throws InterruptedException {
        WeatherCallResult<Document> r = new WeatherCallResult<>();
        // The air query takes no unit system, unlike the other two.
        WeatherApi.queryForecast(context, location, Language.ZH_HANS, new WeatherApi.ForecastCallback() {
            @Override
            public void onSuccess(Document air) {
                r.success(air);
            }

            @Override
            public void onError(Throwable throwable) {
                r.failure(throwable);
            }
        });
        return r.await();
    }
}
