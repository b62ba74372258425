package com.belvilio.wifi.password.connect.WIFI_Connect_Passcomunity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the community server's list and delete calls: a status and, for the list, the shared
 * networks nearest first.
 */
public class ApiResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private List<ApiItem> data;

    public String getStatus() {
        return status;
    }

    public List<ApiItem> getData() {
        return data;
    }

    /**
     * One shared network. The coordinates arrive as strings; distance is in km from the asked point.
     */
    public static class ApiItem {
        @SerializedName("wifiname")
        private String wifiName;

        @SerializedName("wifipassword")
        private String wifiPassword;

        @SerializedName("latitude")
        private String latitude;

        @SerializedName("longitude")
        private String longitude;

        @SerializedName("image")
        private String image;

        @SerializedName("distance")
        private double distance;

        public String getWifiName() {
            return wifiName;
        }

        public String getWifiPassword() {
            return wifiPassword;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getImage() {
            return image;
        }

        public double getDistance() {
            return distance;
        }
    }
}
