// Stand-in for play services' API client: a builder of APIs and listeners; connects at once on this device.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public abstract class GoogleApiClient {
    public abstract void connect();

    public abstract void disconnect();

    // Connection callbacks: connected, suspended.
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    // Connection-failure listener.
    public interface OnConnectionFailedListener {
        void onConnectionFailed(f5.ConnectionResult connectionResult);
    }

    // The builder.
    public static final class Builder {
        public final Context context;
        public final ArrayList<com.google.android.gms.common.api.Api<?>> apis = new ArrayList<>();
        public final ArrayList<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
        public final ArrayList<OnConnectionFailedListener> connectionFailedListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public void addApi(com.google.android.gms.common.api.Api<?> api) {
            apis.add(api);
        }

        /**
         * Unlike play services, build passes the client only the context and connection callbacks,
         * not the added APIs or connection-failure listeners.
         */
        public h5.LocalApiClient build() {
            return new h5.LocalApiClient(context, connectionCallbacks);
        }
    }
}
