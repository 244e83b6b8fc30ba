// Stand-in for the base library's consent flag store (com.viterbi.common), written from its callers.
package com.viterbi.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps whether the user has confirmed the permissions dialog in SharedPreferences.
 */
public class PermissionsPrefs {
    private static final String PREFS = "permissions_prefs";
    private static final String KEY_CONFIRMED = "confirmed";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isConfirmed(Context context) {
        return prefs(context).getBoolean(KEY_CONFIRMED, false);
    }

    public static void setConfirmed(Context context, boolean confirmed) {
        prefs(context).edit().putBoolean(KEY_CONFIRMED, confirmed).apply();
    }
}
