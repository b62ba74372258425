// Stand-in for the ads SDK's ad size.
package m4;

import android.content.Context;

public final class g_2 {
    // The 320 x 50 banner.
    public static final g_2 i = new g_2(320, 50);
    // No size could be worked out.
    public static final g_2 k = new g_2(0, 0);

    public final int width;
    public final int height;
    // Set for an anchored adaptive banner size.
    public boolean d;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // The height in pixels on the context's screen.
    public int a(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
