/*
 * Reads the Wi-Fi list saved as JSON under wifiDetailsList in MyPrefs, parses it with Gson into
 * WifiDetails objects and shows it through WifiAdapter. The list is read only in onCreate, so
 * entries saved elsewhere appear only when this screen is created again.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_Password_Manager;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvilio.wifi.password.connect.R;
import com.belvilio.wifi.password.connect.WIFI_Connect_Passcomunity.SharePasswordActivity;
import com.belvilio.wifi.password.connect.WIFI_Connect_Passcomunity.WifiAdapter;
import com.belvilio.wifi.password.connect.WIFI_Connect_Passcomunity.WifiDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the Wi-Fi entries saved on this device, as SharePasswordActivity stores them.
 */
public class Password_ManagerActivity extends AppCompatActivity {
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_manager);
        ((TextView) findViewById(R.id.tv_title)).setText("Password Manager");
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());

        // When nothing is saved yet, fromJson below returns null for the default, and the null
        // check then supplies an empty list.
        String json = getSharedPreferences("MyPrefs", MODE_PRIVATE).getString("wifiDetailsList", "");
        // The TypeToken keeps the element type, so Gson builds WifiDetails objects rather than
        // generic maps.
        List<WifiDetails> wifiDetailsList = new Gson().fromJson(json, new TypeToken<List<WifiDetails>>() {}.getType());
        if (wifiDetailsList == null) {
            // Ensures the adapter always gets a mutable list, since its delete control removes
            // from it.
            wifiDetailsList = new ArrayList<>();
        }
        recyclerView = findViewById(R.id.passwordList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter's delete control uses the id of the last upload in this process.
        recyclerView.setAdapter(new WifiAdapter(wifiDetailsList, SharePasswordActivity.lastUploadId, this));
    }
}
