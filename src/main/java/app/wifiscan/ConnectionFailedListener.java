/*
 * Receives connection failures from the Google API client and takes no action on any of them.
 */
package app.wifiscan;

import com.google.android.gms.common.api.GoogleApiClient;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(f5.ConnectionResult connectionResult) {

    }
}
