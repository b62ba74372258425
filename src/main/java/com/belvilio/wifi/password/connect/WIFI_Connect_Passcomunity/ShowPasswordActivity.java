/*
 * Shows one shared network from the intent extras "wifiName", "wifiPassword", "latitude",
 * "longitude", "image" and "distance". onCreate copies them into fields, fills the views and loads
 * the banner from the image URL with Glide. Tapping the map label opens a geo URI in one specific
 * maps package. Tapping the eye icon builds a dialog whose copy, share and close icons get
 * CopyPasswordListener, SharePasswordListener and DialogDismissListener.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_Passcomunity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.belvilio.wifi.password.connect.R;

public class ShowPasswordActivity extends AppCompatActivity
{
    public TextView passwordView;
    public TextView mapView;
    public TextView wifiNameView;
    public ImageView eyeButton, bannerImage;
    public TextView latitudeView, longitudeView,distanceView;
    public String wifiName, wifiPassword,imageUrl;
    public double latitude, longitude,distance;
    public static final int DEFAULT_INDEX = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_password);
        passwordView = findViewById(R.id.passwordEditText);
        wifiNameView = findViewById(R.id.wifiname);
        latitudeView = findViewById(R.id.tvlat);
        longitudeView = findViewById(R.id.tvlong);
        eyeButton = findViewById(R.id.iveye);
        bannerImage = findViewById(R.id.ivbanner);
        distanceView = findViewById(R.id.tvkm);
        mapView = findViewById(R.id.tvmap);
        ImageView backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(view -> onBackPressed());
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText("Show Password");
        Bundle extras = getIntent().getExtras();
        // Without extras the strings stay null and the numbers stay 0.0.
        if (extras != null) {
            wifiName = extras.getString("wifiName");
            wifiPassword = extras.getString("wifiPassword");
            latitude = extras.getDouble("latitude");
            longitude = extras.getDouble("longitude");
            imageUrl = extras.getString("image");
            distance = extras.getDouble("distance");
        }
        wifiNameView.setText(wifiName);
        passwordView.setText(wifiPassword);
        // The int cast truncates toward zero, e.g. 12.97 shows "12" and -77.6 shows "-77".
        latitudeView.setText(String.valueOf((int)latitude));
        longitudeView.setText(String.valueOf((int)longitude));
        // Distance is truncated the same way, e.g. 3.8 gives "3km away from your location.".
        distanceView.setText((int) distance+"km away from your location.");
        Glide.with(this).load(imageUrl).into(bannerImage);
        mapView.setOnClickListener(view -> {
            // The coordinates appear twice, e.g. 12.5 and 77.25 give
            // "geo:12.5,77.25?q=12.5,77.25".
            Uri mapUri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapUri);
            // Restricting the intent to one package makes resolveActivity return null when that
            // app is absent, which shows the toast instead of throwing ActivityNotFoundException.
            mapIntent.setPackage("com.google.android.apps.maps");
            if (mapIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(mapIntent);
            } else {
                Toast.makeText(this, "Google Maps app not found!", Toast.LENGTH_SHORT).show();
            }
        });
        // Each tap inflates and creates a new dialog with new listeners, showing wifiPassword and
        // wifiName as they were received.
        eyeButton.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(ShowPasswordActivity.this);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_showpass, null);
            builder.setView(dialogView);
            ImageView closeButton = dialogView.findViewById(R.id.ivclose);
            ImageView copyButton = dialogView.findViewById(R.id.ivcopy);
            ImageView shareButton = dialogView.findViewById(R.id.ivshare);
            TextView dialogPasswordView = dialogView.findViewById(R.id.tvshowpass);
            TextView dialogNameView = dialogView.findViewById(R.id.tvname);
            // The dialog is created before the listeners are wired because the close listener
            // needs the instance.
            AlertDialog dialog = builder.create();
            dialogPasswordView.setText(wifiPassword);
            dialogNameView.setText(wifiName);
            // The copy listener reads dialogPasswordView's text at click time.
            copyButton.setOnClickListener(new CopyPasswordListener(ShowPasswordActivity.this, dialogPasswordView));
            shareButton.setOnClickListener(new SharePasswordListener(ShowPasswordActivity.this, dialogPasswordView));
            closeButton.setOnClickListener(new DialogDismissListener(dialog));
            dialog.show();
        });
    }
}
