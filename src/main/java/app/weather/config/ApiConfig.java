package app.weather.config;

public class ApiConfig {
    /**
     * Request paths such as air/3d are appended directly, so keep the trailing slash.
     */
    public static String baseUrl = "https://api.qweather.net/v7/sdk/";
}
