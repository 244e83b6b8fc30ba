/*
 * Requests hourly or daily weather forecasts over HTTP and parses a line-oriented text payload
 * into Index or Report objects. Each load method first calls the inherited authorize, then, inside
 * its completion, builds the location, language, unit and gzip parameters, passes them to
 * signParams, picks an endpoint from the days count and calls WeatherHttpClient.getList. The first
 * payload string is split into newline rows. The first row sets the attribute, and rows tagged B,
 * H or F, RS and RL fill the metadata, forecast entries and two string lists. The caller's
 * callback gets onSuccess only when the attribute is OK or NO_DATA; every other outcome reaches
 * onError.
 */
package app.weather.request;

import app.weather.sdk.api.WeatherApi;

import android.content.Context;
import android.text.TextUtils;

import app.util.common.WeatherHttpClient;
import app.weather.config.ApiConfig;
import app.weather.model.Attribute;
import app.weather.model.Language;
import app.weather.model.UnitSystem;
import model.data.Metadata;
import model.data.StringLists;
import app.common.model.data.reports.Index;
import app.common.model.data.reports.Report;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Relies on BaseRequest for authorize and signParams and declares no fields of its own, so each
 * call builds its own parameter map, lists and result objects, and concurrent calls share no parse
 * state here.
 */
public class WeatherForecastLoader extends BaseRequest {

    /**
     * The context is only handed to BaseRequest; this class does not keep it.
     */
    public WeatherForecastLoader(Context context) {
        super(context);
    }

