/*
 * Stores strings and longs in one private SharedPreferences file; reads fall back to null or 0
 * instead of throwing.
 */
package app.util.common;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    private static String prefsName = "qweather_sp";


    public static void putLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putLong(key, value);
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        try {
            // Absent keys and any exception, such as a value stored as another type, both give
            // null.
            return getPrefs(context).getString(key, null);
        } catch (Exception ignored) {

        }
        return null;
    }

    public static long getLong(Context context, String key) {
        try {
            // A stored 0 reads the same as an absent key.
            return getPrefs(context).getLong(key, 0L);
        } catch (Exception ignored) {

        }
        return 0;
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(key, value);
        editor.apply();
    }
}
