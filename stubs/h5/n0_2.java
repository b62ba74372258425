// Stand-in for play services' API client: connects at once (posting "connected" to its callbacks) and runs each enqueued call on this device.
package h5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

public final class n0_2 extends GoogleApiClient {
    public final Context context;
    private final List<GoogleApiClient.b_2> callbacks;

    public n0_2(Context context, List<GoogleApiClient.b_2> callbacks) {
        this.context = context;
        this.callbacks = new ArrayList<>(callbacks);
    }

    @Override
    public void connect() {
        Handler handler = new Handler(Looper.getMainLooper());
        for (GoogleApiClient.b_2 callback : callbacks) {
            handler.post(() -> callback.y1(null));
        }
    }

    @Override
    public void disconnect() {
        callbacks.clear();
    }

    public <T extends x5.x_2> T j(T call) {
        call.a(context);
        return call;
    }
}
