// Stand-in for the ads SDK's native ad loader: with no ad server a load ends in no fill, and a native load has no failure listener to tell.
package r5;

import android.util.Log;

public final class NativeAdLoaderService implements AdLoaderService {
    public NativeAdLoaderService(EmptyAdLoaderSource source) {
    }

    @Override
    public void loadAd(AdRequestParcel request) {
        Log.i("Ads", "No fill for a native ad request.");
    }
}
