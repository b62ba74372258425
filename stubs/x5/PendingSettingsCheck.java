// Stand-in for play services' location-settings call: checks the request against this device's settings.
package x5;

import android.content.Context;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingSettingsCheck extends BasePendingResult<d6.LocationSettingsResult> {
    private final d6.LocationSettingsRequest request;

    public PendingSettingsCheck(h5.LocalApiClient client, d6.LocationSettingsRequest request) {
        this.request = request;
    }

    public void run(Context context) {
        setResult(request.check(context));
    }
}
