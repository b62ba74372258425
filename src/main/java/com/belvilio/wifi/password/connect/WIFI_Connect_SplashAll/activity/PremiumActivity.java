/*
 * Premium purchase screen built on the billing client a_2. onCreate creates the client and starts
 * its connection: it registers the purchases receiver once and binds the Play Store billing
 * service. The buy button queries details for the "upgrade_premium" in-app product through
 * ProductDetailsListener. handlePurchases acknowledges the first purchase, and for each purchase
 * that is not pending it turns ads off, both in the static LaunchActivity.showAds and in the
 * "ad_preferences" store. The close button may show a loaded interstitial before finishing.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_SplashAll.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import billing.AcknowledgeCall;
import billing.AcknowledgeParams;
import billing.AcknowledgeTimeout;
import billing.BillingServiceConnection;
import billing.PurchaseUpdateListener;
import billing.PurchasesReceiver;
import billing.SkuDetailsQuery;
import billing.SkuDetailsTimeout;

import billinglogs.BillingLogEvents;

import billingutil.BillingLog;

import broadcast.ReceiverManager;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.d_2;
import com.belvilio.wifi.password.connect.R;
import com.belvilio.wifi.password.connect.WIFI_Connect_Password_Manager.Password_ManagerActivity;

import compat.ReceiverCompat;

import fullscreen.FullScreenAd;

import interstitial.InterstitialHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listeners.AcknowledgeListener;
import listeners.ProductDetailsListener;

import setup.BillingSetupListener;

import support.AdCallback;

public class PremiumActivity extends AppCompatActivity implements PurchaseUpdateListener {
    /**
     * Copied from the "isValueTrue" intent extra. When it is true and ads are on, closing the
     * screen shows the interstitial or, if none is loaded, opens the password manager.
     */
    public boolean valueTrue;
    /**
     * Created in onCreate. Each button handler checks g() on it before making billing calls.
     */
    public a_2 billingClient;

    /**
     * Runs only when result code a is 0 and the list is non-null. It expects at least one
     * purchase: only the first is acknowledged, but every purchase is scanned for its state.
     */
    public final void handlePurchases(c_2 result, List<Purchase> list) {
        if (result.a == 0 && list != null) {
            Purchase purchase = list.get(0);
            a_2 client = this.billingClient;
            // Uses the "token" field, falling back to "purchaseToken" when that key is absent.
            String token = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgeParams ackParams = new AcknowledgeParams();
            ackParams.purchaseToken = token;
            AcknowledgeListener ackListener = new AcknowledgeListener(this, purchase);
            // If the client is not ready, the failure is logged and the listener is told at once,
            // without submitting anything.
            if (!client.g()) {
                client.f.logFailure(BillingLogEvents.failure(2, 4, d_2.h));
                ackListener.onFailed();
            } else if (client.k(new AcknowledgeCall(client, ackParams, ackListener, 0), 30000L, new AcknowledgeTimeout(client, ackListener, ackParams, 0), client.h()) == null) {
                // The failure code depends on client state. For example, state 2 gives d_2.f,
                // while state 0 or 3 gives d_2.h.
                c_2 failure = client.a != 0 && client.a != 3 ? d_2.f : d_2.h;
                client.f.logFailure(BillingLogEvents.failure(25, 4, failure));
                ackListener.onFailed();
            }
            for (Purchase ownedPurchase : list) {
                // a "purchaseState" of 4 marks a pending purchase, anything else counts as purchased
                if ((ownedPurchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                    // The static flag changes behaviour right away, and it is also stored under
                    // "show_ads" with apply(), which writes asynchronously.
                    LaunchActivity.showAds = false;
                    SharedPreferences.Editor edit = getSharedPreferences("ad_preferences", 0).edit();
                    edit.putBoolean("show_ads", LaunchActivity.showAds);
                    edit.apply();
                } else if ((ownedPurchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 2) {
                    // pending purchases are left as they are
                } else {
                    ownedPurchase.c.optInt("purchaseState", 1);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }



    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_premium);
        // This activity is passed as both constructor arguments.
        this.billingClient = new a_2(this, this);
        a_2 client = this.billingClient;
        BillingSetupListener setupListener = new BillingSetupListener();
        // Setup depends on client state. A valid connection is logged as success. State 1
        // (connecting) and state 3 (closed) only log a warning and a failure. Any other state
        // starts a new connection.
        if (client.g()) {
            BillingLog.verbose("BillingClient", "Service connection is valid. No need to re-initialize.");
            client.f.logSuccess(BillingLogEvents.success(6));
        } else {
            int state = client.a;
            if (state == 1) {
                BillingLog.warn("BillingClient", "Client is already in the process of connecting to billing service.");
                client.f.logFailure(BillingLogEvents.failure(37, 6, d_2.c));
            } else if (state == 3) {
                BillingLog.warn("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                client.f.logFailure(BillingLogEvents.failure(38, 6, d_2.h));
            } else {
                // State becomes 1 before binding, so a repeat call during setup takes the "already
                // connecting" branch. It is reset to 0 below if binding fails.
                client.a = 1;
                ReceiverManager broadcastManager = client.d;
                IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                PurchasesReceiver purchasesReceiver = (PurchasesReceiver) broadcastManager.receiver;
                Context context = (Context) broadcastManager.context;
                // The registered flag keeps the receiver from being registered twice. API 33 added
                // receiver export flags, so on 33+ registration goes through ReceiverCompat.
                if (!purchasesReceiver.registered) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        ReceiverCompat.register(context, (PurchasesReceiver) purchasesReceiver.manager.receiver, intentFilter);
                    } else {
                        context.registerReceiver((PurchasesReceiver) purchasesReceiver.manager.receiver, intentFilter);
                    }
                    purchasesReceiver.registered = true;
                }
                BillingLog.verbose("BillingClient", "Starting in-app billing setup.");
                // The connection is stored on the client before binding, and it carries
                // setupListener for the setup result.
                client.h = new BillingServiceConnection(client, setupListener);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // failure reason reported to the billing log; -999 marks a successful bind
                int reason = 1;
                // Trace of reason: no resolved service gives 41. A service from another package,
                // or with no name, gives 40. A failed bind gives 39. A null serviceInfo leaves it
                // at 1.
                List<ResolveInfo> queryIntentServices = client.e.getPackageManager().queryIntentServices(intent, 0);
                if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                    ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String serviceName = serviceInfo.name;
                        if (!"com.android.vending".equals(packageName) || serviceName == null) {
                            BillingLog.warn("BillingClient", "The device doesn't have valid Play Store.");
                            reason = 40;
                        } else {
                            ComponentName componentName = new ComponentName(packageName, serviceName);
                            Intent intent2 = new Intent(intent);
                            intent2.setComponent(componentName);
                            intent2.putExtra("playBillingLibraryVersion", client.b);
                            // Flag 1 is Context.BIND_AUTO_CREATE.
                            if (!client.e.bindService(intent2, client.h, 1)) {
                                BillingLog.warn("BillingClient", "Connection to Billing service is blocked.");
                                reason = 39;
                            } else {
                                BillingLog.verbose("BillingClient", "Service was bonded successfully.");
                                reason = -999;
                            }
                        }
                    }
                } else {
                    reason = 41;
                }
                // On any failed bind the state returns to 0, so a later setup attempt can try
                // again.
                if (reason != -999) {
                    client.a = 0;
                    BillingLog.verbose("BillingClient", "Billing service unavailable on device.");
                    client.f.logFailure(BillingLogEvents.failure(reason, 6, d_2.b));
                }
            }
        }
        // Defaults to false when the extra is absent.
        this.valueTrue = getIntent().getBooleanExtra("isValueTrue", false);
        ImageView imageView = (ImageView) findViewById(R.id.icn_close);
        ((TextView) findViewById(R.id.ivBuy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PremiumActivity premiumActivity = PremiumActivity.this;
                // Clicks do nothing while the client is not ready.
                if (premiumActivity.billingClient.g()) {
                    a_2 client = premiumActivity.billingClient;
                    // The product list holds the single id "upgrade_premium", copied into a
                    // mutable ArrayList for the query.
                    List asList = Arrays.asList("upgrade_premium");
                    ArrayList arrayList = new ArrayList(asList);
                    ProductDetailsListener detailsListener = new ProductDetailsListener(premiumActivity);
                    // If the client is not ready, ProductDetailsListener receives d_2.h with null
                    // details.
                    if (!client.g()) {
                        client.f.logFailure(BillingLogEvents.failure(2, 8, d_2.h));
                        detailsListener.onResult(d_2.h, null);
                        return;
                    }
                    String skuType = "inapp";
                    if (TextUtils.isEmpty(skuType)) {
                        BillingLog.warn("BillingClient", "Please fix the input params. SKU type can't be empty.");
                        client.f.logFailure(BillingLogEvents.failure(49, 8, d_2.d));
                        detailsListener.onResult(d_2.d, null);
                    } else if (client.k(new SkuDetailsQuery(client, skuType, arrayList, detailsListener), 30000L, new SkuDetailsTimeout(client, 0, detailsListener), client.h()) == null) {
                        c_2 failure = client.a != 0 && client.a != 3 ? d_2.f : d_2.h;
                        client.f.logFailure(BillingLogEvents.failure(25, 8, failure));
                        detailsListener.onResult(failure, null);
                    }
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The interstitial, or the password-manager fallback, is used only when ads are on
                // and valueTrue is set. Otherwise the click just finishes.
                if (LaunchActivity.showAds) {
                    PremiumActivity premiumActivity = PremiumActivity.this;
                    if (premiumActivity.valueTrue) {
                        FullScreenAd interstitialAd = InterstitialHolder.ad;
                        if (interstitialAd != null) {
                            interstitialAd.show(premiumActivity, new AdCallback());
                        } else {
                            premiumActivity.startActivity(new Intent(premiumActivity, Password_ManagerActivity.class));
                        }
                    }
                    PremiumActivity.this.finish();
                }
                PremiumActivity.this.finish();
            }
        });
    }
}
