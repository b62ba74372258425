// Stand-in for play services' object wrapper: carries a value (a bitmap, a camera target) to the map.
package p5;

public final class ObjectWrapper {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }
}
