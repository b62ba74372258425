// Stand-in for the Firebase app: holds the application context and the components it hands out.
package h8;

import android.app.ActivityThread;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class e_2 {
    private static e_2 instance;

    public final Context a;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private e_2(Context context) {
        a = context;
    }

    // Initializes the default app for the application.
    public static synchronized e_2 f(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.a != application) {
            instance = new e_2(application);
        }
        return instance;
    }

    // The default app; Firebase starts with the process, so here it is made for the running application.
    public static e_2 c() {
        return f(ActivityThread.currentApplication());
    }

    // Checks that the app is not deleted; nothing deletes it on this host.
    public void a() {
    }

    // The component of the given type, or null when the app has none of that type.
    public synchronized <T> T b(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            if (type == u9.l_2.class) {
                component = new u9.l_2();
            } else if (type == q8.g_2.class) {
                component = new q8.g_2(this);
            } else {
                return null;
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
