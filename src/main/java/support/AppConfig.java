package support;

import android.content.Context;

/**
 * The app's configuration holder: one instance per process, created on first use with the
 * application context.
 */
public class AppConfig {
    private static AppConfig instance;
    public final Context context;

    private AppConfig(Context context) {
        this.context = context;
    }

    public static synchronized AppConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AppConfig(context.getApplicationContext());
        }
        return instance;
    }
}
