// Stand-in for the ads SDK's full-screen ad load callback.
package v4;

import m4.LoadAdError;

public abstract class AdLoadCallback {
    // The load failed.
    public abstract void onAdFailedToLoad(LoadAdError error);

    // The ad loaded.
    public abstract void onAdLoaded(Object ad);
}
