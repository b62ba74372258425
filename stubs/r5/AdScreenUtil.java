// Stand-in for the ads SDK's screen utility.
package r5;

public final class AdScreenUtil {
}
