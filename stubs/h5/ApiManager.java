// Stand-in for play services' API manager: runs queued listener registrations (message 8) on the main looper.
package h5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

public final class ApiManager {
    public final AtomicInteger signInCount = new AtomicInteger(1);
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != 8) {
            return false;
        }
        QueuedApiCall queued = (QueuedApiCall) message.obj;
        queued.call.run(queued.client);
        return true;
    });

    // Notes the method key of a task; the real SDK reports it for telemetry, which this device has none of.
    public void noteMethodKey(n6.TaskCompletionSource<?> source, int methodKey, com.google.android.gms.common.api.ApiClientBase<?> client) {
    }
}
