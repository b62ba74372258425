// Stand-in for the ads SDK's wrapper of a native ad loaded listener.
package r5;

public final class NativeAdListenerWrapper {
    public final z4.NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdListenerWrapper(z4.NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
