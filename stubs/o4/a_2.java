// Stand-in for the ads SDK's app-open ad: loads end in no-fill.
package o4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import m4.f_2;
import m4.k_2;

public class a_2 {
    // Loads an app-open ad; the result goes to the callback on the main looper.
    public static void a(Context context, String adUnitId, f_2 request, a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.a(new k_2(k_2.NO_FILL, "No fill.")));
    }

    public abstract static class a_3 {
        // The load failed.
        public abstract void a(k_2 error);

        // The ad loaded.
        public abstract void b(a_2 ad);
    }
}
