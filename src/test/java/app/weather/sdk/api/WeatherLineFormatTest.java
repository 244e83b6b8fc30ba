/*
 * Checks how the loaders read reply bodies, using a local HTTP server that answers every request
 * under /v7/sdk/ with whatever body the current test last set. A body is a status-code line
 * followed by lines tagged B, H, F, RS or RL. Within a line, entries are split by a bar, and each
 * field is a three-digit hex length followed by that many characters. The tests trace fields by
 * position and show that empty or missing fields come back null. They also map status codes either
 * to success or to each loader's exact error message.
 */
package app.weather.sdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.common.model.data.reports.Index;
import app.common.model.data.reports.Report;
import app.weather.model.Attribute;
import model.data.sections.Document;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** The parser rules of the loaders, fed fixed bodies: hex length prefixes, "000" padding, status line. */
@RunWith(RobolectricTestRunner.class)
public class WeatherLineFormatTest {
    private static HttpServer server;
    /**
     * Written by the test thread and read by the server's handler thread, hence volatile; each
     * test sets it just before its query.
     */
    private static volatile String body;
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        // Bound to loopback on port 0 so the system picks a free port, which useServer then reads.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One context serves the hourly, daily and air paths alike, whatever the query string, so
        // each query reads the body set just before it.
        server.createContext("/v7/sdk/", ex -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Before
    public void pointClientAtServer() throws Exception {
        WeatherCallResult.useServer(server.getAddress().getPort());
    }

    @Test
    public void hourlyFieldsAreReadByHexLengthAndMissingOnesAreNull() throws Exception {
        // "00A" is ten characters, "000" an empty field, and after the text runs out every field reads as "000"
        body = "200\nB003abc\nH002ab00A0123456789000001Z|003xyz|\nRSa|b\nRLc";
        // Trace: B gives 003 then abc. In H, 002 ab is the time, 00A the ten digits is the
        // temperature, 000 an empty icon and 001 Z the text. The second entry, 003 xyz, runs out
        // after its time. Expecting two entries means the empty text after the trailing bar adds
        // none.
        WeatherCallResult<Index> r = WeatherCallResult.hourly(context, "x");
        assertEquals(Attribute.OK, r.value.getAttribute());
        assertEquals(2, r.value.getEntries().size());
        Index.Entry first = r.value.getEntries().get(0);
        assertEquals("ab", first.getFxTime());
        assertEquals("0123456789", first.getTemp());
        // A zero-length field comes back null, not as an empty string.
        assertNull(first.getIcon());
        assertEquals("Z", first.getText());
        Index.Entry second = r.value.getEntries().get(1);
        assertEquals("xyz", second.getFxTime());
        assertNull(second.getTemp());
        assertNull(second.getText());
    }

    @Test
    public void dailyFieldsKeepTheirPositions() throws Exception {
        // Field 0 has length 0x0a = 10 characters, the date; fields 1 to 6 follow empty.
        StringBuilder row = new StringBuilder("00a2024-01-02");
        for (int i = 1; i < 7; i++) {
            row.append("000");
        }
        // fields 7 and 8 (max, min), then 9 empty, ..., 14 the day's wind direction
        row.append("0015").append("002-3").append("000").append("000000000000").append("002东风");
        // B's 016 is 0x16 = 22 characters, exactly the length of the update time.
        body = "200\nB0162024-01-02T10:00+08:00\nF" + row;
        WeatherCallResult<Report> r = WeatherCallResult.daily(context, "x");
        Report.Row day = r.value.getRows().get(0);
        assertEquals("2024-01-02", day.getFxDate());
        assertEquals("5", day.getTempMax());
        assertEquals("-3", day.getTempMin());
        // The day icon falls among the empty fields, so it reads as null.
        assertNull(day.getIconDay());
        assertEquals("东风", day.getWindDirDay());
        assertEquals("2024-01-02T10:00+08:00", r.value.getMetadata().getUpdateTime());
    }

    @Test
    public void airSectionsFollowTheDays() throws Exception {
        // Each day is a date, two more fields, then the category. The first day has an empty date,
        // an empty field and x; the second uses 00A for its ten-character date. Lengths count
        // characters, not bytes, so 001 takes 良 and 004 takes 轻度污染.
        body = "200\nF000000001x001良|00A2024-01-03000000004轻度污染";
        WeatherCallResult<Document> r = WeatherCallResult.air(context, "x");
        assertEquals(2, r.value.getSections().size());
        assertEquals("良", r.value.getSections().get(0).getCategory());
        assertEquals("轻度污染", r.value.getSections().get(1).getCategory());
        // summary and category lines whose text begins with B or F are read as neither metadata nor days
        body = "200\nRSBad|x\nRLFog\nF000000001x001良";
        assertEquals(1, WeatherCallResult.air(context, "x").value.getSections().size());
    }

    @Test
    public void okAndNoDataSucceedOtherStatusesFail() throws Exception {
        // A bare 204 still succeeds, with NO_DATA and an empty entry list rather than an error.
        body = "204";
        WeatherCallResult<Index> noData = WeatherCallResult.hourly(context, "x");
        assertEquals(Attribute.NO_DATA, noData.value.getAttribute());
        assertTrue(noData.value.getEntries().isEmpty());
        body = "200";
        assertEquals(Attribute.OK, WeatherCallResult.daily(context, "x").value.getAttribute());
        // A 404 fails even with a well-formed H line after it.
        body = "404\nH003abc";
        // The messages differ per loader, and the tests pin them exactly, spaces included.
        assertEquals(" Weather data is empty ", WeatherCallResult.hourly(context, "x").error.getMessage());
        body = "500";
        assertEquals(" Weather data is empty, ERROR", WeatherCallResult.daily(context, "x").error.getMessage());
        body = "401";
        assertEquals("Air daily data is empty, ERROR", WeatherCallResult.air(context, "x").error.getMessage());
    }
}
