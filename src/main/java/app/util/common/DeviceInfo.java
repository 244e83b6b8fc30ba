package app.util.common;

import app.weather.sdk.api.ContextHolder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device identifiers sent with the authorize request. A value the device does not give (or gives
 * only with a permission the app lacks) comes back empty, and signParams drops it.
 */
@SuppressLint({"HardwareIds", "MissingPermission"})
public class DeviceInfo {

    public static String getDeviceId(Context context) {
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception ignored) {
        }
        return "";
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The SIM operator (MCC+MNC) of the context BaseRequest stored in ContextHolder.
     */
    public static String getSim() {
        try {
            return ((TelephonyManager) ContextHolder.appContext.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
        } catch (Exception ignored) {
        }
        return "";
    }

    public static String getWifiMac(Context context) {
        try {
            return ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
        } catch (Exception ignored) {
        }
        return "";
    }

    public static String getOther(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
