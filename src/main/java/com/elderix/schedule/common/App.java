package com.elderix.schedule.common;

import com.viterbi.common.base.VTBApplication;

import io.paperdb.Paper;
import little.sheep.trvalsh.R;

/**
 * The application: keeps the channel and privacy address the launcher and Mine tab pass on, opens Paper's store and
 * points the weather client at the server and credentials of the settings resource.
 */
public class App extends VTBApplication {
    public static String channel;
    public static String appPrivacy;

    @Override
    public void onCreate() {
        super.onCreate();
        channel = getString(R.string.channel);
        appPrivacy = getString(R.string.app_privacy);
        Paper.init(this);
        app.weather.config.ApiConfig.baseUrl = getString(R.string.weather_base_url);
        app.weather.config.ApiConfig.authUrl = getString(R.string.weather_auth_url);
        app.weather.sdk.api.ApiConfig.setCredentials(getString(R.string.weather_key_id), getString(R.string.weather_secret));
    }
}
