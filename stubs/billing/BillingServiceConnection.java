// Stand-in for the billing library's service connection: a bound billing service makes the client ready.
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.d_2;

import billinglogs.BillingLogEvents;

import setup.BillingSetupListener;

public final class BillingServiceConnection implements ServiceConnection {
    private final a_2 client;
    private final BillingSetupListener listener;

    public BillingServiceConnection(a_2 client, BillingSetupListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        client.service = binder;
        client.a = 2;
        client.f.logSuccess(BillingLogEvents.success(6));
        // This stub reports success as soon as the service binds, while the billing library first
        // asks the connected service whether billing is supported and reports that answer.
        listener.onBillingSetupFinished(d_2.a);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.service = null;
        client.a = 0;
        listener.onBillingServiceDisconnected();
    }
}
