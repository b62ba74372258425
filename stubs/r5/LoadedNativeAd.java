// Stand-in for the ads SDK's loaded native ad (loads never fill here; a test may make one).
package r5;

public final class LoadedNativeAd extends z4.NativeAd {
    private final String headline;

    public LoadedNativeAd(String headline) {
        this.headline = headline;
    }

    @Override
    public String getHeadline() {
        return headline;
    }
}
