// Stand-in for the billing library's logging: writes its lines and the client's logged events to the Android log.
package billingutil;

import android.util.Log;

import billinglogs.BillingLogEvents;

public final class BillingLog {
    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public void logFailure(BillingLogEvents event) {
        Log.w("BillingClient", event.toString());
    }

    public void logSuccess(BillingLogEvents event) {
        Log.v("BillingClient", event.toString());
    }
}
