/*
 * Keeps a reference to the map activity for use as the map's gesture listener; the class defines
 * no callbacks of its own.
 */
package app.wifiscan;

import com.belvilio.wifi.password.connect.WUFW_Wifi_Map.MapActivity;

public final class MapGestureListener implements e6.GoogleMap.GestureListener {
    public final MapActivity activity;

    public MapGestureListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }
}
