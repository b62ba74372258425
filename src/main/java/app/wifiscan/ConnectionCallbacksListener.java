package app.wifiscan;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.belvilio.wifi.password.connect.WUFW_Wifi_Map.MapActivity;

public final class ConnectionCallbacksListener implements GoogleApiClient.b_2 {
    public final MapActivity activity;

    @Override
    public final void s0(int cause) {
        this.activity.googleApiClient.connect();
    }

    @Override
    public final void y1(Bundle bundle) {
    }

    public ConnectionCallbacksListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }
}
