// Stand-in for the push SDK's helper class: its name lookup through two parallel arrays, and a task failure listener that logs.
package com.onesignal;

import android.util.Log;

public class NameLookupAndFailureLogger implements n6.FailureListener {
    /** Returns the entry of {@code to} at the index where {@code from} holds {@code name}; null when absent. */
    public static String mapName(String name, String[] from, String[] to) {
        int n = Math.min(from.length, to.length);
        for (int i = 0; i < n; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }

    @Override
    public void onFailure(Exception failure) {
        Log.w("OneSignal", "Task failed", failure);
    }
}
