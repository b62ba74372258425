// Stand-in for the billing library's table of fixed results.
package com.android.billingclient.api;

public final class d_2 {
    public static final c_2 a = new c_2(0, "");
    public static final c_2 b = new c_2(3, "Billing service unavailable on device.");
    public static final c_2 c = new c_2(5, "Client is already in the process of connecting to billing service.");
    public static final c_2 d = new c_2(5, "SKU type can't be empty.");
    public static final c_2 e = new c_2(-3, "Timeout communicating with service.");
    public static final c_2 f = new c_2(6, "An internal error occurred.");
    public static final c_2 h = new c_2(-1, "Service connection is disconnected.");
    // what the stand-in's service answers: it holds no products and no purchases
    public static final c_2 i = new c_2(4, "The stand-in billing service sells nothing.");
    public static final c_2 j = new c_2(8, "The stand-in billing service holds no purchases.");
}
