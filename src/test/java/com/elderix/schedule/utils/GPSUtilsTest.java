/*
 * A single Robolectric test of GPSUtils with location permissions granted and no last known
 * location. getLocation first returns an array with an empty latitude slot. A simulated GPS fix
 * must then fill that same array and leave no location listener registered.
 */
package com.elderix.schedule.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GPSUtilsTest {

    @Test
    public void withoutALastLocationTheFirstFixFillsThePositionAndStopsTheGps() {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted before GPSUtils is created, so it can register for location
        // updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        // The array is kept and read again after the fix, so GPSUtils must write the fix into the
        // very array it returned here.
        String[] position = GPSUtils.getInstance(app).getLocation();
        assertNull(position[0]);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.16);
        shadowOf(manager).simulateLocation(fix);
        // The fix reaches the listener through the main looper, so the looper is idled before the
        // array is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The latitude is stored as its string form, so 30.25 reads back as "30.25".
        assertEquals("30.25", position[0]);
        // An empty listener list shows that updates were removed after the first fix.
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
    }
}
