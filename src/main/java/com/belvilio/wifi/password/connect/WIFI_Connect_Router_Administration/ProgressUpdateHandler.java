/*
 * Handler that adds one to a progress dialog for each message it receives, running on the thread
 * whose looper it was bound to when constructed.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_Router_Administration;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

public final class ProgressUpdateHandler extends Handler {
    public final ProgressDialog dialog;

    public ProgressUpdateHandler(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        dialog.incrementProgressBy(1);
    }
}
