// Stand-in for play services' pending result: holds the result once set and hands it to its callback on the main looper.
package com.google.android.gms.common.api.internal;

import android.os.Looper;
import android.util.Pair;

public abstract class BasePendingResult<R extends g5.CallResult> {
    // Unused here: each result posts through its own handler r.
    public static h5.ResultCallbackHandler C;

    public final Object lock = new Object();
    public final h5.ResultCallbackHandler handler = new h5.ResultCallbackHandler(Looper.getMainLooper());
    public g5.ResultCallback resultCallback;
    public boolean consumed;
    public boolean canceled;
    private R result;

    // True once the result is set.
    public final boolean isReady() {
        synchronized (lock) {
            return result != null;
        }
    }

    // Takes the result; it can be taken once.
    public final R takeResult() {
        synchronized (lock) {
            i5.Preconditions.checkState("Result has already been consumed.", !consumed);
            i5.Preconditions.checkState("Result is not ready.", result != null);
            consumed = true;
            return result;
        }
    }

    // Sets the result, and posts it to a callback already waiting for it.
    public final void setResult(R value) {
        synchronized (lock) {
            result = value;
            if (resultCallback != null && !canceled) {
                handler.sendMessage(handler.obtainMessage(1, new Pair<>(resultCallback, takeResult())));
            }
        }
    }
}
