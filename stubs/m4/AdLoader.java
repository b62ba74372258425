// Stand-in for the ads SDK's ad loader: its context and the loader service it loads through.
package m4;

import android.content.Context;

import r5.AdLoaderService;

public final class AdLoader {
    public final Context context;
    public final AdLoaderService loaderService;

    public AdLoader(Context context, AdLoaderService loader) {
        this.context = context;
        loaderService = loader;
    }
}
