// Stand-in for play services' queued API call: the call, the manager's sign-in count and the client.
package h5;

import com.google.android.gms.common.api.ApiClientBase;

public final class QueuedApiCall {
    public final ListenerRegistrationCall call;
    public final int signInCount;
    public final ApiClientBase<?> client;

    public QueuedApiCall(ListenerRegistrationCall call, int signInCount, ApiClientBase<?> client) {
        this.call = call;
        this.signInCount = signInCount;
        this.client = client;
    }
}
