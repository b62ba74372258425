// Stand-in for play services' location request: priority and intervals.
package com.google.android.gms.location;

public final class LocationRequest {
    public int priority = 102;
    public long interval = 3600000L;
    public long s = 600000L;
    public boolean t;
    public boolean y;

    public void x(int value) {
        priority = value;
    }

    public void w(long millis) {
        y(millis);
        interval = millis;
    }

    // Checks an interval.
    public static void y(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
    }
}
