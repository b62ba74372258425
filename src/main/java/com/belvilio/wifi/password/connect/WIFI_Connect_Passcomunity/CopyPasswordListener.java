/*
 * Copies the text currently shown in the given TextView to the system clipboard and confirms with
 * a short toast. The text is read when the click happens, not when the listener is built, so later
 * changes to the view are picked up.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_Passcomunity;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class CopyPasswordListener implements View.OnClickListener {
    public CopyPasswordListener(ShowPasswordActivity activity, TextView passwordView) {
        this.activity = activity;
        this.passwordView = passwordView;
    }
    public final ShowPasswordActivity activity;
    public final TextView passwordView;
    @Override
    public final void onClick(View view) {
        String password = passwordView.getText().toString();
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE, so this returns the platform
        // clipboard service.
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService("clipboard");
        clipboardManager.setText(password);
        Toast.makeText(activity, "Password Copy Successfully!!", Toast.LENGTH_SHORT).show();
    }
}
