// Stand-in for play services' API client: a builder of APIs and listeners; connects at once on this device.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public abstract class GoogleApiClient {
    public abstract void connect();

    public abstract void disconnect();

    // Connection callbacks: connected, suspended.
    public interface b_2 {
        void y1(Bundle connectionHint);

        void s0(int cause);
    }

    // Connection-failure listener.
    public interface c_2 {
        void r(f5.b_2 connectionResult);
    }

    // The builder.
    public static final class a_2 {
        public final Context context;
        public final ArrayList<com.google.android.gms.common.api.a_2<?>> apis = new ArrayList<>();
        public final ArrayList<b_2> l = new ArrayList<>();
        public final ArrayList<c_2> m = new ArrayList<>();

        public a_2(Context context) {
            this.context = context;
        }

        public void a(com.google.android.gms.common.api.a_2<?> api) {
            apis.add(api);
        }

        public h5.n0_2 b() {
            return new h5.n0_2(context, l);
        }
    }
}
