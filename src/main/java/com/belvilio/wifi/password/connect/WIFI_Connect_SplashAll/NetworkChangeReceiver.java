/*
 * Receiver for connectivity broadcasts whose onReceive does nothing. The int constructor ignores
 * its argument, so both constructors behave the same.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_SplashAll;

import android.content.Context;
import android.content.Intent;

import receiver.NetworkReceiverBase;

public class NetworkChangeReceiver extends NetworkReceiverBase {
    public NetworkChangeReceiver() {
    }

    public NetworkChangeReceiver(int i) {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
