// Stand-in for the maps SDK's UI settings: q is the delegate the caller casts to f6.d_2.
package r5;

public final class gc_2 {
    public final Object q;

    public gc_2(Object delegate) {
        this.q = delegate;
    }
}
