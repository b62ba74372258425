// Stand-in for the ads SDK's banner view: loads end in no-fill, reported to the listener on the main looper.
package m4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public abstract class j_2 extends FrameLayout {
    private String adUnitId;
    private g_2 adSize;
    private c_2 adListener;

    public j_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    public c_2 getAdListener() {
        return adListener;
    }

    // Loads an ad for the request.
    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.d(new k_2(k_2.NO_FILL, "No fill."));
            }
        });
    }
}
