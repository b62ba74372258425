// Stand-in for play services' object wrapper: carries a value (a bitmap, a camera target) to the map.
package p5;

public final class b_2 {
    public final Object a;

    public b_2(Object value) {
        this.a = value;
    }
}
