// Stand-in for the OneSignal push service: keeps the log levels, context, app id and flag it is given.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    // Logcat and visual log levels.
    public static int logLevel;
    public static int visualLogLevel;
    public static Context appContext;
    public static String appId;
    public static boolean flag;

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void G(boolean value, Object handler) {
        flag = value;
    }
}
