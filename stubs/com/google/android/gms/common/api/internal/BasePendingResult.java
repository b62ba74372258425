// Stand-in for play services' pending result: holds the result once set and hands it to its callback on the main looper.
package com.google.android.gms.common.api.internal;

import android.os.Looper;
import android.util.Pair;

public abstract class BasePendingResult<R extends g5.f_2> {
    // Unused here: each result posts through its own handler r.
    public static h5.j2_2 C;

    public final Object q = new Object();
    public final h5.j2_2 r = new h5.j2_2(Looper.getMainLooper());
    public g5.g_2 v;
    public boolean y;
    public boolean z;
    private R result;

    // True once the result is set.
    public final boolean e() {
        synchronized (q) {
            return result != null;
        }
    }

    // Takes the result; it can be taken once.
    public final R g() {
        synchronized (q) {
            i5.o.k("Result has already been consumed.", !y);
            i5.o.k("Result is not ready.", result != null);
            y = true;
            return result;
        }
    }

    // Sets the result, and posts it to a callback already waiting for it.
    public final void setResult(R value) {
        synchronized (q) {
            result = value;
            if (v != null && !z) {
                r.sendMessage(r.obtainMessage(1, new Pair<>(v, g())));
            }
        }
    }
}
