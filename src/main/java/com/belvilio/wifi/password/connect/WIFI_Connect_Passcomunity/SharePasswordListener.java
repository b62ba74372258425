/*
 * Shares the dialog's password on each click: it reads the password view's text, puts it in an
 * ACTION_SEND intent with type text/plain, and starts a chooser from the activity so the user
 * picks the app that receives it.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_Passcomunity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

/**
 * Shares whatever the dialog's password view currently shows as plain text through a chooser.
 */
public final class SharePasswordListener implements View.OnClickListener {
    public SharePasswordListener(ShowPasswordActivity activity, TextView passwordView) {
        this.activity = activity;
        this.passwordView = passwordView;
    }
    public final ShowPasswordActivity activity;
    public final TextView passwordView;
    @Override
    public final void onClick(View view) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The text is read at click time, so whatever the view shows at that moment is what gets
        // shared.
        shareIntent.putExtra(Intent.EXTRA_TEXT, passwordView.getText().toString());
        activity.startActivity(Intent.createChooser(shareIntent, "Share Password"));
    }
}
