/*
 * Keeps a reference to the map activity for use as the map's info-window listener; the class
 * defines no callbacks of its own.
 */
package app.wifiscan;

import com.belvilio.wifi.password.connect.WUFW_Wifi_Map.MapActivity;

public final class MapEventListener implements e6.GoogleMap.InfoWindowListener {
    public final MapActivity activity;

    public MapEventListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }
}
