// Stand-in for the ads SDK's ad request: the extras it carries.
package m4;

import android.os.Bundle;

public final class AdRequest {
    public final Bundle extras;

    public AdRequest(Builder builder) {
        extras = new Bundle(builder.extras);
    }

    public static final class Builder {
        final Bundle extras = new Bundle();

        public Builder addNetworkExtras(Bundle networkExtras) {
            extras.putAll(networkExtras);
            return this;
        }
    }
}
