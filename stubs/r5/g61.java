// Stand-in for the maps SDK's bitmap descriptor: a marker icon.
package r5;

public final class g61 {
    public final p5.b_2 a;

    public g61(p5.b_2 wrappedBitmap) {
        this.a = wrappedBitmap;
    }
}
