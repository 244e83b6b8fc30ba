/*
 * Holds the key id and secret as static state, set together by setCredentials and read through the
 * getters, and can point another config's base URL at a development endpoint.
 */
package app.weather.sdk.api;

/**
 * Basic global configuration
 */

public class ApiConfig {
    private static String keyId;
    private static String secret;

    public static void setCredentials(String keyId, String secret) {
        ApiConfig.keyId = keyId;
        ApiConfig.secret = secret;
    }

    public static String getSecret() {
        return secret;
    }

    public static String getKeyId() {
        return keyId;
    }

    public static void setDevBaseUrl() {
        app.weather.config.ApiConfig.baseUrl = "https://devapi.qweather.net/v7/sdk/";
    }

}
