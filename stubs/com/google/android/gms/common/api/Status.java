// Stand-in for play services' call status: a code and, when the user can fix it, an intent.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int statusCode;
    public final PendingIntent resolution;

    public Status(int code, PendingIntent resolution) {
        this.statusCode = code;
        this.resolution = resolution;
    }
}
