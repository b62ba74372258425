// Stand-in for the ads SDK's holder of its screen utility.
package r5;

public final class AdScreenUtilHolder {
    public static final AdScreenUtil SCREEN_UTIL = new AdScreenUtil();
}
