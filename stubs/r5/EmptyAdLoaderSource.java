// Stand-in for the ads SDK's empty loader source, used when a loader can't be built.
package r5;

public final class EmptyAdLoaderSource {
}
