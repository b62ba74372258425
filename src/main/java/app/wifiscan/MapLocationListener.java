/*
 * Handles a successful location lookup for the map activity: a non-null Location is reported,
 * regular location updates are started, and scanned Wi-Fi networks are shown as map markers. The
 * settings client checks the update request, and a LocationUpdateCallback is registered on the
 * calling thread's looper by posting a listener registration to the API manager's handler. Scan
 * results become WifiNetwork entries with a security label and a channel. They are sorted
 * strongest first, and each gets a marker at a random point near the activity's latitude and
 * longitude before the camera centres there. Each call replaces the activity's locationRequest,
 * networks and wifiManager fields.
 */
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

import h5.ListenerRegistrationCall;
import h5.QueuedApiCall;
import h5.RegistrationMethodsBuilder;
import h5.RegistrationMethods;
import h5.RegisterListenerMethod;
import h5.TaskApiCall;
import h5.UnregisterListenerMethod;

import i5.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import r5.SettingsCheckCall;

import x5.InternalLocationRequest;

public final class MapLocationListener implements n6.SuccessListener {
    public final MapActivity activity;
    @Override
    public final void onSuccess(Object obj) {
        // A null result means no location was available, and then nothing is set up: no updates,
        // no scan and no markers.
        Location location = (Location) obj;
        if (location != null) {
            this.activity.onLocationUpdated(location);
            MapActivity mapActivity = this.activity;
            mapActivity.getClass();
            // A fresh request replaces any earlier one on the activity each time a non-null fix
            // arrives here.
            mapActivity.locationRequest = new LocationRequest();
            // Priority 102 is balanced power accuracy, and updates are asked for every 60 000 ms.
            mapActivity.locationRequest.setPriority(102);
            mapActivity.locationRequest.setInterval(60000L);
            LocationRequest locationRequest = mapActivity.locationRequest;
            locationRequest.getClass();
            LocationRequest.checkInterval(5000L);
            locationRequest.t = true;
            locationRequest.fastestInterval = 5000L;
            ArrayList requests = new ArrayList();
            if (locationRequest != null) {
                requests.add(locationRequest);
            }
            // Check the location settings for the request.
            com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> api = d6.LocationServices.API;
            com.google.android.gms.common.api.ApiClientBase<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> settingsClient = new d6.LocationSettingsClient(mapActivity);
            // The settings request wraps the single location request, and the result of the check
            // is not read in this method.
            d6.LocationSettingsRequest settingsRequest = new d6.LocationSettingsRequest(requests, false, false, null);
            TaskApiCall.Builder callBuilder = new TaskApiCall.Builder();
            callBuilder.call = new SettingsCheckCall(settingsRequest);
            callBuilder.methodKey = 2426;
            settingsClient.runCall(0, callBuilder.build());
            // Register for location updates on the current thread's looper.
            d6.LocationClient locationClient = new d6.LocationClient(mapActivity);
            LocationUpdateCallback locationCallback = new LocationUpdateCallback(mapActivity);
            // Updates are delivered on the looper of the thread running onSuccess, so that thread
            // must already have one.
            Looper myLooper = Looper.myLooper();
            InternalLocationRequest internalRequest = new InternalLocationRequest(locationRequest, InternalLocationRequest.NO_CLIENTS, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
            if (myLooper == null) {
                // If this check returns, the looper is read again, and a looper that is still null
                // falls through to the NullPointerException at the end of the method.
                Preconditions.checkState("Can't create handler inside thread that has not called Looper.prepare()", Looper.myLooper() != null);
                myLooper = Looper.myLooper();
            }
            String simpleName = d6.LocationCallback.class.getSimpleName();
            if (myLooper != null) {
                // The register and unregister calls share this one holder, which ties the callback
                // to the looper and carries the key that identifies the registration, so the same
                // updates can later be removed.
                h5.ListenerHolder listenerHolder = new h5.ListenerHolder(myLooper, locationCallback, simpleName);
                d6.RemoveLocationUpdatesCall unregisterCall = new d6.RemoveLocationUpdatesCall(locationClient, listenerHolder);
                d6.RequestLocationUpdatesCall registerCall = new d6.RequestLocationUpdatesCall(locationClient, unregisterCall, locationCallback, internalRequest, listenerHolder);
                RegistrationMethodsBuilder registrationBuilder = new RegistrationMethodsBuilder();
                registrationBuilder.registerCall = registerCall;
                registrationBuilder.unregisterCall = unregisterCall;
                registrationBuilder.holder = listenerHolder;
                registrationBuilder.methodKey = 2436;
                h5.ListenerHolder.ListenerKey listenerKey = registrationBuilder.holder.key;
                // A missing key stops the registration before any register or unregister method
                // objects are built.
                Preconditions.checkNotNull(listenerKey, "Key must not be null");
                RegisterListenerMethod registerListener = new RegisterListenerMethod(registrationBuilder, registrationBuilder.holder, registrationBuilder.methodKey);
                UnregisterListenerMethod unregisterListener = new UnregisterListenerMethod(registrationBuilder, listenerKey);
                Preconditions.checkNotNull(registrationBuilder.holder.key, "Listener has already been released.");
                h5.ApiManager apiManager = locationClient.apiManager;
                apiManager.getClass();
                n6.TaskCompletionSource<Void> taskSource = new n6.TaskCompletionSource<>();
                apiManager.noteMethodKey(taskSource, registrationBuilder.methodKey, locationClient);
                ListenerRegistrationCall apiCall = new ListenerRegistrationCall(new RegistrationMethods(registerListener, unregisterListener), taskSource);
                Handler handler = apiManager.handler;
                // The registration is posted as a message to the API manager's handler, so the
                // register call runs there later and not inside this method.
                handler.sendMessage(handler.obtainMessage(8, new QueuedApiCall(apiCall, apiManager.signInCount.get(), locationClient)));
                mapActivity.networks = new ArrayList<>();
                // The own-position marker and the camera target come from the activity's stored
                // coordinates, not from the location argument itself.
                LatLng currentPosition = new LatLng(mapActivity.latitude, mapActivity.longitude);
                e6.GoogleMap map = mapActivity.googleMap;
                g6.MarkerOptions markerOptions = new g6.MarkerOptions();
                markerOptions.position = currentPosition;
                markerOptions.title = "";
                markerOptions.icon = MapActivity.createMarkerIcon(mapActivity.getApplicationContext());
                map.getClass();
                try {
                    // Marker calls go through the map's remote delegate, and a RemoteException is
                    // rethrown unchecked, which ends onSuccess.
                    map.delegate.addMarker(markerOptions);
                } catch (RemoteException e) {
                    throw new m1.RuntimeRemoteException(e);
                }
                mapActivity.networks.clear();
                mapActivity.wifiManager = (WifiManager) mapActivity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // startScan only requests a scan that finishes asynchronously, so getScanResults
                // can return the results of an earlier scan.
                mapActivity.wifiManager.startScan();
                for (ScanResult scanResult : mapActivity.wifiManager.getScanResults()) {
                    // Quotes are stripped from the SSID and the BSSID is uppercased for display.
                    String ssid = scanResult.SSID.replace("\"", "");
                    String bssid = scanResult.BSSID.toUpperCase();
                    String capabilities = scanResult.capabilities;
                    // Example: "[WPA2-PSK-CCMP][ESS]" also contains "WPA", but the search reaches
                    // WPA2 first and yields "WPA2"; a capabilities string with none of these
                    // entries stays "Open".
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
                    // Maps the RSSI in dBm onto 101 steps, giving a signalLevel from 0 to 100,
                    // while the raw level is kept for sorting.
                    int signalLevel = WifiManager.calculateSignalLevel(level, 101);
                    String frequency = String.valueOf(scanResult.frequency);
                    int channel = scanResult.frequency;
                    // Channel number from the frequency in MHz.
                    if (channel == 2484) {
                        channel = 14;
                    } else if (channel < 2484) {
                        // Covers 2.4 GHz channels 1 to 13: 2412 gives (2412 - 2407) / 5 = 1, and
                        // 2437 gives 6.
                        channel = (channel - 2407) / 5;
                    } else {
                        // Covers 5 GHz and higher bands: 5180 gives 5180 / 5 - 1000 = 36.
                        channel = (channel / 5) - 1000;
                    }
                    // The title is the SSID followed by the BSSID in square brackets.
                    mapActivity.networks.add(new WifiNetwork(ssid, bssid, ssid + " [" + bssid + "]", frequency, String.valueOf(channel), security, level, signalLevel));
                }
                ConnectivityManager connectivityManager = (ConnectivityManager) mapActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager.getActiveNetworkInfo() != null) {
                    connectivityManager.getActiveNetworkInfo().isConnected();
                }
                // The comparator orders networks by descending level, so a network at -45 dBm
                // comes before one at -80 dBm.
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
                    double distanceFraction = random.nextDouble();
                    double angleFraction = random.nextDouble();
                    // Taking the square root of a uniform value spreads points evenly over the
                    // disc's area rather than bunching them at the centre. The radius is at most
                    // about 0.0045 degrees of latitude, roughly 500 m at about 111 km per degree.
                    double radius = Math.sqrt(distanceFraction) * 0.0045045046135783195;
                    double angle = angleFraction * Math.PI * 2.0d;
                    double latitudeOffset = Math.cos(angle) * radius;
                    double longitudeOffset = radius * Math.sin(angle);
                    // A degree of longitude shrinks with the cosine of the latitude.
                    double latitudeCos = Math.cos(Math.toRadians(latitude));
                    // Example: at latitude 60 the cosine is 0.5, so a longitude offset of 0.002
                    // degrees becomes 0.004 degrees to cover the same ground distance.
                    double scaledLongitudeOffset = longitudeOffset / latitudeCos;
                    LatLng networkPosition = new LatLng(latitude + latitudeOffset, scaledLongitudeOffset + longitude);
                    e6.GoogleMap networkMap = mapActivity.googleMap;
                    g6.MarkerOptions networkMarkerOptions = new g6.MarkerOptions();
                    networkMarkerOptions.position = networkPosition;
                    StringBuilder sb = new StringBuilder();
                    sb.append(networks.get(networkIndex).title);
                    sb.append('\n');
                    sb.append("Security : ");
                    sb.append(networks.get(networkIndex).security);
                    sb.append('\n');
                    sb.append("Frequency : ");
                    sb.append(networks.get(networkIndex).frequency);
                    sb.append('\n');
                    // The title has three lines, for example "name [bssid]", "Security : WPA2" and
                    // "Frequency : 2437", each ending in a newline.
                    networkMarkerOptions.title = sb.toString();
                    networkMarkerOptions.icon = MapActivity.createMarkerIcon(mapActivity.getApplicationContext());
                    // The snippet holds only the channel number as text, such as "6".
                    networkMarkerOptions.snippet = networks.get(networkIndex).channel;
                    networkMap.getClass();
                    try {
                        networkMap.delegate.addMarker(networkMarkerOptions);
                        networkMap.getClass();
                        try {
                            // The info-window and gesture listeners are set again for every
                            // network, so each iteration replaces the ones set before.
                            networkMap.delegate.setInfoWindowListener(new e6.InfoWindowListenerWrapper(new MapEventListener(mapActivity)));
                            e6.GoogleMap gestureMap = mapActivity.googleMap;
                            gestureMap.getClass();
                            try {
                                gestureMap.delegate.setGestureListener(new e6.GestureListenerWrapper(new MapGestureListener(mapActivity)));
                                map = this.activity.googleMap;
                                p5.ObjectWrapper cameraUpdate;
                                try {
                                    f6.CameraUpdateFactory cameraFactory = c0.LogAndCameraHelper.cameraUpdateFactory;
                                    // The camera update factory must be initialized before use,
                                    // otherwise this check fails with the given message.
                                    Preconditions.checkNotNull(cameraFactory, "CameraUpdateFactory is not initialized");
                                    cameraUpdate = cameraFactory.cameraUpdateTo(currentPosition);
                                    Preconditions.checkNotNull(cameraUpdate);
                                } catch (RemoteException e2) {
                                    throw new m1.RuntimeRemoteException(e2);
                                }
                                map.getClass();
                                try {
                                    // The camera is moved to the current position once for every
                                    // network, not once after the whole loop.
                                    map.delegate.moveCamera(cameraUpdate);
                                } catch (RemoteException e2) {
                                    throw new m1.RuntimeRemoteException(e2);
                                }
                            } catch (RemoteException e) {
                                throw new m1.RuntimeRemoteException(e);
                            }
                        } catch (RemoteException e) {
                            throw new m1.RuntimeRemoteException(e);
                        }
                    } catch (RemoteException e) {
                        throw new m1.RuntimeRemoteException(e);
                    }
                }
                try {
                    // This final camera move also runs when no networks were found, and any
                    // failure in it is ignored.
                    this.activity.googleMap.moveCamera(c0.LogAndCameraHelper.cameraUpdateTo(currentPosition));
                } catch (Exception ignored) {
                }
                return;
            }
            // Reached only when the thread still has no looper, after the settings check has
            // already been started.
            throw new NullPointerException("Looper must not be null");
        }
    }

    public MapLocationListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }
}
