/*
 * Worker loop that paces a progress dialog. Every 30 ms it posts an empty message, and the
 * message's handler adds one to the progress. Once the progress it reads equals the max, it
 * dismisses the dialog.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_Router_Administration;

import android.app.ProgressDialog;
import android.os.Handler;

public final class ProgressPollingTask implements Runnable {
    public final ProgressDialog dialog;
    public final Handler handler;

    public ProgressPollingTask(ProgressDialog dialog, ProgressUpdateHandler updateHandler) {
        this.dialog = dialog;
        this.handler = updateHandler;
    }

    @Override
    public final void run() {
        try {
            while (dialog.getProgress() <= dialog.getMax()) {
                Thread.sleep(30);
                handler.sendMessage(handler.obtainMessage());
                if (dialog.getProgress() == dialog.getMax()) {
                    dialog.dismiss();
                    break;
                }
            }
        } catch (Exception e) {
            // Any exception, including an interrupt during the sleep, stops the loop and is
            // rethrown as an unchecked exception on the worker thread.
            e.printStackTrace();
            throw new RuntimeException("Test Crash");
        }
    }
}
