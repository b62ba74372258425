// Stand-in for the ads SDK's ad loader: its context and the loader service it loads through.
package m4;

import android.content.Context;

import r5.zo;

public final class e_2 {
    public final Context b;
    public final zo c;

    public e_2(Context context, zo loader) {
        b = context;
        c = loader;
    }
}
