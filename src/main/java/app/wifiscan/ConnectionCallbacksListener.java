/*
 * Reacts to connection events of the activity's Google API client: a suspended connection is
 * reconnected at once, whatever the cause code, while a completed connection needs no action.
 */
package app.wifiscan;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.belvilio.wifi.password.connect.WUFW_Wifi_Map.MapActivity;

public final class ConnectionCallbacksListener implements GoogleApiClient.ConnectionCallbacks {
    public final MapActivity activity;

    @Override
    public final void onConnectionSuspended(int cause) {
        this.activity.googleApiClient.connect();
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    public ConnectionCallbacksListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }
}
