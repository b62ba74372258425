/*
 * Lazily builds one Retrofit instance with a fixed base URL and Gson conversion, and keeps it in a
 * public static field.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_Passcomunity;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitClient {

    /**
     * SharePasswordActivity also assigns this field directly while it is null, so whichever caller
     * runs first decides which instance everyone reuses.
     */
    public static Retrofit retrofit = null;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://wifi-community.example/api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
