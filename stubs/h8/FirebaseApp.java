// Stand-in for the Firebase app: holds the application context and the components it hands out.
package h8;

import android.app.ActivityThread;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static FirebaseApp instance;

    public final Context applicationContext;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context context) {
        applicationContext = context;
    }

    // Initializes the default app for the application.
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.applicationContext != application) {
            instance = new FirebaseApp(application);
        }
        return instance;
    }

    // The default app; Firebase starts with the process, so here it is made for the running application.
    public static FirebaseApp getInstance() {
        return initializeApp(ActivityThread.currentApplication());
    }

    // Checks that the app is not deleted; nothing deletes it on this host.
    public void checkNotDeleted() {
    }

    // The component of the given type, or null when the app has none of that type.
    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            if (type == u9.RemoteConfigComponent.class) {
                component = new u9.RemoteConfigComponent();
            } else if (type == q8.CrashReporting.class) {
                component = new q8.CrashReporting(this);
            } else {
                return null;
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
