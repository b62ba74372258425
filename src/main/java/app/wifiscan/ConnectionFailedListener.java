package app.wifiscan;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Connection failures are received and ignored. Nothing retries or reports them.
 */
public final class ConnectionFailedListener implements GoogleApiClient.c_2 {
    @Override
    public final void r(f5.b_2 connectionResult) {

    }
}
