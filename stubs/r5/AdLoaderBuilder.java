// Stand-in for the ads SDK's native ad loader builder.
package r5;

import android.os.RemoteException;

public final class AdLoaderBuilder {
    public NativeAdListenerWrapper listener;

    // Adds the native ad listener.
    public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        this.listener = listener;
    }

    // Builds the loader.
    public AdLoaderService build() throws RemoteException {
        return new NativeAdLoaderService(new EmptyAdLoaderSource());
    }
}
