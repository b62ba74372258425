// Stand-in for the ads SDK's client holder.
package r5;

public final class mo {
    public static final mo f = new mo();

    public final ko b = new ko();
}
