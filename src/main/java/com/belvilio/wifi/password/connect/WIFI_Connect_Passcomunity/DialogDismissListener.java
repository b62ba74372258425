/*
 * Dismisses the AlertDialog it was built with; ShowPasswordActivity attaches one to the close icon
 * of its password dialog.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_Passcomunity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
    public final AlertDialog dialog;
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
