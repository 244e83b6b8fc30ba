/*
 * Robolectric tests for the weather screens, with requests answered by a local
 * WeatherStandInServer. Before each test the server is started and the static ApiConfig URLs are
 * pointed at its port; after each test it is stopped and the database is reset. The shown helper
 * builds WeatherActivity for a city and polls with await until the 3-day header, the current
 * temperature and the air value all have text. One test checks that a Shanghai screen still shows
 * its own values after a Beijing screen has run. The other walks from WeatherSearchActivity to
 * WeatherActivity and checks the hourly list, the 3-day list and the air value.
 */
package com.elderix.schedule.ui.mime.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elderix.schedule.dao.DatabaseManager;
import com.elderix.schedule.dao.DatabaseManagerTest;
import com.elderix.schedule.entitys.WeatherCityEntity;

import io.paperdb.Paper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import little.sheep.trvalsh.R;
import standin.weather.WeatherStandInServer;

/** Picking a city opens WeatherActivity, which shows the stand-in's hourly list, 3-day list and air value. */
@RunWith(RobolectricTestRunner.class)
public class WeatherScreensTest {
    private WeatherStandInServer server;

    @Before
    public void startServer() throws Exception {
        // The relative path resolves against the working directory, so the tests must run from the
        // module root, where src/main/assets lives.
        server = new WeatherStandInServer(Paths.get("src/main/assets/China-City-List-latest.csv"));
        int port = server.start(0);
        // These are static fields, and every screen built later reads them. They must be set
        // before any activity starts, and each @Before overwrites the values left by the previous
        // test.
        app.weather.config.ApiConfig.baseUrl = "http://127.0.0.1:" + port + "/v7/sdk/";
        app.weather.config.ApiConfig.authUrl = "http://127.0.0.1:" + port + "/sdk/authorize";
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        DatabaseManagerTest.resetDatabase();
    }

    /**
     * Unlike shanghai, this city also carries a latitude and a longitude.
     */
    private static WeatherCityEntity beijing() {
        WeatherCityEntity city = new WeatherCityEntity();
        city.setCode("101010100");
        city.setCity("北京");
        city.setRegion("北京");
        city.setLatitude("39.90499");
        city.setLongitude("116.40529");
        return city;
    }

    /** Runs the main looper until done holds (the requests answer on other threads). */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        // Each round first idles the main looper, so callbacks posted from request threads run
        // before done is checked. It gives up after 200 rounds, about 20 seconds of sleeping plus
        // idle time.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /**
     * No latitude or longitude is set, so any lookup that needs coordinates sees them unset for
     * this city.
     */
    private static WeatherCityEntity shanghai() {
        WeatherCityEntity city = new WeatherCityEntity();
        city.setCode("101020100");
        city.setCity("上海");
        city.setRegion("上海");
        return city;
    }

    /** Opens the weather screen for the city and returns its 3-day header, current temperature and air value. */
    private static List<String> shown(WeatherCityEntity city) throws InterruptedException {
        // The city travels as the "data" extra, the same key the search screen's intent is
        // expected to carry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherActivity.class).putExtra("data", city);
        // setup drives the activity through create, start and resume, which is where the weather
        // requests begin.
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class, intent).setup().get();
        TextView days = weather.findViewById(R.id.textView24);
        TextView now = weather.findViewById(R.id.tv_limit_top);
        TextView air = weather.findViewById(R.id.tv_quality_top);
        // All three views must be non-empty, because each is filled by its own asynchronous reply.
        await(city.getCity(), () -> days.getText().length() > 0 && now.getText().length() > 0 && air.getText().length() > 0);
        // The order is header, temperature, air, so comparing two lists compares all three values.
        return Arrays.asList(days.getText().toString(), now.getText().toString(), air.getText().toString());
    }

    @Test
    public void aSecondCityOnTheSameDayShowsItsOwnWeather() throws Exception {
        // Paper's default book is cleared before the first two screens but not before the third.
        // The third Shanghai screen therefore opens with whatever the Beijing screen left in
        // Paper, and it must still equal the first Shanghai result.
        Paper.book().destroy();
        List<String> shanghai = shown(shanghai());
        Paper.book().destroy();
        shown(beijing());
        assertEquals(shanghai, shown(shanghai()));
    }

    @Test
    public void pickingACityOpensTheWeatherScreen() throws Exception {
        // The search screen looks cities up in this table, so Beijing must be inserted before that
        // screen is built.
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWeatherCityDao().insertAll(Arrays.asList(beijing()));
        ActivityController<WeatherSearchActivity> search = Robolectric.buildActivity(WeatherSearchActivity.class).setup();
        // the popular tag 北京 searches the city list, and the one result is picked
        RecyclerView tags = search.get().findViewById(R.id.recycler);
        tags.getChildAt(0).performClick();
        // Runs the search that the tag click posted, so the results list gets its items.
        ShadowLooper.idleMainLooper();
        RecyclerView results = search.get().findViewById(R.id.recycler02);
        // The results arrived after the activity's layout pass, so the list has no child views
        // until it is measured and laid out by hand. Without this, getChildAt(0) has nothing to
        // click.
        results.measure(0, 0);
        results.layout(0, 0, 1000, 1000);
        results.getChildAt(0).performClick();
        // peek leaves the intent in place; getNextStartedActivity on the next line consumes it.
        await("WeatherActivity to start", () -> shadowOf(search.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(search.get()).getNextStartedActivity();
        assertEquals(WeatherActivity.class.getName(), next.getComponent().getClassName());

        // Reusing the captured intent gives the weather screen exactly the city that the search
        // screen put into it.
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class, next).setup().get();
        RecyclerView hours = weather.findViewById(R.id.rv_hour);
        RecyclerView days = weather.findViewById(R.id.rv_weather_day7);
        TextView airView = weather.findViewById(R.id.tv_quality_top);
        await("the lists and the air value", () -> hours.getAdapter() != null && days.getAdapter() != null && airView.getText().length() > 0);
        // the first of the 24 hours is the next full hour, so the list starts with it and shows them all
        assertEquals(24, hours.getAdapter().getItemCount());
        assertTrue(((TextView) weather.findViewById(R.id.tv_limit_top)).getText().toString().endsWith("°C"));
        assertEquals(3, days.getAdapter().getItemCount());
        String air = airView.getText().toString();
        // Passing air as the message shows the actual value if it is not one of the six
        // categories.
        assertTrue(air, Arrays.asList("优", "良", "轻度污染", "中度污染", "重度污染", "严重污染").contains(air));
        assertTrue(((TextView) weather.findViewById(R.id.textView24)).getText().toString().startsWith("最高"));
    }
}
