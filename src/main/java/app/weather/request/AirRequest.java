/*
 * Fetches an air-quality forecast and turns its line-based text reply into a Document. queryAir
 * first waits for authorize, then builds and signs the query, picks the 3-day or 5-day path and
 * fetches through WeatherHttpClient. The first string of the reply is split into lines: the first
 * line gives the status Attribute, RS and RL lines fill the primary and secondary string lists, a
 * B line fills Metadata, and F lines add one Section per day. The callback gets the Document only
 * for OK or NO_DATA status, and an error otherwise.
 */
package app.weather.request;

import app.weather.sdk.api.WeatherApi;
import app.weather.config.ApiConfig;
import app.weather.model.Attribute;
import app.weather.model.Language;
import app.util.common.WeatherHttpClient;
import model.data.Metadata;
import model.data.StringLists;
import model.data.sections.Document;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据请求管理类
 */
public class AirRequest extends BaseRequest {

    /**
     * Passes the context to BaseRequest, which also keeps its application context if none is held
     * yet.
     */
    public AirRequest(Context context) {
        super(context);
    }

    /**
     * 预测 1*N daily
     */
    public void queryAir(final String location
            , final Language lang, final int days,
            final WeatherApi.ForecastCallback callback) {
        // The query is built only inside onComplete, and authorize calls it after a valid cached
        // token as well as after a sign-in attempt that worked or failed, so a failed sign-in does
        // not stop the fetch.
        authorize(new AuthCallback() {
            @Override
            public void onComplete() {
                final Map<String, String> params = new HashMap<>();
                params.put("location", location);
                params.put("lang", lang.getCode());
                params.put("gzip", "y");//开启压缩
                // Signing must come after every parameter is put, since the signature covers the
                // map as it stands; when a secret and key id are configured it also drops empty
                // values, so an empty location is not sent, and adds username, t and sign.
                signParams(params);

                // Only days == 5 selects the 5-day path; any other value, such as 3, 7 or 0, gets
                // the 3-day path.
                String url = ApiConfig.baseUrl + "air/3d";// defalut 3 day
                if (days == 5) {
                    url = ApiConfig.baseUrl + "air/5d";
                }

                // The reply arrives as a list of strings, and only its first element is parsed.
                WeatherHttpClient.getInstance().getList(url, params, new ListCallback<String>() {
                    @Override
                    public void onSuccess(List<String> list) {
                        // A null or empty list goes to onError.
                        if (list != null && list.size() > 0) {
                            String dailyService = list.get(0);
                            // Each line is one record, and its leading letters pick how it is
                            // read.
                            String[] arrays = dailyService.split("\n");

                            //开始解析
                            Document document = new Document();
                            Metadata metadata = new Metadata();
                            List<String> listPrimary = new ArrayList<>();
                            List<String> listSecondary = new ArrayList<>();
                            List<Document.Section> sections = new ArrayList<>();

                            //开始组装
                            for (int i = 0; i < arrays.length; i++) {
                                String airStr = arrays[i];
                                // The first line is read as the status and then still falls
                                // through to the prefix checks below.
                                if (i == 0) {
                                    //第一行是状态
                                    document.setAttribute(Attribute.parse(airStr));
                                }

                                // A line takes only the branch of its own prefix and then goes on
                                // to the next line, so "RSB..." is an RS line, never a B line.
                                if (airStr.startsWith("RS")) {
                                    // Drops the two-letter prefix and appends the |-separated
                                    // items in order, so several RS lines add up into one list;
                                    // for example RSa|b adds a and then b.
                                    airStr = airStr.substring(2);
                                    listPrimary.addAll(Arrays.asList(airStr.split("\\|")));
                                    continue;
                                }

                                if (airStr.startsWith("RL")) {
                                    // Same as the RS case, but the items go into the secondary
                                    // list.
                                    airStr = airStr.substring(2);
                                    listSecondary.addAll(Arrays.asList(airStr.split("\\|")));
                                    continue;
                                }

                                // A B line holds two length-prefixed fields: the update time, then
                                // the link.
                                if (airStr.startsWith("B")) {
                                    // After the B is dropped, each field is a three-hex-digit
                                    // length followed by that many characters; for example
                                    // 003abc005hello gives updateTime abc, then fxLink hello.
                                    airStr = airStr.substring(1);
                                    for (int j = 0; j < 2; j++) {
                                        // When the string runs out early, 000 is used instead, so
                                        // a missing field reads as length zero and ends up null.
                                        if (TextUtils.isEmpty(airStr)) {
                                            airStr = "000";
                                        }

                                        // The prefix is hex, so 00A means 10 characters; a prefix
                                        // that is not three hex digits makes valueOf throw, and
                                        // nothing in this method catches it.
                                        int len = Integer.valueOf(airStr.substring(0, 3), 16);
                                        String content = "";
                                        if (len > 0) {
                                            content = airStr.substring(3, len + 3);
                                        }
                                        // An empty field is stored as null rather than as an empty
                                        // string.
                                        if (TextUtils.isEmpty(content)) {
                                            content = null;
                                        }
                                        // Moves past the prefix and the field, so the next pass
                                        // reads the next field.
                                        airStr = airStr.substring(3 + len);

                                        switch (j) {
                                            case 0:
                                                metadata.setUpdateTime(content);
                                                break;
                                            case 1:
                                                metadata.setFxLink(content);
                                                break;
                                        }
                                    }
                                    continue;
                                }

                                // An F line holds one section per |-separated day. Each section
                                // has five length-prefixed fields in this order: fxDate, aqi,
                                // level, category, primary.
                                if (airStr.startsWith("F")) {
                                    airStr = airStr.substring(1);
                                    // Each |-separated piece is one day, read with the same
                                    // length-prefixed rule as the B line, and gets its own new
                                    // Section.
                                    String[] fArray = airStr.split("\\|");
                                    for (int f = 0; f < fArray.length; f++) {
                                        Document.Section section = new Document.Section();
                                        airStr = fArray[f];

                                        //组装每天的数据
                                        for (int j = 0; j < 5; j++) {
                                            // Missing trailing fields become null through the 000
                                            // default; for example 003abc00250 gives fxDate abc
                                            // and aqi 50, leaving level, category and primary
                                            // null.
                                            if (TextUtils.isEmpty(airStr)) {
                                                airStr = "000";
                                            }

                                            int len = Integer.valueOf(airStr.substring(0, 3), 16);
                                            String content = "";
                                            if (len > 0) {
                                                content = airStr.substring(3, len + 3);
                                            }
                                            if (TextUtils.isEmpty(content)) {
                                                content = null;
                                            }
                                            airStr = airStr.substring(3 + len);

                                            switch (j) {
                                                case 0:
                                                    section.setFxDate(content);
                                                    break;
                                                case 1:
                                                    section.setAqi(content);
                                                    break;
                                                case 2:
                                                    section.setLevel(content);
                                                    break;
                                                case 3:
                                                    section.setCategory(content);
                                                    break;
                                                case 4:
                                                    section.setPrimary(content);
                                                    break;
                                            }
                                        }

                                        // Sections keep the order of the days in the line, and any
                                        // further F line appends its days after the earlier ones.
                                        sections.add(section);
                                    }
                                }
                            }

                            // The lists, metadata and sections are set even when no matching line
                            // was seen, leaving them empty or with null fields.
                            StringLists stringLists = new StringLists();
                            stringLists.setPrimary(listPrimary);
                            stringLists.setSecondary(listSecondary);
                            document.setMetadata(metadata);
                            document.setLists(stringLists);
                            document.setSections(sections);

                            if (callback != null) {
                                // NO_DATA counts as success, so the caller may get a Document with
                                // no sections.
                                if (document.getAttribute() == Attribute.OK || document.getAttribute() == Attribute.NO_DATA) {
                                    callback.onSuccess(document);
                                } else {
                                    // Any other status becomes an error that names that status.
                                    callback.onError(new RuntimeException("Air daily data is empty, " + document.getAttribute()));
                                }
                            }
                        } else if (callback != null) {
                            // A null or empty reply list ends here without any parsing.
                            callback.onError(new RuntimeException("Air daily data is empty"));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (callback != null) {
                            // Transport errors are passed on unchanged.
                            callback.onError(throwable);
                        }
                    }
                });
            }
        });
    }

    /**
     * 天气预测，获取daily数据
     */
    public void fetchAirForecast(final String location
            , final Language lang, final int days
            , final WeatherApi.ForecastCallback callback) {
        // Delegates to queryAir with the same arguments.
        queryAir(location, lang, days, callback);
    }
}
