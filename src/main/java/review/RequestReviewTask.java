/*
 * Sends one in-app review request through the manager's remote service and reports the outcome to
 * a single task source, passing a ReviewInfoCallback that later sets that source's result.
 */
package review;

import android.os.RemoteException;

import reviewcore.ReviewTask;

import shared.ReviewTaskSource;

public final class RequestReviewTask extends ReviewTask {
    public final ReviewManager manager;
    public final ReviewTaskSource callback;

    public RequestReviewTask(ReviewManager manager, ReviewTaskSource cancelListener, ReviewTaskSource callback) {
        super(cancelListener);
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void requestReview() {
        try {
            manager.client.service.requestInAppReview(manager.packageName, extras.ReviewExtras.create(), new ReviewInfoCallback(this.manager, this.callback));
        } catch (RemoteException e) {
            ReviewManager.logger.error(e, "error requesting in-app review for %s", this.manager.packageName);
            // The failure goes to the same source the callback would complete, so callers see
            // success and failure in one place.
            this.callback.setException(new RuntimeException(e));
        }
    }
}
