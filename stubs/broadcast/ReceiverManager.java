// Stand-in for the billing library's broadcast manager: holds the purchases receiver and the context it registers with.
package broadcast;

import android.content.Context;

import billing.PurchaseUpdateListener;
import billing.PurchasesReceiver;

public final class ReceiverManager {
    public final Context context;
    public final PurchasesReceiver receiver;

    public ReceiverManager(Context context, PurchaseUpdateListener listener) {
        this.context = context;
        this.receiver = new PurchasesReceiver(this, listener);
    }
}
