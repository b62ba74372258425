// Stand-in for the per-application manager MapActivity looks up with getInstance(context); callers use nothing more of it.
package a0;

import android.content.Context;

import java.util.WeakHashMap;

public final class a_2 {
    private static final WeakHashMap<Context, a_2> instances = new WeakHashMap<>();

    public static a_2 getInstance(Context context) {
        synchronized (instances) {
            return instances.computeIfAbsent(context.getApplicationContext(), key -> new a_2());
        }
    }
}
