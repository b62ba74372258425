// Stand-in for the ads SDK's ad size.
package m4;

import android.content.Context;

public final class AdSize {
    // The 320 x 50 banner.
    public static final AdSize BANNER = new AdSize(320, 50);
    // No size could be worked out.
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    // Set for an anchored adaptive banner size.
    public boolean anchoredAdaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // The height in pixels on the context's screen.
    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
