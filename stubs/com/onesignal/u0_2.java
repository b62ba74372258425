// Stand-in for the push SDK's helper class: its name lookup through two parallel arrays.
package com.onesignal;

public class u0_2 {
    /** Returns the entry of {@code to} at the index where {@code from} holds {@code name}; null when absent. */
    public static String p(String name, String[] from, String[] to) {
        int n = Math.min(from.length, to.length);
        for (int i = 0; i < n; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
