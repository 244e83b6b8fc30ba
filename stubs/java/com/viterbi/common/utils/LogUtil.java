// Stand-in for the base library's log helper (com.viterbi.common), written from its callers.
package com.viterbi.common.utils;

import android.util.Log;

public class LogUtil {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
