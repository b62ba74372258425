// Stand-in for crash reporting's data-collection switch: the flag lives in its preferences, else the manifest.
package u8;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import h8.e_2;

public final class c0_2 {
    static final String KEY = "firebase_crashlytics_collection_enabled";

    public final SharedPreferences a;
    public final e_2 b;
    public final Object c = new Object();
    // Resolved once collection is enabled.
    public n6.j_2<Void> d = new n6.j_2<>();
    public boolean e;
    // Whether the flag came from the manifest.
    public boolean f;
    // The collection flag; null leaves collection on.
    public Boolean g;

    public c0_2(e_2 app) {
        b = app;
        a = app.a.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        if (a.contains(KEY)) {
            g = a.getBoolean(KEY, true);
        } else {
            g = a(app.a);
            f = g != null;
        }
    }

    // The flag set in the manifest's meta-data, or null.
    public Boolean a(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData != null && metaData.containsKey(KEY) ? metaData.getBoolean(KEY) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    // Whether crash data may be collected.
    public synchronized boolean b() {
        return g == null || g;
    }
}
