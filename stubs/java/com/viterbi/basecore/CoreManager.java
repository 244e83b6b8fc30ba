// Stand-in for the ad and splash service (com.viterbi.basecore): no ads, the splash is ready and done at once; keeps the personalised-ads choice.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();
    private static final String PREFS = "core_prefs";
    private static final String KEY_PERSONALIZED = "personalized";

    public interface LoadCallback {
        void onReady();
    }

    public interface SplashCallback {
        void onFinished();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void loadSplash(Activity activity, String channel, LoadCallback callback) {
        callback.onReady();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onFinished();
    }

    public boolean isSplashShowing() {
        return false;
    }

    public void onMainInit(Activity activity) {
    }

    /**
     * page is a PageType or a PageKeys value.
     */
    public void onPageResume(Activity activity, Enum<?> page) {
    }

    public void attachView(Activity activity, ViewGroup container) {
    }

    public void attachToContainer(Activity activity, ViewGroup container) {
    }

    public void attachToActivity(Activity activity) {
    }

    public void bind(Activity activity) {
    }

    /**
     * Whether personalised ads are allowed; on until the user turns them off.
     */
    public boolean isPersonalized(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalized(Context context, boolean personalized) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONALIZED, personalized).apply();
    }
}
