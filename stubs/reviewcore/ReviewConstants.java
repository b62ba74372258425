// Stand-in for the review service's protocol constants: its binder descriptor and request code.
package reviewcore;

import android.os.IBinder;

public final class ReviewConstants {
    public static final String DESCRIPTOR = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";
    /** The transaction code of requestInAppReview. */
    public static final int value = IBinder.FIRST_CALL_TRANSACTION + 1;

    private ReviewConstants() {
    }
}
