package consentflow;

import android.app.Activity;
import android.util.Log;

/**
 * Where the app learns that the user's consent was obtained.
 */
public final class ConsentFlow {
    /** Set once consent is obtained; it stays set for the process. */
    public static boolean consentObtained;

    public static void onConsentObtained(Activity activity) {
        consentObtained = true;
        Log.i("ConsentFlow", "Consent obtained on " + activity.getLocalClassName());
    }
}
