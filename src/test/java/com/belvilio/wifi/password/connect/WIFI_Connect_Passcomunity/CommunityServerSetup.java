package com.belvilio.wifi.password.connect.WIFI_Connect_Passcomunity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import communityserver.CommunityServer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Starts the community server stand-in on a free loopback port and points the app's Retrofit at it. */
final class CommunityServerSetup {
    static HttpServer start() throws IOException {
        HttpServer server = CommunityServer.start(0);
        RetrofitClient.retrofit = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/api/")
                .addConverterFactory(GsonConverterFactory.create())
                // As on a device, callbacks arrive on the main looper.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        return server;
    }

    /** Grants location and makes (latitude, longitude) the last known network location. */
    static void locate(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
    }

    /** Runs the main looper until the condition holds or about five seconds pass. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
