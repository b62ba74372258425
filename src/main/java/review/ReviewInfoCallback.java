/*
 * Receives the review info Bundle from the review service, logs it under the manager's package
 * name, and hands the Bundle unchanged to the task source as its result, with no null check of its
 * own.
 */
package review;

import android.os.Bundle;

import reviewcore.ReviewCallback;

import shared.ReviewTaskSource;

import logging.TagLogger;

public final class ReviewInfoCallback extends ReviewCallback {
    public final ReviewManager manager;
    public final TagLogger logger;
    public final ReviewTaskSource callback;

    public ReviewInfoCallback(ReviewManager manager, ReviewTaskSource callback) {
        this.logger = new TagLogger("OnRequestInstallCallback");
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onReviewInfo(Bundle info) {
        logger.info("review info for %s", manager.packageName);
        callback.setResult(info);
    }
}
