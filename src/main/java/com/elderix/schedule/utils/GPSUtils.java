/*
 * Keeps one shared instance that reads the device's last known network location and
 * reverse-geocodes it into an address line and a city name. getInstance stores the application
 * context in a static field on every call, and all geocoding and location calls read that field.
 * getInstance must therefore be called before any other method. When no cached fix exists,
 * getLocation still returns its array at once and registers a GPS listener that fills the same
 * array later.
 */
package com.elderix.schedule.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.util.List;

//  定位工具类（使用时需要使用权限判断）
public class GPSUtils {
    private LocationManager locationManager;
    /**
     * Overwritten on each getInstance call with the application context, so the singleton does not
     * keep an activity alive.
     */
    private static Context mContext;
    private static GPSUtils instance;

    public static GPSUtils getInstance(Context context) {
        // Set before the null check, so even calls that reuse the instance refresh the stored
        // context.
        mContext = context.getApplicationContext();
        if (instance == null) {
            instance = new GPSUtils();
        }
        return instance;
    }

    /**
     * Reverse-geocodes to at most one result and appends address line index 1, or line 0 when the
     * address has only that one. Returns "" on IOException or when there is no result.
     */
    public String getAddress(double lat,double lon){
        Geocoder geocoder = new Geocoder(mContext);
        List<Address> list = null;
        String addressText = "";
        try {
            list = geocoder.getFromLocation(lat,lon,1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0){
            for (int i = 0;i<list.size();i++){
                Address address = list.get(i);
                String line = address.getAddressLine(address.getMaxAddressLineIndex() >= 1 ? 1 : 0);
                if (line != null) addressText += line;
            }
        }
        return addressText;
    }

    /**
     * Reverse-geocodes to at most one result and returns its locality. Returns "" on IOException
     * or when there is no result, and can return null because Address.getLocality may be null.
     */
    public String getCity(double lat,double lon){
        Geocoder geocoder = new Geocoder(mContext);
        List<Address> list = null;
        String city = "";
        try {
            list = geocoder.getFromLocation(lat,lon,1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0){
            for (int i = 0;i<list.size();i++){
                Address address = list.get(i);
                city = (address.getLocality());
            }
        }
        return city;
    }


    // 返回 latitude、longitude、location、city
    @TargetApi(Build.VERSION_CODES.M )
    public  String[] getLocation(){
        Log.i("GPS: ", "getProvince");
        String[] position = new String[4];
        // The location service is fetched again on each call and kept in the field so the listener
        // can remove itself later.
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location lastKnownLocation = null;
        // Only coarse location permission is checked. Without it, the cached fix stays null and
        // the code falls through to the GPS branch.
        if (mContext.checkSelfPermission( android.Manifest.permission. ACCESS_COARSE_LOCATION ) == PackageManager. PERMISSION_GRANTED) { // 接收地理位置
            // This is the network provider's cached fix, so it can be stale and no new fix is
            // requested on this path.
            lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (lastKnownLocation != null) {
            Log.i("GPS: ", "获取位置信息成功");
            Log.i("GPS: ", "经度："+lastKnownLocation.getLatitude());
            Log.i("GPS: ", "纬度："+lastKnownLocation.getLongitude());
            // Coordinates are stored as decimal strings through concatenation; for example, 30.5
            // becomes "30.5".
            position[0] = lastKnownLocation.getLatitude()+"";
            position[1] = lastKnownLocation.getLongitude()+"";
            // getAddress and getCity each run their own geocoder lookup, so a successful fix costs
            // two blocking lookups on the calling thread.
            position[2] = getAddress(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
            position[3] = getCity(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
            Log.i("GPS: ", "location："+position[2]);
        } else {
            // Without a last known location the array is returned all null. The GPS listener, with
            // zero interval and distance, writes into the same array later, after the caller
            // already holds it, and then removes itself so the GPS stops.
            ToastUtils.showShort("获取位置信息失败，请检查网络是否通畅,是否开启GPS，授权后重新进入。");
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,0,0f,new LocationListener() {
                @Override
                public void onLocationChanged (@NonNull Location location) {
                    position[0] = location.getLatitude()+"";
                    position[1] = location.getLongitude()+"";
                    position[2] =  getAddress(location.getLatitude(), location.getLongitude());
                    position[3] =  getCity(location.getLatitude(), location.getLongitude());
                    locationManager.removeUpdates(this);
                }
            });
        }
        return position ;
    }
}
