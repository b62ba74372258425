// Stand-in for play services' API descriptor, named by the clients built on it.
package com.google.android.gms.common.api;

public final class a_2<O extends a_2.c_2> {
    public final String name;

    public a_2(String name) {
        this.name = name;
    }

    public interface c_2 {
        // An API that takes no options.
        interface c_3 extends c_2 {
        }
    }
}
