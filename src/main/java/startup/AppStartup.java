package startup;

import android.content.Context;

import support.AppConfig;

/**
 * Runs the app's start-up work: creates the process-wide configuration.
 */
public class AppStartup {
    public static void initialize(Context context) {
        AppConfig.getInstance(context);
    }
}
