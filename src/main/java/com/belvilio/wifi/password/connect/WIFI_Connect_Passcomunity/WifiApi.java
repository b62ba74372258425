/*
 * Describes the community backend calls for Retrofit: a nearest-location query by coordinates, a
 * delete by id, and the multipart upload that SharePasswordActivity sends. Relative paths are
 * resolved against the Retrofit base URL.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_Passcomunity;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WifiApi {

    /**
     * Coordinates go as query parameters, e.g. ?latitude=12.5&longitude=77.25.
     */
    @GET("find-nearest-location")
    Call<ApiResponse> findNearestLocation(
            @Query("latitude") double latitude,
            @Query("longitude") double longitude
    );

	/**
	 * {wifiId} is replaced by the id, e.g. 42 gives "api/wifi-delete/42" relative to the base URL.
	 */
	@DELETE("api/wifi-delete/{wifiId}")
	Call<ApiResponse> deleteWifi(@Path("wifiId") int wifiId);

    /**
     * One shared network as multipart text fields plus the "image" file part.
     */
    @Multipart
    @POST("wifi-upload")
    Call<WifiResponse> uploadWifi(
            @Part("wifiname") RequestBody wifiName,
            @Part("wifipassword") RequestBody wifiPassword,
            @Part("latitude") RequestBody latitude,
            @Part("longitude") RequestBody longitude,
            @Part MultipartBody.Part image
    );

}
