// Stand-in for the weather service the app's weather client (app.weather.*) calls; serves computed, not real, weather.
package standin.weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers GET {base}weather/24h|72h|168h, weather/3d|7d|10d|15d and air/3d|5d (base = /v7/sdk/) in
 * the line format the client parses: a status line, a B line (updateTime, link), one H or F line of
 * "|"-separated entries whose fields carry a three-hex-digit length prefix, then RS and RL lines.
 * The location must be a code of the city list; the values follow from its latitude/longitude and
 * the date/hour by the rule below. Times start at the next full hour / today in this machine's
 * time zone. Signature, key id, lang and gzip are accepted and ignored.
 * POST /sdk/authorize is the sign-in stand-in: it answers every form with status "ok", a token
 * hashed from the posted device fields and the time, and that time as yyyyMMddHHmmss.
 * Start: java standin.weather.WeatherStandInServer [port, default 8788] [city list csv].
 */
public class WeatherStandInServer {
    public static final String BASE_PATH = "/v7/sdk/";
    public static final String AUTH_PATH = "/sdk/authorize";
    private static final String DEFAULT_CSV = "src/main/assets/China-City-List-latest.csv";
    private static final String[] DIRS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    private static final String[] MOON = {"新月", "蛾眉月", "上弦月", "盈凸月", "满月", "亏凸月", "下弦月", "残月"};
    private static final String[] AIR = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};
    private static final String[] POLLUTANT = {"PM2.5", "PM10", "O3", "NO2"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmxxx");

    /** Location code -> {latitude, longitude} (CSV columns 0, 11, 12). */
    private final Map<String, double[]> cities = new HashMap<>();
    private HttpServer server;

    public WeatherStandInServer(Path cityCsv) throws IOException {
        for (String line : Files.readAllLines(cityCsv, StandardCharsets.UTF_8)) {
            String[] cols = line.replace("\uFEFF", "").split(",");
            try {
                cities.put(cols[0].trim(), new double[]{Double.parseDouble(cols[11]), Double.parseDouble(cols[12])});
            } catch (RuntimeException headerOrShortRow) {
                // not a city row
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8788;
        WeatherStandInServer s = new WeatherStandInServer(Paths.get(args.length > 1 ? args[1] : DEFAULT_CSV));
        port = s.start(port);
        System.out.println("Weather stand-in on http://127.0.0.1:" + port + BASE_PATH + " with " + s.cities.size() + " cities");
    }

    /** Listens on 127.0.0.1:port (0 picks a free port) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(BASE_PATH, this::handle);
        server.createContext(AUTH_PATH, this::authorize);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The fields of a query string or form body. */
    static Map<String, String> fields(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String p : raw.split("&")) {
                int i = p.indexOf('=');
                if (i > 0) q.put(p.substring(0, i), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private void authorize(HttpExchange ex) throws IOException {
        Map<String, String> form = fields(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String time = ZonedDateTime.now(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        StringBuilder device = new StringBuilder();
        for (String key : new String[]{"deviceId", "androidId", "sim", "wifiMac", "other"}) {
            device.append(form.getOrDefault(key, "")).append('|');
        }
        String token;
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest((device + time).getBytes(StandardCharsets.UTF_8));
            token = String.format("%064x", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        reply(ex, 200, "{\"status\":\"ok\",\"token\":\"" + token + "\",\"updateTime\":\"" + time + "\"}");
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(BASE_PATH.length());
        Map<String, String> q = fields(ex.getRequestURI().getRawQuery());
        int http = 200;
        String body;
        String location = q.get("location");
        double[] city = location == null ? null : cities.get(location);
        int count = path.matches("weather/(24|72|168)h|weather/(3|7|10|15)d|air/[35]d") ? Integer.parseInt(path.replaceAll("\\D", "")) : -1;
        if (count < 0) {
            http = 404;
            body = "404";
        } else if (location == null || location.isEmpty()) {
            body = "400";
        } else if (city == null) {
            body = "404";
        } else {
            body = answer(path, count, location, city, "i".equals(q.get("unit")));
        }
        reply(ex, http, body);
    }

    private static void reply(HttpExchange ex, int http, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(http, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The whole reply for a known location. */
    String answer(String path, int count, String code, double[] city, boolean imperial) {
        ZonedDateTime now = ZonedDateTime.now(ZoneId.systemDefault());
        List<String> entries = new ArrayList<>();
        if (path.endsWith("h")) {
            ZonedDateTime t = now.truncatedTo(ChronoUnit.HOURS).plusHours(1);
            for (int i = 0; i < count; i++, t = t.plusHours(1)) entries.add(hour(code, city, t, imperial));
        } else {
            for (int i = 0; i < count; i++) {
                LocalDate d = now.toLocalDate().plusDays(i);
                entries.add(path.startsWith("air") ? air(code, city, d) : day(code, city, d, now, imperial));
            }
        }
        String link = "http://127.0.0.1:" + server.getAddress().getPort() + BASE_PATH + path + "?location=" + code;
        return "200\nB" + f(now.truncatedTo(ChronoUnit.MINUTES).format(TIME)) + f(link) + "\n" + (path.endsWith("h") ? "H" : "F") + String.join("|", entries)
                + "\nRSWeather stand-in\nRLComputed values, not observations\n";
    }

    /** One field: its length as three hex digits, then the text. */
    static String f(Object v) {
        String s = String.valueOf(v);
        return String.format("%03X", s.length()) + s;
    }

    /** A fixed number in [0,1) for a location, a day or hour, and a purpose. */
    static double noise(String code, long when, int salt) {
        long x = code.hashCode() * 0x9E3779B97F4A7C15L + when * 0xBF58476D1CE4E5B9L + salt * 0x94D049BB133111EBL;
        x = (x ^ (x >>> 31)) * 0xBF58476D1CE4E5B9L;
        x ^= x >>> 29;
        return (x >>> 11) / (double) (1L << 53);
    }

    /** The weather of one day: [mean °C, max, min, condition 0..4, wind360, humidity]. */
    static double[] weatherOf(String code, double[] city, LocalDate d) {
        long k = d.toEpochDay();
        double season = -Math.cos(2 * Math.PI * (d.getDayOfYear() - 15) / 365.0);
        double mean = 28 - 0.75 * (city[0] - 18) + (3 + 0.45 * (city[0] - 18)) * season + (noise(code, k, 1) - 0.5) * 6;
        double c = noise(code, k, 2);
        int cond = c < 0.35 ? 0 : c < 0.6 ? 1 : c < 0.75 ? 2 : c < 0.9 ? 3 : 4;
        return new double[]{mean, Math.round(mean + 4 + noise(code, k, 3) * 3), Math.round(mean - 4 - noise(code, k, 4) * 3),
                cond, Math.floor(noise(code, k, 5) * 360), Math.round(35 + cond * 12 + noise(code, k, 6) * 10)};
    }

    /** Icon and text for a condition; rain turns to snow below 0 °C, clear skies use night icons at night. */
    static String[] sky(int cond, double temp, boolean night) {
        String[][] t = {{"100", "晴", "150"}, {"101", "多云", "151"}, {"104", "阴", "104"}, {"305", "小雨", "305"}, {"306", "中雨", "306"}};
        String[][] snow = {{"400", "小雪", "400"}, {"401", "中雪", "401"}};
        String[] s = cond >= 3 && temp < 0 ? snow[cond - 3] : t[cond];
        return new String[]{night ? s[2] : s[0], s[1]};
    }

    /** Sunrise and sunset in minutes of the local day, from latitude, longitude and the zone offset. */
    static int[] sun(double[] city, LocalDate d, ZonedDateTime now) {
        double decl = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + d.getDayOfYear()) / 365.0);
        double cosH = Math.max(-1, Math.min(1, -Math.tan(Math.toRadians(city[0])) * Math.tan(decl)));
        double half = Math.toDegrees(Math.acos(cosH)) * 4;
        double noon = 720 + (now.getOffset().getTotalSeconds() / 240.0 - city[1]) * 4;
        return new int[]{(int) Math.round(noon - half), (int) Math.round(noon + half)};
    }

    static String hm(int minutes) {
        minutes = Math.floorMod(minutes, 1440);
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    static String deg(double celsius, boolean imperial) {
        return String.valueOf(Math.round(imperial ? celsius * 9 / 5 + 32 : celsius));
    }

    static String speed(double kmh, boolean imperial) {
        return String.valueOf(Math.round(imperial ? kmh / 1.609 : kmh));
    }

    /** Fields: fxTime, temp, icon, text, wind360, windDir, windScale, windSpeed, humidity, pop, precip, pressure, cloud, dew. */
    static String hour(String code, double[] city, ZonedDateTime t, boolean imperial) {
        double[] w = weatherOf(code, city, t.toLocalDate());
        int h = t.getHour();
        long k = t.toEpochSecond() / 3600;
        double temp = (w[1] + w[2]) / 2 + (w[1] - w[2]) / 2 * Math.cos(2 * Math.PI * (h - 14) / 24.0) + noise(code, k, 7) - 0.5;
        int[] sun = sun(city, t.toLocalDate(), t);
        String[] sky = sky((int) w[3], temp, h * 60 < sun[0] || h * 60 > sun[1]);
        int wind360 = (int) Math.floorMod(Math.round(w[4] + noise(code, k, 8) * 40 - 20), 360L);
        double kmh = 3 + noise(code, k, 9) * 20;
        int humidity = (int) Math.min(100, w[5] + (w[1] - temp) * 2);
        boolean rain = w[3] >= 3;
        return f(t.format(TIME)) + f(deg(temp, imperial)) + f(sky[0]) + f(sky[1]) + f(wind360) + f(DIRS[(wind360 + 22) % 360 / 45])
                + f(kmh < 12 ? "1-2" : "3-4") + f(speed(kmh, imperial)) + f(humidity)
                + f(rain ? 50 + (int) (noise(code, k, 10) * 45) : (int) (noise(code, k, 10) * 20))
                + f(rain ? String.format(Locale.US, "%.1f", noise(code, k, 11) * (w[3] - 2) * 3) : "0.0")
                + f(1000 + (int) (noise(code, t.toLocalDate().toEpochDay(), 12) * 25)) + f(Math.min(100, (int) w[3] * 25 + 5))
                + f(deg(temp - (100 - humidity) / 5.0, imperial));
    }

    /** Fields: fxDate, sunrise, sunset, moonrise, moonset, moonPhase, moonPhaseIcon, tempMax, tempMin, iconDay, textDay,
     * iconNight, textNight, wind360Day, windDirDay, windScaleDay, windSpeedDay, wind360Night, windDirNight, windScaleNight,
     * windSpeedNight, humidity, precip, pressure, vis, cloud, uvIndex. */
    static String day(String code, double[] city, LocalDate d, ZonedDateTime now, boolean imperial) {
        double[] w = weatherOf(code, city, d);
        long k = d.toEpochDay();
        int[] sun = sun(city, d, now);
        double age = Math.floorMod(Math.round((k + 0.5 - 10962.76) * 1000), 29531) / 1000.0;
        int phase = (int) Math.round(age / 29.531 * 8) % 8;
        int moonrise = sun[0] + (int) Math.round(age / 29.531 * 1440);
        String[] daySky = sky((int) w[3], w[1], false);
        String[] nightSky = sky((int) w[3], w[2], true);
        int windNight = (int) ((w[4] + 30 + noise(code, k, 13) * 60) % 360);
        double kmhDay = 3 + noise(code, k, 14) * 20;
        double kmhNight = 3 + noise(code, k, 15) * 15;
        boolean rain = w[3] >= 3;
        return f(d) + f(hm(sun[0])) + f(hm(sun[1])) + f(hm(moonrise)) + f(hm(moonrise + 745)) + f(MOON[phase]) + f(800 + phase)
                + f(deg(w[1], imperial)) + f(deg(w[2], imperial)) + f(daySky[0]) + f(daySky[1]) + f(nightSky[0]) + f(nightSky[1])
                + f((int) w[4]) + f(DIRS[((int) w[4] + 22) % 360 / 45]) + f(kmhDay < 12 ? "1-2" : "3-4") + f(speed(kmhDay, imperial))
                + f(windNight) + f(DIRS[(windNight + 22) % 360 / 45]) + f(kmhNight < 12 ? "1-2" : "3-4") + f(speed(kmhNight, imperial))
                + f((int) w[5]) + f(rain ? String.format(Locale.US, "%.1f", noise(code, k, 16) * (w[3] - 2) * 10) : "0.0")
                + f(1000 + (int) (noise(code, k, 12) * 25)) + f(rain ? 10 : 25) + f(Math.min(100, (int) w[3] * 25 + 5))
                + f(Math.max(1, (int) Math.round((4 - w[3]) * 2 + 3 * Math.sin(Math.PI * d.getDayOfYear() / 365.0))));
    }

    /** Fields: fxDate, aqi, level, category, primary. Rain and wind keep the air cleaner; colder, northern places dirtier. */
    static String air(String code, double[] city, LocalDate d) {
        double[] w = weatherOf(code, city, d);
        long k = d.toEpochDay();
        int aqi = (int) Math.max(15, 25 + noise(code, k, 17) * 110 + Math.max(0, 12 - w[0]) * 4 - (w[3] >= 3 ? 30 : 0));
        int level = aqi <= 50 ? 1 : aqi <= 100 ? 2 : aqi <= 150 ? 3 : aqi <= 200 ? 4 : aqi <= 300 ? 5 : 6;
        return f(d) + f(aqi) + f(level) + f(AIR[level - 1]) + f(aqi <= 50 ? "NA" : POLLUTANT[(int) (noise(code, k, 18) * 4)]);
    }
}
