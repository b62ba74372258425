// Stand-in for the ads SDK's creator of native ad loader builders.
package r5;

import android.content.Context;

public final class AdLoaderBuilderCreator {
    public AdLoaderBuilderCreator(AdClientFactory clientFactory, Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
    }

    public AdLoaderBuilder create(Context context, boolean fromRemote) {
        return new AdLoaderBuilder();
    }
}
