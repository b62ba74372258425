// Stand-in for play services' API descriptor, named by the clients built on it.
package com.google.android.gms.common.api;

public final class Api<O extends Api.ApiOptions> {
    public final String name;

    public Api(String name) {
        this.name = name;
    }

    public interface ApiOptions {
        // An API that takes no options.
        interface NoOptions extends ApiOptions {
        }
    }
}
