// Stand-in for the maps SDK's bitmap descriptor: a marker icon.
package r5;

public final class BitmapDescriptor {
    public final p5.ObjectWrapper wrappedBitmap;

    public BitmapDescriptor(p5.ObjectWrapper wrappedBitmap) {
        this.wrappedBitmap = wrappedBitmap;
    }
}
