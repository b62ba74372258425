// Stand-in for play services' API manager: runs queued listener registrations (message 8) on the main looper.
package h5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

public final class e_2 {
    public final AtomicInteger y = new AtomicInteger(1);
    public final Handler D = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != 8) {
            return false;
        }
        m1_2 queued = (m1_2) message.obj;
        queued.a.a(queued.c);
        return true;
    });

    // Notes the method key of a task; the real SDK reports it for telemetry, which this device has none of.
    public void f(n6.TaskCompletionSource<?> source, int methodKey, com.google.android.gms.common.api.b_2<?> client) {
    }
}
