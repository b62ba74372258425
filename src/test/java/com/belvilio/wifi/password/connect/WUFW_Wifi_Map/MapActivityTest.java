/*
 * Tests the Wi-Fi map screen. With location permission, it turns on the my-location layer, marks
 * the device position and each scanned network strongest first, and moves the camera with location
 * updates. setUp enables both providers, sets a last known GPS fix and gives the shadow
 * WifiManager three scans with different levels, security strings and frequencies. start can grant
 * the permissions, then builds the activity and idles the main looper. The map's delegate records
 * markers, cameraTargets and myLocationEnabled for the assertions.
 */
package com.belvilio.wifi.password.connect.WUFW_Wifi_Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import f6.MapDelegate;
import g6.MarkerOptions;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {
    private Application app;
    private ShadowLocationManager locations;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        locations = shadowOf(app.getSystemService(LocationManager.class));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // This fix is the position that the first marker and the last camera target must match.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, location(48.85, 2.35));
        shadowOf(app.getSystemService(WifiManager.class)).setScanResults(Arrays.asList(
                scan("Cafe", "00:11:22:33:44:55", "[ESS]", -80, 2484),
                scan("\"Home\"", "aa:bb:cc:dd:ee:ff", "[WPA2-PSK-CCMP][ESS]", -40, 2412),
                scan("Office", "66:77:88:99:aa:bb", "[WPA-EAP-CCMP][ESS]", -60, 5180)));
    }

    private static Location location(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Time and elapsed-realtime stamps are set from the current clocks, so the fix is dated
        // now.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    private static ScanResult scan(String ssid, String bssid, String capabilities, int level, int frequency) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.capabilities = capabilities;
        result.level = level;
        result.frequency = frequency;
        return result;
    }

    private MapActivity start(boolean permitted) {
        if (permitted) {
            shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        }
        MapActivity activity = Robolectric.buildActivity(MapActivity.class).setup().get();
        // The extra idle runs work the activity posted during setup before the test inspects the
        // map.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void assertAt(LatLng position, double latitude, double longitude) {
        // Coordinates are doubles, so they are compared within 1e-9 degrees.
        assertEquals(latitude, position.latitude, 1e-9);
        assertEquals(longitude, position.longitude, 1e-9);
    }

    @Test
    public void marksThePositionAndEachScannedNetworkStrongestFirst() {
        MapActivity activity = start(true);
        MapDelegate map = activity.googleMap.delegate;

        assertTrue(map.myLocationEnabled);
        List<MarkerOptions> markers = map.markers;
        // Four markers: the position first, then the networks by level, Home at -40, Office at -60
        // and Cafe at -80.
        assertEquals(4, markers.size());
        assertAt(markers.get(0).position, 48.85, 2.35);
        // The position marker has an empty title.
        assertEquals("", markers.get(0).title);
        // Each network title holds the SSID, the upper-case BSSID in brackets, then security and
        // frequency on their own lines. WPA2-PSK shows as WPA2, WPA-EAP stays WPA-EAP, and
        // capabilities of only [ESS] show as Open.
        assertEquals("Home [AA:BB:CC:DD:EE:FF]\nSecurity : WPA2\nFrequency : 2412\n", markers.get(1).title);
        // The expected snippet strings differ per network and are checked exactly.
        assertEquals("1", markers.get(1).snippet);
        assertEquals("Office [66:77:88:99:AA:BB]\nSecurity : WPA-EAP\nFrequency : 5180\n", markers.get(2).title);
        assertEquals("36", markers.get(2).snippet);
        assertEquals("Cafe [00:11:22:33:44:55]\nSecurity : Open\nFrequency : 2484\n", markers.get(3).title);
        assertEquals("14", markers.get(3).snippet);
        assertAt(map.cameraTargets.get(map.cameraTargets.size() - 1), 48.85, 2.35);
        // GPS is on: no settings resolution is asked for.
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
    }

    @Test
    public void aLocationUpdateMovesTheCamera() {
        MapActivity activity = start(true);
        // The simulated fix reaches the activity's listener when the looper is idled, and the
        // camera's last target moves to it.
        locations.simulateLocation(location(48.86, 2.36));
        shadowOf(Looper.getMainLooper()).idle();

        List<LatLng> targets = activity.googleMap.delegate.cameraTargets;
        assertAt(targets.get(targets.size() - 1), 48.86, 2.36);

        // A move due north, a minute later (the update interval), changes the latitude alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        locations.simulateLocation(location(48.87, 2.36));
        shadowOf(Looper.getMainLooper()).idle();
        assertAt(targets.get(targets.size() - 1), 48.87, 2.36);
    }

    @Test
    public void networkMarkersStayWithinHalfAKilometre() {
        // Replacing the last known fix before start moves the whole scene to 47.0, 11.0.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, location(47.0, 11.0));
        List<MarkerOptions> markers = start(true).googleMap.delegate.markers;

        assertEquals(4, markers.size());
        float[] metres = new float[1];
        for (MarkerOptions marker : markers) {
            Location.distanceBetween(47.0, 11.0, marker.position.latitude, marker.position.longitude, metres);
            // Every marker, the position marker included, must lie under 510 m from the fix; the
            // failure message shows the distance.
            assertTrue(metres[0] + " m", metres[0] < 510);
        }
    }

    @Test
    public void gpsOffStartsTheSettingsCheckAndItsResolution() throws Exception {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MapActivity activity = start(true);

        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        // With GPS off, the activity sends a settings resolution request with code 199; sending it
        // opens the location settings.
        assertEquals(199, request.requestCode);
        request.send();
        // The intent started by the request is read back from the application's shadow.
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
    }

    @Test
    public void withoutPermissionItAsksAndMarksNothing() {
        MapActivity activity = start(false);

        // Without the permissions, the activity requests them with code 111, leaves my-location
        // off and adds no markers.
        assertEquals(111, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(activity.googleMap.delegate.myLocationEnabled);
        assertTrue(activity.googleMap.delegate.markers.isEmpty());
    }
}
