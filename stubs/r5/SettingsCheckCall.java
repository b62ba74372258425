// Stand-in for play services' location-settings check call: answers with the settings result for the request.
package r5;

import com.google.android.gms.common.api.ApiClientBase;

public final class SettingsCheckCall implements h5.RemoteCall {
    public final d6.LocationSettingsRequest request;

    public SettingsCheckCall(d6.LocationSettingsRequest request) {
        this.request = request;
    }

    @Override
    public void execute(ApiClientBase<?> client, n6.TaskCompletionSource source) {
        source.setResult(request.check(client.context));
    }
}
