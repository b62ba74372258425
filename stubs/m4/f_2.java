// Stand-in for the ads SDK's ad request: the extras it carries.
package m4;

import android.os.Bundle;

public final class f_2 {
    public final Bundle extras;

    public f_2(a_2 builder) {
        extras = new Bundle(builder.extras);
    }

    public static final class a_2 {
        final Bundle extras = new Bundle();

        public a_2 a(Bundle networkExtras) {
            extras.putAll(networkExtras);
            return this;
        }
    }
}
