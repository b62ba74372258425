// Stand-in for the billing library's purchases-updated listener.
package billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c_2;

import java.util.List;

public interface PurchaseUpdateListener {
    void handlePurchases(c_2 result, List<Purchase> purchases);
}
