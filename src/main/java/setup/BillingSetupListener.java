package setup;

import android.util.Log;

import com.android.billingclient.api.c_2;

/** Receives the billing setup result and a lost connection to the billing service. */
public class BillingSetupListener {
    public void onBillingSetupFinished(c_2 result) {
        Log.i("PremiumActivity", "Billing setup finished: " + result);
    }

    public void onBillingServiceDisconnected() {
        Log.w("PremiumActivity", "Billing service disconnected");
    }
}
