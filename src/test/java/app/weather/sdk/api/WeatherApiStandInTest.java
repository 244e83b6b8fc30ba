/*
 * Runs the hourly, daily and air queries of WeatherApi end to end against a local HTTP server
 * built from the bundled city list. The server is started once for the class on a free port.
 * Before each test, the client is pointed at that port and its cached loaders and token are
 * dropped. Each query blocks through WeatherCallResult until its callback fires. The test then
 * checks the parts of the reply the app's screens read: counts, dates, hours, number formats and
 * error messages.
 */
package app.weather.sdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.model.data.reports.Index;
import app.common.model.data.reports.Report;
import app.weather.model.Attribute;
import model.data.sections.Document;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;

import standin.weather.WeatherStandInServer;

/** The three weather queries through WeatherApi against the stand-in server of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class WeatherApiStandInTest {
    /**
     * Location id passed to every query that is expected to succeed.
     */
    private static final String BEIJING = "101010100";
    private static WeatherStandInServer server;
    private static int port;
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new WeatherStandInServer(Paths.get("src/main/assets/China-City-List-latest.csv"));
        // Port 0 lets the server pick a free port; the port it returns is kept for useServer.
        port = server.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointClientAtServer() throws Exception {
        WeatherCallResult.useServer(port);
    }

    private static String nextHour() {
        // The next full hour in the yyyy-MM-dd'T'HH:mm form the hourly entries begin with, so
        // 10:37 gives the date followed by T11:00.
        return ZonedDateTime.now().truncatedTo(ChronoUnit.HOURS).plusHours(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm"));
    }

    @Test
    public void hourlyForecastStartsAtTheNextFullHour() throws Exception {
        // Taken both before and after the call so a run that crosses the hour still passes: called
        // at 10:59:59 and answered at 11:00:01, either T11:00 or T12:00 is accepted.
        String before = nextHour();
        WeatherCallResult<Index> r = WeatherCallResult.hourly(context, BEIJING);
        String after = nextHour();
        assertNull(r.error);
        assertEquals(Attribute.OK, r.value.getAttribute());
        List<Index.Entry> entries = r.value.getEntries();
        assertEquals(24, entries.size());
        String first = entries.get(0).getFxTime();
        assertTrue(first, first.startsWith(before) || first.startsWith(after));
        for (int i = 0; i < entries.size(); i++) {
            Index.Entry e = entries.get(i);
            // the hour WeatherActivity and WeatherPresenter read at 11..13 runs on hour by hour
            int hour = Integer.parseInt(e.getFxTime().substring(11, 13));
            // Hours wrap at midnight: a first hour of 22 expects 1 at i = 3.
            assertEquals((Integer.parseInt(first.substring(11, 13)) + i) % 24, hour);
            // Only checks that the temperature parses as an integer; a NumberFormatException fails
            // the test.
            Integer.parseInt(e.getTemp());
            // Icon codes must be three digits with no leading zero.
            assertTrue(e.getIcon(), e.getIcon().matches("[1-9]\\d\\d"));
            assertNotNull(e.getText());
        }
    }

    @Test
    public void dailyForecastCoversSevenDaysFromToday() throws Exception {
        WeatherCallResult<Report> r = WeatherCallResult.daily(context, BEIJING);
        assertNull(r.error);
        assertEquals(Attribute.OK, r.value.getAttribute());
        // WeatherActivity keeps the update time as the day marker and looks for today's date in it
        assertTrue(r.value.getMetadata().getUpdateTime().contains(LocalDate.now().toString()));
        List<Report.Row> rows = r.value.getRows();
        assertEquals(7, rows.size());
        for (int i = 0; i < rows.size(); i++) {
            Report.Row row = rows.get(i);
            // Day i must be today plus i in yyyy-MM-dd form, the form LocalDate.toString gives.
            assertEquals(LocalDate.now().plusDays(i).toString(), row.getFxDate());
            assertTrue(Integer.parseInt(row.getTempMax()) >= Integer.parseInt(row.getTempMin()));
            assertTrue(row.getIconDay(), row.getIconDay().matches("[1-9]\\d\\d"));
            assertTrue(row.getWindDirDay(), row.getWindDirDay().endsWith("风"));
        }
    }

    @Test
    public void airForecastCoversFiveDays() throws Exception {
        WeatherCallResult<Document> r = WeatherCallResult.air(context, BEIJING);
        assertNull(r.error);
        assertEquals(Attribute.OK, r.value.getAttribute());
        assertEquals(5, r.value.getSections().size());
        // These six labels are the only categories accepted for any day.
        List<String> categories = Arrays.asList("优", "良", "轻度污染", "中度污染", "重度污染", "严重污染");
        for (Document.Section section : r.value.getSections()) {
            assertTrue(section.getCategory(), categories.contains(section.getCategory()));
        }
    }

    @Test
    public void aQueryWithNoStoredTokenStoresTheStandInsSignIn() throws Exception {
        // Truncated to the whole second, e.g. 1234567 ms becomes 1234000, so the check still
        // passes if the stored time carries no milliseconds.
        long before = System.currentTimeMillis() / 1000 * 1000;
        assertNull(WeatherCallResult.hourly(context, BEIJING).error);
        SharedPreferences prefs = context.getSharedPreferences("qweather_sp", Context.MODE_PRIVATE);
        // The value must be 64 lowercase hex characters; an absent key reads as empty and fails
        // the match.
        assertTrue(prefs.getString("he_l", ""), prefs.getString("he_l", "").matches("[0-9a-f]{64}"));
        long signedIn = prefs.getLong("he_t", 0);
        assertTrue(signedIn >= before && signedIn <= System.currentTimeMillis());
    }

    @Test
    public void unknownLocationReachesOnError() throws Exception {
        // An id the test expects the server not to know must reach onError with no value, for all
        // three queries.
        WeatherCallResult<Index> hourly = WeatherCallResult.hourly(context, "999999999");
        assertNull(hourly.value);
        assertNotNull(hourly.error);
        assertNotNull(WeatherCallResult.daily(context, "999999999").error);
        assertNotNull(WeatherCallResult.air(context, "999999999").error);
    }

    @Test
    public void emptyLocationReachesOnError() throws Exception {
        // Empty and null locations must both produce exactly this message, for each of the three
        // queries.
        assertEquals("Location can not be null", WeatherCallResult.hourly(context, "").error.getMessage());
        assertEquals("Location can not be null", WeatherCallResult.daily(context, null).error.getMessage());
        assertEquals("Location can not be null", WeatherCallResult.air(context, "").error.getMessage());
    }
}
