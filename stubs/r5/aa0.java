// Stand-in for the ads SDK's holder of its screen utility.
package r5;

public final class aa0 {
    public static final rs1 b = new rs1();
}
