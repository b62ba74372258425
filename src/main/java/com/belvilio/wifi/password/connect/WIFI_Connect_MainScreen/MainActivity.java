/*
 * Runs the main screen: onCreate inflates activity_main and wires each feature control to start
 * its screen with a plain Intent. The password-manager control asks AdGate on every tap rather
 * than once in onCreate, so a premium purchase made while this screen is open takes effect on the
 * next tap. Back does not leave the screen; it opens ExitActivity instead.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_MainScreen;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import adgate.AdGate;

import com.belvilio.wifi.password.connect.R;
import com.belvilio.wifi.password.connect.WIFI_Connect_Passcomunity.PassComunityActivity;
import com.belvilio.wifi.password.connect.WIFI_Connect_Passcomunity.SharePasswordActivity;
import com.belvilio.wifi.password.connect.WIFI_Connect_Password_Manager.Password_ManagerActivity;
import com.belvilio.wifi.password.connect.WIFI_Connect_Router_Administration.Router_AdminActivity;
import com.belvilio.wifi.password.connect.WIFI_Connect_SplashAll.activity.ExitActivity;
import com.belvilio.wifi.password.connect.WIFI_Connect_SplashAll.activity.PremiumActivity;
import com.belvilio.wifi.password.connect.WUFW_Wifi_Map.MapActivity;

/**
 * Main screen: one control per feature; back asks whether to exit.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each control id below must be present in activity_main, or findViewById returns null and
        // the setOnClickListener call throws.
        setContentView(R.layout.activity_main);

        findViewById(R.id.btn_wifi_map).setOnClickListener(v -> startActivity(new Intent(this, MapActivity.class)));
        findViewById(R.id.btn_share_password).setOnClickListener(v -> startActivity(new Intent(this, SharePasswordActivity.class)));
        findViewById(R.id.btn_password_community).setOnClickListener(v -> startActivity(new Intent(this, PassComunityActivity.class)));
        findViewById(R.id.btn_router_setting).setOnClickListener(v -> startActivity(new Intent(this, Router_AdminActivity.class)));
        findViewById(R.id.btn_password_manager).setOnClickListener(v -> {
            // While ads show, the password manager is reached through the premium offer.
            if (!AdGate.shouldSkipAds(this)) {
                // The intent carries the extra isValueTrue set to true, read by name by whatever
                // screen handles it.
                startActivity(new Intent(this, PremiumActivity.class).putExtra("isValueTrue", true));
            } else {
                startActivity(new Intent(this, Password_ManagerActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity is not finished and stays in the
        // back stack under ExitActivity.
        startActivity(new Intent(this, ExitActivity.class));
    }
}