    /**
     * Fetch hourly forecast and return as Index (weather hours parsed as Index.Entry).
     */
    public void loadHourlyForecast(String location, Language language, UnitSystem unit, int days, WeatherApi.WeatherCallback callback) {
        // The whole request is built and sent from onComplete, so nothing goes out and the
        // callback is never reached until authorize invokes this completion.
        authorize(new BaseRequest.AuthCallback() {
            @Override
            public void onComplete() {
                // Parameters are taken from the arguments as given. language and unit are
                // dereferenced here, inside the completion, so a null for either fails at this
                // point rather than at the call site.
                HashMap<String, String> params = new HashMap<>();
                params.put("location", location);
                params.put("lang", language.getCode());
                params.put("unit", unit.getCode());
                params.put("gzip", "y");
                // signParams is called only after all four entries are put, so it receives the
                // full parameter set before the map is passed to getList.
                signParams(params);
                // The 24-hour endpoint is set first as the default. Only 24, 72 and 168 pick a
                // path in the switch, so any other days value, for example 48, still requests
                // weather/24h.
                String url = ApiConfig.baseUrl + "weather/24h";
                switch (days) {
                    case 24:
                        url = ApiConfig.baseUrl + "weather/24h";
                        break;
                    case 72:
                        url = ApiConfig.baseUrl + "weather/72h";
                        break;
                    case 168:
                        url = ApiConfig.baseUrl + "weather/168h";
                        break;
                }
                // getList hands back the response as a list of strings. Only element 0 is read
                // below, and any further elements are ignored.
                WeatherHttpClient.getInstance().getList(url, params, new ListCallback<String>() {

                    @Override
                    public void onSuccess(List<String> payload) {
                        // A null or empty payload goes to onError, as an empty body does.
                        if (payload != null && payload.size() > 0) {
                            String state = payload.get(0);
                            // Rows are separated by a bare newline. Each row is tested against
                            // every tag below in turn, so a row can match more than one check.
                            String[] rows = state.split("\n");
                            Index result = new Index();
                            Metadata info = new Metadata();
                            List<Index.Entry> items = new ArrayList<>();
                            List<String> listPrimary = new ArrayList<>();
                            List<String> listSecondary = new ArrayList<>();
                            for (int j = 0; j < rows.length; j++) {
                                String row = rows[j];
                                // Only the very first row sets the attribute. That row is still
                                // tested against the B, H, RS and RL prefixes afterwards.
                                if (j == 0) {
                                    result.setAttribute(Attribute.parse(row));
                                }
                                // A row starting with B carries two length-prefixed fields, update
                                // time and then link. Each field is three hex digits giving its
                                // length, followed by that many characters. For "B003abc002xy" the
                                // update time is "abc" and the link is "xy". A later B row overwrites the
                                // same Metadata.
                                if (row.startsWith("B")) {
                                    // The tag letter is dropped so that the cursor points at the
                                    // first three-digit length.
                                    row = row.substring(1);
                                    for (int k = 0; k < 2; k++) {
                                        // Once the row has been consumed, the cursor is reset to
                                        // "000", a zero-length field. For "B003abc", the update
                                        // time is "abc" and the link then reads as empty, so it is
                                        // stored as null.
                                        if (TextUtils.isEmpty(row)) {
                                            row = "000";
                                        }
                                        String size = row.substring(0, 3);
                                        // The length is parsed as base 16, so "00a" means 10
                                        // characters and the longest field "fff" is 4095
                                        // characters.
                                        int count = Integer.valueOf(size, 16);
                                        String value = "";
                                        // A zero length leaves value as the empty string, which is
                                        // then turned into null just below.
                                        if (count > 0) {
                                            value = row.substring(3, count + 3);
                                        }
                                        if (TextUtils.isEmpty(value)) {
                                            value = null;
                                        }
                                        // The cursor advances past the three length digits and the
                                        // value, so the next pass starts at the next field's
                                        // length.
                                        row = row.substring(count + 3);
                                        // The field order is fixed: the first field is always the
                                        // update time and the second is always the link.
                                        switch (k) {
                                            case 0:
                                                info.setUpdateTime(value);
                                                break;
                                            case 1:
                                                info.setFxLink(value);
                                                break;
                                        }
                                    }
                                }
                                // Each H row adds entries to the same list, so several H rows
                                // produce one combined list in row order.
                                if (row.startsWith("H")) {
                                    row = row.substring(1);
                                    // Entries within the row are separated by "|", and each one
                                    // becomes a separate Index.Entry.
                                    String[] entries = row.split("\\|");
                                    for (int k = 0; k < entries.length; k++) {
                                        Index.Entry entry = new Index.Entry();
                                        String cols = entries[k];
                                        // Exactly 14 fields are read per entry, in the order of
                                        // the switch below. Their encoding is the same
                                        // length-prefixed one as the B row.
                                        for (int kk = 0; kk < 14; kk++) {
                                            // An entry with fewer than 14 fields is padded with
                                            // "000", so the missing trailing fields become null.
                                            // For "002ab003cde", the time is "ab", the temperature
                                            // is "cde" and fields 2 to 13 are null.
                                            if (TextUtils.isEmpty(cols)) {
                                                cols = "000";
                                            }
                                            String size = cols.substring(0, 3);
                                            int count = Integer.valueOf(size, 16);
                                            String value = "";
                                            if (count > 0) {
                                                value = cols.substring(3, count + 3);
                                            }
                                            if (TextUtils.isEmpty(value)) {
                                                value = null;
                                            }
                                            // Anything left after the 14th field is not read,
                                            // because the loop stops at 14.
                                            cols = cols.substring(count + 3);
                                            switch (kk) {
                                                case 0:
                                                    entry.setFxTime(value);
                                                    break;
                                                case 1:
                                                    entry.setTemp(value);
                                                    break;
                                                case 2:
                                                    entry.setIcon(value);
                                                    break;
                                                case 3:
                                                    entry.setText(value);
                                                    break;
                                                case 4:
                                                    entry.setWind360(value);
                                                    break;
                                                case 5:
                                                    entry.setWindDir(value);
                                                    break;
                                                case 6:
                                                    entry.setWindScale(value);
                                                    break;
                                                case 7:
                                                    entry.setWindSpeed(value);
                                                    break;
                                                case 8:
                                                    entry.setHumidity(value);
                                                    break;
                                                case 9:
                                                    entry.setPop(value);
                                                    break;
                                                case 10:
                                                    entry.setPrecip(value);
                                                    break;
                                                case 11:
                                                    entry.setPressure(value);
                                                    break;
                                                case 12:
                                                    entry.setCloud(value);
                                                    break;
                                                case 13:
                                                    entry.setDew(value);
                                                    break;
                                            }
                                        }
                                        // The entry is added even when all of its fields ended up
                                        // null.
                                        items.add(entry);
                                    }
                                }
                                // This check sees row after any earlier prefix stripping in this
                                // iteration. An RS row is split on "|" and appended to the primary
                                // list, and empty strings between separators are kept.
                                if (row.startsWith("RS")) {
                                    row = row.substring(2);
                                    listPrimary.addAll(Arrays.asList(row.split("\\|")));
                                }
                                // An RL row is handled like an RS row but fills the secondary
                                // list. Several RS or RL rows concatenate in the order they
                                // arrive.
                                if (row.startsWith("RL")) {
                                    row = row.substring(2);
                                    listSecondary.addAll(Arrays.asList(row.split("\\|")));
                                }
                            }
                            // Metadata, entries and lists are attached even when no rows carried
                            // them, leaving the Metadata fields unset and the lists empty.
                            StringLists lists = new StringLists();
                            lists.setPrimary(listPrimary);
                            lists.setSecondary(listSecondary);
                            result.setMetadata(info);
                            result.setEntries(items);
                            result.setLists(lists);
                            // With a null callback the payload is still parsed in full, but the
                            // result is dropped.
                            if (callback != null) {
                                // Only OK and NO_DATA count as success, so a NO_DATA result
                                // reaches onSuccess, possibly with empty entries. Any other
                                // attribute, including whatever Attribute.parse returns for the
                                // first row, becomes an error.
                                if (result.getAttribute() == Attribute.OK || result.getAttribute() == Attribute.NO_DATA) {
                                    callback.onSuccess(result);
                                } else {
                                    // This hourly message does not include the attribute, unlike
                                    // the daily one below.
                                    callback.onError(new RuntimeException(" Weather data is empty "));
                                }
                            }
                        } else if (callback != null) {
                            callback.onError(new RuntimeException(" Weather data is empty "));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure from getList is passed through to the caller
                        // unchanged.
                        if (callback != null) callback.onError(e);
                    }
                });
            }
        });
    }

    // Convenience wrappers
    public void fetchHourlyForecast(String location, Language language, UnitSystem unit, int days, WeatherApi.WeatherCallback callback) {
        // Forwards unchanged, so it behaves exactly like loadHourlyForecast.
        loadHourlyForecast(location, language, unit, days, callback);
    }

    /**
     * Forwards unchanged to loadDailyForecast with the daily callback type.
     */
    public void fetchDailyForecast(String location, Language language, UnitSystem unit, int days, WeatherApi.DailyForecastCallback callback) {
        loadDailyForecast(location, language, unit, days, callback);
    }

    /**
     * Fetch daily forecast and return as Report (weather days parsed as Report.Row).
     */
    public void loadDailyForecast(String location, Language language, UnitSystem unit, int days, WeatherApi.DailyForecastCallback callback) {
        // As in the hourly method, the daily request is sent only once authorize calls onComplete.
        authorize(new BaseRequest.AuthCallback() {
            @Override
            public void onComplete() {
                // The parameter keys and their order match the hourly request, so the two
                // endpoints receive the same parameters and only the URL differs.
                HashMap<String, String> params = new HashMap<>();
                params.put("location", location);
                params.put("lang", language.getCode());
                params.put("unit", unit.getCode());
                params.put("gzip", "y");
                signParams(params);
                // Three days is the default. Only 3, 7, 10 and 15 select a path, so days = 5
                // requests weather/3d.
                String url = ApiConfig.baseUrl + "weather/3d";
                switch (days) {
                    case 3:
                        url = ApiConfig.baseUrl + "weather/3d";
                        break;
                    case 7:
                        url = ApiConfig.baseUrl + "weather/7d";
                        break;
                    case 10:
                        url = ApiConfig.baseUrl + "weather/10d";
                        break;
                    case 15:
                        url = ApiConfig.baseUrl + "weather/15d";
                        break;
                }
                WeatherHttpClient.getInstance().getList(url, params, new ListCallback<String>() {

                    @Override
                    public void onSuccess(List<String> payload) {
                        // As in the hourly parser, an empty or null payload goes to onError.
                        if (payload != null && payload.size() > 0) {
                            // Only the first string of the payload is parsed, as in the hourly
                            // method.
                            String state = payload.get(0);
                            String[] rows = state.split("\n");
                            Report result = new Report();
                            Metadata info = new Metadata();
                            List<Report.Row> items = new ArrayList<>();
                            List<String> listPrimary = new ArrayList<>();
                            List<String> listSecondary = new ArrayList<>();
                            // Row handling mirrors the hourly loop, except that day entries are
                            // tagged F instead of H.
                            for (int j = 0; j < rows.length; j++) {
                                String row = rows[j];
                                if (j == 0) {
                                    result.setAttribute(Attribute.parse(row));
                                }
                                // Same two-field update time/link row as in the hourly parser: three hex
                                // digits of length, then the value, with empty fields stored as
                                // null.
                                if (row.startsWith("B")) {
                                    row = row.substring(1);
                                    for (int k = 0; k < 2; k++) {
                                        if (TextUtils.isEmpty(row)) {
                                            row = "000";
                                        }
                                        String size = row.substring(0, 3);
                                        int count = Integer.valueOf(size, 16);
                                        String value = "";
                                        if (count > 0) {
                                            value = row.substring(3, count + 3);
                                        }
                                        if (TextUtils.isEmpty(value)) {
                                            value = null;
                                        }
                                        row = row.substring(count + 3);
                                        switch (k) {
                                            case 0:
                                                info.setUpdateTime(value);
                                                break;
                                            case 1:
                                                info.setFxLink(value);
                                                break;
                                        }
                                    }
                                }
                                // Each F row is split on "|" into day entries that are appended to
                                // one shared list, so several F rows combine in order.
                                if (row.startsWith("F")) {
                                    row = row.substring(1);
                                    String[] entries = row.split("\\|");
                                    for (int k = 0; k < entries.length; k++) {
                                        Report.Row entry = new Report.Row();
                                        String cols = entries[k];
                                        // Exactly 27 length-prefixed fields are read per day
                                        // entry, in the fixed order of the switch below, and any
                                        // text after the 27th is ignored.
                                        for (int kk = 0; kk < 27; kk++) {
                                            // A short entry is padded with "000", so trailing
                                            // fields it does not contain are stored as null rather
                                            // than raising an error.
                                            if (TextUtils.isEmpty(cols)) {
                                                cols = "000";
                                            }
                                            String size = cols.substring(0, 3);
                                            int count = Integer.valueOf(size, 16);
                                            String value = "";
                                            if (count > 0) {
                                                value = cols.substring(3, count + 3);
                                            }
                                            if (TextUtils.isEmpty(value)) {
                                                value = null;
                                            }
                                            // The cursor moves past three length digits plus count
                                            // characters, for example six characters in total for
                                            // "003abc".
                                            cols = cols.substring(count + 3);
                                            // The field order runs from date and sun and moon
                                            // times, through the day and night temperature, sky
                                            // and wind values, to humidity, precipitation,
                                            // pressure, visibility, cloud and UV index. Reordering
                                            // these cases shifts every later field.
                                            switch (kk) {
                                                case 0:
                                                    entry.setFxDate(value);
                                                    break;
                                                case 1:
                                                    entry.setSunrise(value);
                                                    break;
                                                case 2:
                                                    entry.setSunset(value);
                                                    break;
                                                case 3:
                                                    entry.setMoonrise(value);
                                                    break;
                                                case 4:
                                                    entry.setMoonset(value);
                                                    break;
                                                case 5:
                                                    entry.setMoonPhase(value);
                                                    break;
                                                case 6:
                                                    entry.setMoonPhaseIcon(value);
                                                    break;
                                                case 7:
                                                    entry.setTempMax(value);
                                                    break;
                                                case 8:
                                                    entry.setTempMin(value);
                                                    break;
                                                case 9:
                                                    entry.setIconDay(value);
                                                    break;
                                                case 10:
                                                    entry.setTextDay(value);
                                                    break;
                                                case 11:
                                                    entry.setIconNight(value);
                                                    break;
                                                case 12:
                                                    entry.setTextNight(value);
                                                    break;
                                                case 13:
                                                    entry.setWind360Day(value);
                                                    break;
                                                case 14:
                                                    entry.setWindDirDay(value);
                                                    break;
                                                case 15:
                                                    entry.setWindScaleDay(value);
                                                    break;
                                                case 16:
                                                    entry.setWindSpeedDay(value);
                                                    break;
                                                case 17:
                                                    entry.setWind360Night(value);
                                                    break;
                                                case 18:
                                                    entry.setWindDirNight(value);
                                                    break;
                                                case 19:
                                                    entry.setWindScaleNight(value);
                                                    break;
                                                case 20:
                                                    entry.setWindSpeedNight(value);
                                                    break;
                                                case 21:
                                                    entry.setHumidity(value);
                                                    break;
                                                case 22:
                                                    entry.setPrecip(value);
                                                    break;
                                                case 23:
                                                    entry.setPressure(value);
                                                    break;
                                                case 24:
                                                    entry.setVis(value);
                                                    break;
                                                case 25:
                                                    entry.setCloud(value);
                                                    break;
                                                case 26:
                                                    entry.setUvIndex(value);
                                                    break;
                                            }
                                        }
                                        // The row is added even when every field is null, so the
                                        // number of rows equals the number of "|"-separated
                                        // entries.
                                        items.add(entry);
                                    }
                                }
                                // RS and RL rows are handled exactly as in the hourly parser,
                                // appending "|"-split pieces to the primary and secondary lists.
                                if (row.startsWith("RS")) {
                                    row = row.substring(2);
                                    listPrimary.addAll(Arrays.asList(row.split("\\|")));
                                }
                                if (row.startsWith("RL")) {
                                    row = row.substring(2);
                                    listSecondary.addAll(Arrays.asList(row.split("\\|")));
                                }
                            }
                            // The lists and metadata are set before the rows. The order of these
                            // setters does not affect the result.
                            StringLists lists = new StringLists();
                            lists.setPrimary(listPrimary);
                            lists.setSecondary(listSecondary);
                            result.setMetadata(info);
                            result.setLists(lists);
                            result.setRows(items);
                            // A null callback means the parsed Report is discarded.
                            if (callback != null) {
                                // The same OK or NO_DATA rule as in the hourly method decides
                                // between success and error.
                                if (result.getAttribute() == Attribute.OK || result.getAttribute() == Attribute.NO_DATA) {
                                    callback.onSuccess(result);
                                } else {
                                    // This message appends the attribute value, so the caller can
                                    // tell which non-success attribute the first row produced.
                                    callback.onError(new RuntimeException(" Weather data is empty, " + result.getAttribute()));
                                }
                            }
                        } else if (callback != null) {
                            // A null or empty payload gives the plain empty-data message with no
                            // attribute, because nothing was parsed.
                            callback.onError(new RuntimeException(" Weather data is empty "));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors reach the daily callback unchanged, as in the hourly
                        // method.
                        if (callback != null) callback.onError(e);
                    }
                });
            }
        });
    }
}
