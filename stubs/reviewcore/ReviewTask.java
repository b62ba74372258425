// Stand-in for the review library's task base: a request that reports to a task source.
package reviewcore;

import shared.ReviewTaskSource;

public abstract class ReviewTask {
    /** The source a cancellation of the task completes. */
    public final ReviewTaskSource cancelListener;

    protected ReviewTask(ReviewTaskSource cancelListener) {
        this.cancelListener = cancelListener;
    }

    public abstract void requestReview();
}
