package com.belvilio.wifi.password.connect.WIFI_Connect_Passcomunity;

/**
 * One network this device shared. SharePasswordActivity keeps a list of these in preferences as
 * Gson JSON, so the field names are the stored keys.
 */
public class WifiDetails {
    private String wifiName;
    private String wifiPassword;
    private double latitude;
    private double longitude;
    public String date;

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getWifiPassword() {
        return wifiPassword;
    }

    public void setWifiPassword(String wifiPassword) {
        this.wifiPassword = wifiPassword;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
