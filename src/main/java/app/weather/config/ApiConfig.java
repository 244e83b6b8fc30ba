package app.weather.config;

public class ApiConfig {
    /**
     * Request paths such as air/3d are appended directly, so keep the trailing slash.
     */
    public static String baseUrl = "https://api.qweather.net/v7/sdk/";
    /**
     * Where authorize posts its sign-in when no valid token is stored.
     */
    public static String authUrl = "https://auth.qweather.net/sdk/authorize";
}
