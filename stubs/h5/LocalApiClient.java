// Stand-in for play services' API client: connects at once (posting "connected" to its callbacks) and runs each enqueued call on this device.
package h5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

public final class LocalApiClient extends GoogleApiClient {
    public final Context context;
    private final List<GoogleApiClient.ConnectionCallbacks> callbacks;

    public LocalApiClient(Context context, List<GoogleApiClient.ConnectionCallbacks> callbacks) {
        this.context = context;
        this.callbacks = new ArrayList<>(callbacks);
    }

    @Override
    public void connect() {
        Handler handler = new Handler(Looper.getMainLooper());
        for (GoogleApiClient.ConnectionCallbacks callback : callbacks) {
            handler.post(() -> callback.onConnected(null));
        }
    }

    @Override
    public void disconnect() {
        callbacks.clear();
    }

    public <T extends x5.PendingSettingsCheck> T enqueue(T call) {
        call.run(context);
        return call;
    }
}
