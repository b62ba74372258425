// Stand-in for the merged helper class androidx.activity.o of the app's build: e() lower-cases in the invariant locale.
package androidx.activity;

import java.util.Locale;

public final class o {
    public static String e(String text) {
        return text.toLowerCase(Locale.ROOT);
    }
}
