// Stand-in for the billing library's purchases receiver: hands the store's purchase broadcast to the purchase listener.
package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c_2;

import java.util.ArrayList;
import java.util.List;

import billingutil.BillingLog;

import broadcast.ReceiverManager;

public final class PurchasesReceiver extends BroadcastReceiver {
    public final ReceiverManager manager;
    public boolean registered;
    private final PurchaseUpdateListener listener;

    public PurchasesReceiver(ReceiverManager manager, PurchaseUpdateListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"com.android.vending.billing.PURCHASES_UPDATED".equals(intent.getAction())) {
            return;
        }
        c_2 result = new c_2(intent.getIntExtra("RESPONSE_CODE", 6), intent.getStringExtra("DEBUG_MESSAGE"));
        List<String> data = intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST");
        List<Purchase> purchases = null;
        if (data != null) {
            purchases = new ArrayList<>();
            for (String json : data) {
                try {
                    // This stub builds each purchase from its JSON alone and reads no signatures,
                    // while the billing library also reads the INAPP_DATA_SIGNATURE_LIST extra and
                    // gives each purchase its signature.
                    purchases.add(new Purchase(json));
                } catch (org.json.JSONException e) {
                    BillingLog.warn("BillingClient", "Got an exception trying to decode the purchase: " + e);
                }
            }
        }
        listener.handlePurchases(result, purchases);
    }
}
