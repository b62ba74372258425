// Stand-in for the review service's callback binder: the service hands its reply to onReviewInfo.
package reviewcore;

import android.os.Binder;
import android.os.Bundle;

public abstract class ReviewCallback extends Binder {
    public abstract void onReviewInfo(Bundle info);
}
