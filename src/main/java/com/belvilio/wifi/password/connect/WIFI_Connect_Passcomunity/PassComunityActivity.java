/*
 * Shows the community's shared networks for one query point taken once in onCreate. The list rows
 * are bound to the items list, which the activity and WifiListAdapter share by reference. The
 * point comes from the network provider's cached fix when either location permission is granted.
 * One findNearestLocation request is then sent, and its reply either appends rows or ends in a
 * toast. Row taps reach this activity as the adapter's listener.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_Passcomunity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilio.wifi.password.connect.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The password community: the shared networks nearest to the last known network location, nearest
 * first. Tapping one opens ShowPasswordActivity.
 */
public class PassComunityActivity extends AppCompatActivity implements WifiListAdapter.OnItemClickListener {
    /**
     * Written only in onCreate, before the request is built, so the request uses the values they
     * hold at that moment.
     */
    public double latitude, longitude;
    /**
     * Shared with the adapter by reference, so changes here show only after notifyDataSetChanged
     * is called.
     */
    public final List<ApiResponse.ApiItem> items = new ArrayList<>();
    public WifiListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_comunity);
        ImageView backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(view -> onBackPressed());
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText("Password Community");
        RecyclerView recyclerView = findViewById(R.id.recyclerlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WifiListAdapter(items);
        // The adapter hands this activity to each row's WifiItemClickListener, which uses it as
        // the Context to open ShowPasswordActivity.
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        // Same source as SharePasswordActivity; without a permission or a fix the point stays 0,0.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Either permission is enough here, because only the network provider is asked for a fix.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Returns only the cached fix and requests no update, so the point can be stale, or
            // stay unset when this returns null.
            Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (lastKnownLocation != null) {
                latitude = lastKnownLocation.getLatitude();
                longitude = lastKnownLocation.getLongitude();
            }
        }
        // On Android, Retrofit delivers these callbacks on the main thread, which the adapter
        // update below needs.
        RetrofitClient.getRetrofit().create(WifiApi.class).findNearestLocation(latitude, longitude)
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // A non-2xx reply, a null body or a missing data list all end in the
                        // failure toast, and the list is left unchanged.
                        if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                            // Items are appended in the order the server sends them, which is
                            // nearest first.
                            items.addAll(response.body().getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            // onFailure ignores its throwable, so passing null only routes this
                            // case to the same toast.
                            onFailure(call, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable throwable) {
                        Toast.makeText(PassComunityActivity.this, "Could not load the community list", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
