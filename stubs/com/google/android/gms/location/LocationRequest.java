// Stand-in for play services' location request: priority and intervals.
package com.google.android.gms.location;

public final class LocationRequest {
    public int priority = 102;
    public long interval = 3600000L;
    public long fastestInterval = 600000L;
    public boolean t;
    public boolean y;

    public void setPriority(int value) {
        priority = value;
    }

    /**
     * Unlike play services, fastestInterval does not follow a new interval.
     */
    public void setInterval(long millis) {
        checkInterval(millis);
        interval = millis;
    }

    // Checks an interval.
    public static void checkInterval(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
    }
}
