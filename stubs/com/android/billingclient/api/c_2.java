// Stand-in for the billing library's result: a response code and a debug message.
package com.android.billingclient.api;

public final class c_2 {
    // response code: 0 OK, -3 timeout, -1 disconnected, 3 billing unavailable, 4 item unavailable, 5 developer error, 6 error, 8 not owned
    public final int a;
    public final String b;

    public c_2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public String toString() {
        return "Response code: " + a + ", Debug message: " + b;
    }
}
