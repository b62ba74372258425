// Stand-in for the billing library's client: binds the store's billing service when the device has one; this machine has none, so it stays unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import billing.BillingServiceConnection;
import billing.PurchaseUpdateListener;

import billingutil.BillingLog;

import broadcast.ReceiverManager;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class a_2 {
    // connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed
    public int a;
    public final String b = "stand-in";
    public final ReceiverManager d;
    public final Context e;
    public final BillingLog f = new BillingLog();
    public BillingServiceConnection h;
    // the bound billing service, set by the service connection
    public IBinder service;
    private final PurchaseUpdateListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    public a_2(Context context, PurchaseUpdateListener listener) {
        this.e = context.getApplicationContext();
        this.listener = listener;
        this.d = new ReceiverManager(this.e, listener);
    }

    // ready only while a billing service is bound
    public boolean g() {
        return a == 2 && h != null && service != null;
    }

    public Handler h() {
        return mainHandler;
    }

    // runs the call on a worker; the timeout runs on the handler unless the call finished first. Null when it can't start.
    public Future<?> k(Callable<?> call, long timeoutMillis, Runnable timeout, Handler handler) {
        try {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
            }
            Future<?> future = executor.submit(call);
            handler.postDelayed(() -> {
                if (!future.isDone() && future.cancel(true)) {
                    timeout.run();
                }
            }, timeoutMillis);
            return future;
        } catch (Exception ex) {
            BillingLog.warn("BillingClient", "Async task throws exception: " + ex);
            return null;
        }
    }

    // the purchase flow's outcome reaches the purchase listener; the stand-in's service sells nothing, so it ends without a purchase
    public void launchBillingFlow(Activity activity, String productId) {
        c_2 result = g() ? d_2.i : d_2.h;
        BillingLog.warn("BillingClient", "Purchase flow for " + productId + " ended: " + result);
        mainHandler.post(() -> listener.handlePurchases(result, null));
    }
}
