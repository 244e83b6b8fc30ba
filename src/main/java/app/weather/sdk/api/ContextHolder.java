/*
 * Shares one application Context through a static field that request code reads.
 */
package app.weather.sdk.api;

import android.content.Context;

public class ContextHolder {
    public static Context appContext;
}
