// Stand-in for crash reporting's data-collection switch: the flag lives in its preferences, else the manifest.
package u8;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import h8.FirebaseApp;

public final class DataCollectionSwitch {
    static final String KEY = "firebase_crashlytics_collection_enabled";

    public final SharedPreferences preferences;
    public final FirebaseApp app;
    public final Object taskLock = new Object();
    // Resolved once collection is enabled.
    public n6.TaskCompletionSource<Void> enabledSource = new n6.TaskCompletionSource<>();
    public boolean enabledSourceResolved;
    // Whether the flag came from the manifest.
    public boolean flagFromManifest;
    // The collection flag; null leaves collection on.
    public Boolean collectionEnabled;

    public DataCollectionSwitch(FirebaseApp app) {
        this.app = app;
        preferences = app.applicationContext.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        if (preferences.contains(KEY)) {
            collectionEnabled = preferences.getBoolean(KEY, true);
        } else {
            collectionEnabled = readManifestFlag(app.applicationContext);
            flagFromManifest = collectionEnabled != null;
        }
    }

    // The flag set in the manifest's meta-data, or null.
    public Boolean readManifestFlag(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData != null && metaData.containsKey(KEY) ? metaData.getBoolean(KEY) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    // Whether crash data may be collected.
    public synchronized boolean isCollectionEnabled() {
        return collectionEnabled == null || collectionEnabled;
    }
}
