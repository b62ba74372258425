package listeners;

import com.android.billingclient.api.c_2;
import com.belvilio.wifi.password.connect.WIFI_Connect_SplashAll.activity.PremiumActivity;

import java.util.List;

/** Receives the store's details for the premium product and starts its purchase flow. */
public class ProductDetailsListener {
    private final PremiumActivity activity;

    public ProductDetailsListener(PremiumActivity activity) {
        this.activity = activity;
    }

    // details: the ids of the products the store described; without any nothing starts
    public void onResult(c_2 result, List<String> details) {
        if (result.a == 0 && details != null && !details.isEmpty()) {
            activity.billingClient.launchBillingFlow(activity, details.get(0));
        }
    }
}
