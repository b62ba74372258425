// Stand-in for play services' location services entry: the API descriptor and the settings API.
package d6;

import com.google.android.gms.common.api.Api;

public final class LocationServices {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API");
    // The settings API; its one call (the settings check) is made through x5.PendingSettingsCheck.
    public static final LocationServices SETTINGS_API = new LocationServices();
}
