/*
 * Provides the sign-in and request signing that request classes such as AirRequest build on.
 * authorize keeps one token and its time in static fields shared by every instance, loads them
 * from preferences when the field is empty, and treats them as valid for 15 days; otherwise it
 * posts device identifiers to the auth URL and stores any returned token. Either way it then calls
 * onComplete. signParams strips empty values and adds the key id, a timestamp and a signature
 * before a request is sent.
 */
package app.weather.request;

import app.util.common.DeviceInfo;
import app.util.common.PrefsHelper;
import app.util.common.SignUtils;
import app.util.common.WeatherHttpClient;
import app.weather.sdk.api.ApiConfig;
import app.weather.sdk.api.ContextHolder;
import app.weather.model.AuthResponse;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class BaseRequest {

    protected Context context;
    /**
     * Static, so one cached token serves every BaseRequest in the process; it is filled from
     * preferences the first time authorize finds it empty.
     */
    private static String cachedToken;
    private static long cachedTokenTime;

    public BaseRequest(Context context) {
        this.context = context;
        // Only the first context seen is kept, as its application context.
        if (ContextHolder.appContext == null) {
            ContextHolder.appContext = context.getApplicationContext();
        }
    }

    /**
     * 鉴权
     */
    private final String tokenKey = "he_l";//用于存取token
    private final String timeKey = "he_t";//用于存取时间
    void authorize(AuthCallback callback) {
        // Preferences are read only while the in-memory token is empty, so once a token is cached,
        // later changes to the stored copy are not picked up.
        if (TextUtils.isEmpty(cachedToken)) {
            // 从 SharedPreferences 加载 token 和更新时间
            cachedToken = PrefsHelper.getString(context, tokenKey);
            cachedTokenTime = PrefsHelper.getLong(context, timeKey);
        }

        // 判断 token 是否有效
        if (!TextUtils.isEmpty(cachedToken) && System.currentTimeMillis() - cachedTokenTime <= 15L * 24 * 60 * 60 * 1000) {
            // token 有效，直接回调返回
            callback.onComplete();
        } else {
            // token 已过期或者不存在，重新鉴权
            final String deviceId =  DeviceInfo.getDeviceId(context);
            final String androidId = DeviceInfo.getAndroidId(context);
            final String sim = DeviceInfo.getSim();
            final String wifiMac = DeviceInfo.getWifiMac(context);
            final String other = DeviceInfo.getOther(context);

            // Identifiers that come back empty are removed by signParams, so they are not posted.
            final Map<String, String> params = new HashMap<>();
            params.put("deviceId", deviceId);
            params.put("androidId", androidId);
            params.put("sim", sim);
            params.put("wifiMac", wifiMac);
            params.put("other", other);

            signParams(params);

            WeatherHttpClient.getInstance()
                    .post(app.weather.config.ApiConfig.authUrl, params, new StringCallback() {
                        @Override
                        public void onSuccess(String s) {
                            try {
                                // Gson returns null for an empty body, so a blank AuthResponse is
                                // used instead and its null status skips storing.
                                AuthResponse resp = new Gson().fromJson(s, AuthResponse.class);
                                if (resp == null) {
                                    resp = new AuthResponse();
                                }

                                // 解析鉴权结果
                                if ("ok".equals(resp.getStatus())) {
                                    // updateTime is read as yyyyMMddHHmmss in the device's default
                                    // time zone; a null or malformed value throws, the catch below
                                    // swallows it and nothing is stored.
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
                                    Date date = sdf.parse(resp.getUpdateTime());
                                    // An ok reply with an empty token leaves both the stored and
                                    // cached values as they were.
                                    if (!TextUtils.isEmpty(resp.getToken())) {
                                        PrefsHelper.putString(context, tokenKey, resp.getToken());
                                        PrefsHelper.putLong(context, timeKey, date.getTime());

                                        cachedToken = resp.getToken();
                                        cachedTokenTime = date.getTime();
                                    }
                                }
                            } catch (Exception ignored) {
                            }

                            // onComplete runs whether or not a token was stored, so callers go
                            // ahead and send their request either way.
                            if (callback != null) {
                                callback.onComplete();
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // 鉴权失败
                            if (callback != null) {
                                // A failed sign-in is also reported as completion, so callers
                                // never learn of it here.
                                callback.onComplete();
                            }
                        }
                    });
        }
    }

    /**
     * 签名
     *
     * @param map 请求参数
     */
    void signParams(Map<String, String> map) {
        // Without a map, a secret or a key id the map is left as is, with no username, t or sign
        // added.
        if (map == null || TextUtils.isEmpty(ApiConfig.getSecret()) || TextUtils.isEmpty(ApiConfig.getKeyId())) {
            return;
        }

        // Empty keys are gathered first and removed afterwards, since removing from a HashMap
        // while iterating its entry set would throw ConcurrentModificationException.
        List<String> emptyKeys = new ArrayList<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (TextUtils.isEmpty(entry.getValue())) {
                emptyKeys.add(entry.getKey());
            }
        }

        for (String key : emptyKeys) {
            map.remove(key);
        }

        map.put("username", ApiConfig.getKeyId());
        // t is the current time in whole seconds since the epoch, sent as a decimal string.
        map.put("t", System.currentTimeMillis() / 1000L + "");
        // Any key parameter is removed, so it is neither signed nor sent.
        map.remove("key");
        // The signature covers username and t as well as the request's own parameters; sign is
        // added afterwards, so it is not part of its own input.
        String sign = SignUtils.sign(map, ApiConfig.getSecret());
        map.put("sign", sign);
    }

    /**
     * Called once authorize has finished, whatever its outcome.
     */
    interface AuthCallback {
        void onComplete();
    }

}
