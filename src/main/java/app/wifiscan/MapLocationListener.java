package app.wifiscan;

import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.belvilio.wifi.password.connect.WUFW_Wifi_Map.MapActivity;

import h5.a2_2;
import h5.m1_2;
import h5.m_2;
import h5.n1_2;
import h5.p1_2;
import h5.p_2;
import h5.q1_2;

import i5.o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import r5.ac1;

import x5.t_2;

/**
 * Runs with the last known location. A null location does nothing. Otherwise it starts location
 * updates, lists nearby networks and puts them on the map.
 */
public final class MapLocationListener implements n6.SuccessListener {
    public final MapActivity activity;
    @Override
    public final void onSuccess(Object obj) {
        Location location = (Location) obj;
        if (location != null) {
            this.activity.onLocationUpdated(location);
            MapActivity mapActivity = this.activity;
            mapActivity.getClass();
            // 102 is the balanced-power priority. 60000 and 5000 are milliseconds, so 60 s and 5
            // s.
            mapActivity.locationRequest = new LocationRequest();
            mapActivity.locationRequest.x(102);
            mapActivity.locationRequest.w(60000L);
            LocationRequest locationRequest = mapActivity.locationRequest;
            locationRequest.getClass();
            LocationRequest.y(5000L);
            locationRequest.t = true;
            locationRequest.s = 5000L;
            ArrayList requests = new ArrayList();
            if (locationRequest != null) {
                requests.add(locationRequest);
            }
            // Check the location settings for the request.
            com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.c_2.c_3> api = d6.d_2.a;
            com.google.android.gms.common.api.b_2<com.google.android.gms.common.api.a_2.c_2.c_3> settingsClient = new d6.h_2(mapActivity);
            d6.e_2 settingsRequest = new d6.e_2(requests, false, false, null);
            p_2.a_2 callBuilder = new p_2.a_2();
            callBuilder.a = new ac1(settingsRequest);
            callBuilder.d = 2426;
            settingsClient.c(0, callBuilder.a());
            // Register for location updates on the current thread's looper.
            d6.a_2 locationClient = new d6.a_2(mapActivity);
            LocationUpdateCallback locationCallback = new LocationUpdateCallback(mapActivity);
            Looper myLooper = Looper.myLooper();
            t_2 internalRequest = new t_2(locationRequest, t_2.B, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
            // Updates are delivered on this thread's looper. If there is still none after the
            // check, the method ends in the NullPointerException at the bottom.
            if (myLooper == null) {
                o.k("Can't create handler inside thread that has not called Looper.prepare()", Looper.myLooper() != null);
                myLooper = Looper.myLooper();
            }
            String simpleName = d6.b_2.class.getSimpleName();
            if (myLooper != null) {
                h5.h_2 listenerHolder = new h5.h_2(myLooper, locationCallback, simpleName);
                d6.j_2 unregisterCall = new d6.j_2(locationClient, listenerHolder);
                d6.i_2 registerCall = new d6.i_2(locationClient, unregisterCall, locationCallback, internalRequest, listenerHolder);
                m_2 registrationBuilder = new m_2();
                registrationBuilder.a = registerCall;
                registrationBuilder.b = unregisterCall;
                registrationBuilder.c = listenerHolder;
                registrationBuilder.d = 2436;
                h5.h_2.a_2 listenerKey = registrationBuilder.c.c;
                o.j(listenerKey, "Key must not be null");
                p1_2 registerListener = new p1_2(registrationBuilder, registrationBuilder.c, registrationBuilder.d);
                q1_2 unregisterListener = new q1_2(registrationBuilder, listenerKey);
                o.j(registrationBuilder.c.c, "Listener has already been released.");
                h5.e_2 apiManager = locationClient.i;
                apiManager.getClass();
                n6.TaskCompletionSource<Void> taskSource = new n6.TaskCompletionSource<>();
                apiManager.f(taskSource, registrationBuilder.d, locationClient);
                a2_2 apiCall = new a2_2(new n1_2(registerListener, unregisterListener), taskSource);
                Handler handler = apiManager.D;
                // Registration is queued on the API manager's handler, not run on this thread.
                handler.sendMessage(handler.obtainMessage(8, new m1_2(apiCall, apiManager.y.get(), locationClient)));
                // Resets the network list, then adds one marker with an empty title at the current
                // position.
                mapActivity.networks = new ArrayList<>();
                LatLng currentPosition = new LatLng(mapActivity.latitude, mapActivity.longitude);
                e6.a_2 map = mapActivity.googleMap;
                g6.a_2 markerOptions = new g6.a_2();
                markerOptions.q = currentPosition;
                markerOptions.r = "";
                markerOptions.t = MapActivity.createMarkerIcon(mapActivity.getApplicationContext());
                map.getClass();
                try {
                    map.a.A4(markerOptions);
                } catch (RemoteException e) {
                    // A remote map failure is rethrown wrapped and ends the rest of the setup.
                    throw new m1.c_2(e);
                }
                mapActivity.networks.clear();
                mapActivity.wifiManager = (WifiManager) mapActivity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // startScan only asks for a scan. getScanResults returns the results the system
                // already holds, so networks from this scan may not be listed yet.
                mapActivity.wifiManager.startScan();
                for (ScanResult scanResult : mapActivity.wifiManager.getScanResults()) {
                    // Quotes are stripped from the SSID and the BSSID is upper-cased for the
                    // title, e.g. "Home [AA:BB:CC:DD:EE:FF]".
                    String ssid = scanResult.SSID.replace("\"", "");
                    String bssid = scanResult.BSSID.toUpperCase();
                    String capabilities = scanResult.capabilities;
                    String[] securityTypes = {"WEP", "WPA", "WPA2", "WPA-EAP", "IEEE8021X"};
                    String security = "Open";
                    // The first match from the end of the list wins.
                    for (int typeIndex = 4; typeIndex >= 0; typeIndex--) {
                        if (capabilities.contains(securityTypes[typeIndex])) {
                            security = securityTypes[typeIndex];
                            break;
                        }
                    }
                    int level = scanResult.level;
                    // With 101 levels, this gives a value from 0 to 100.
                    int signalLevel = WifiManager.calculateSignalLevel(level, 101);
                    String frequency = String.valueOf(scanResult.frequency);
                    int channel = scanResult.frequency;
                    // Channel number from the frequency in MHz.
                    if (channel == 2484) {
                        channel = 14;
                    } else if (channel < 2484) {
                        channel = (channel - 2407) / 5;
                    } else {
                        channel = (channel / 5) - 1000;
                    }
                    mapActivity.networks.add(new WifiNetwork(ssid, bssid, ssid + " [" + bssid + "]", frequency, String.valueOf(channel), security, level, signalLevel));
                }
                ConnectivityManager connectivityManager = (ConnectivityManager) mapActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager.getActiveNetworkInfo() != null) {
                    connectivityManager.getActiveNetworkInfo().isConnected();
                }
                // Strongest networks come first, so markers are added in that order.
                Collections.sort(mapActivity.networks, new WifiSignalComparator());
                for (int networkIndex = 0; networkIndex < mapActivity.networks.size(); networkIndex++) {
                    new Random().nextFloat();
                    ArrayList<WifiNetwork> networks = mapActivity.networks;
                    Location origin = new Location("");
                    origin.setLatitude(mapActivity.latitude);
                    origin.setLongitude(mapActivity.longitude);
                    // Place the network at a random point near the current position.
                    Random random = new Random();
                    double latitude = mapActivity.latitude;
                    double longitude = mapActivity.longitude;
                    // The square root of the distance fraction spreads points evenly over the
                    // disc. Without it they would cluster at the centre.
                    double distanceFraction = random.nextDouble();
                    double angleFraction = random.nextDouble();
                    double radius = Math.sqrt(distanceFraction) * 0.0045045046135783195;
                    double angle = angleFraction * Math.PI * 2.0d;
                    double latitudeOffset = Math.cos(angle) * radius;
                    double longitudeOffset = radius * Math.sin(angle);
                    // A degree of longitude shrinks with the cosine of the latitude.
                    double latitudeCos = Math.cos(Math.toRadians(latitude));
                    double scaledLongitudeOffset = longitudeOffset / latitudeCos;
                    LatLng networkPosition = new LatLng(latitude + latitudeOffset, scaledLongitudeOffset + longitude);
                    e6.a_2 networkMap = mapActivity.googleMap;
                    g6.a_2 networkMarkerOptions = new g6.a_2();
                    networkMarkerOptions.q = networkPosition;
                    // Every line of the marker text, including the last, ends in a newline.
                    StringBuilder sb = new StringBuilder();
                    sb.append(networks.get(networkIndex).title);
                    sb.append('\n');
                    sb.append("Security : ");
                    sb.append(networks.get(networkIndex).security);
                    sb.append('\n');
                    sb.append("Frequency : ");
                    sb.append(networks.get(networkIndex).frequency);
                    sb.append('\n');
                    networkMarkerOptions.r = sb.toString();
                    networkMarkerOptions.t = MapActivity.createMarkerIcon(mapActivity.getApplicationContext());
                    networkMarkerOptions.s = networks.get(networkIndex).channel;
                    networkMap.getClass();
                    try {
                        networkMap.a.A4(networkMarkerOptions);
                        networkMap.getClass();
                        try {
                            // Both listeners and the camera move are set once per network. With an
                            // empty scan list they are never set here.
                            networkMap.a.Y1(new e6.e_2(new MapEventListener(mapActivity)));
                            e6.a_2 gestureMap = mapActivity.googleMap;
                            gestureMap.getClass();
                            try {
                                gestureMap.a.b2(new e6.k_2(new MapGestureListener(mapActivity)));
                                map = this.activity.googleMap;
                                p5.b_2 cameraUpdate;
                                try {
                                    f6.a_2 cameraFactory = c0.LogAndCameraHelper.cameraUpdateFactory;
                                    o.j(cameraFactory, "CameraUpdateFactory is not initialized");
                                    cameraUpdate = cameraFactory.O1(currentPosition);
                                    o.i(cameraUpdate);
                                } catch (RemoteException e2) {
                                    throw new m1.c_2(e2);
                                }
                                map.getClass();
                                try {
                                    map.a.D0(cameraUpdate);
                                } catch (RemoteException e2) {
                                    throw new m1.c_2(e2);
                                }
                            } catch (RemoteException e) {
                                throw new m1.c_2(e);
                            }
                        } catch (RemoteException e) {
                            throw new m1.c_2(e);
                        }
                    } catch (RemoteException e) {
                        throw new m1.c_2(e);
                    }
                }
                // Any failure of this final camera move is ignored, so it cannot end the method.
                try {
                    this.activity.googleMap.a(c0.LogAndCameraHelper.cameraUpdateTo(currentPosition));
                } catch (Exception ignored) {
                }
                return;
            }
            throw new NullPointerException("Looper must not be null");
        }
    }

    public MapLocationListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }
}
