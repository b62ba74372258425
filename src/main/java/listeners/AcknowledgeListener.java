package listeners;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c_2;
import com.belvilio.wifi.password.connect.WIFI_Connect_SplashAll.activity.PremiumActivity;

/** Receives the outcome of acknowledging a purchase; the purchase itself is already applied by PremiumActivity. */
public class AcknowledgeListener {
    private final Purchase purchase;

    public AcknowledgeListener(PremiumActivity activity, Purchase purchase) {
        this.purchase = purchase;
    }

    public void onResult(c_2 result) {
        if (result.a == 0) {
            Log.i("PremiumActivity", "Purchase acknowledged: " + purchase.c.optString("productId"));
        } else {
            Log.w("PremiumActivity", "Purchase not acknowledged: " + result);
        }
    }

    // the request could not reach the billing service
    public void onFailed() {
        Log.w("PremiumActivity", "Purchase not acknowledged: billing service not connected");
    }
}
