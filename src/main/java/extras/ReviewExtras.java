package extras;

import android.os.Build;
import android.os.Bundle;

/** The extras sent with each review request: the client's Android API level. */
public final class ReviewExtras {
    private ReviewExtras() {
    }

    public static Bundle create() {
        Bundle extras = new Bundle();
        extras.putInt("sdk_int", Build.VERSION.SDK_INT);
        return extras;
    }
}
