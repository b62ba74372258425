/*
 * Holds one scanned Wi-Fi network as display text plus signal readings. The constructor stores the
 * title, frequency, channel, security, raw level and 0 to 100 signalLevel, but keeps neither the
 * ssid nor the bssid argument.
 */
package app.wifiscan;

import java.io.Serializable;

public final class WifiNetwork implements Serializable {
    public String channel;
    public int level;
    public int signalLevel;
    public String title;

    public WifiNetwork(String ssid, String bssid, String title, String frequency, String channel, String security, int level, int signalLevel) {
        this.title = title;
        this.frequency = frequency;
        this.channel = channel;
        this.security = security;
        this.level = level;
        this.signalLevel = signalLevel;
    }
    public String frequency;
    public String security;
}
