package review;

import android.os.IBinder;

import logging.TagLogger;

import reviewcore.ReviewService;

/**
 * The app's link to the store's review service for one package; RequestReviewTask asks the
 * service through {@code client}.
 */
public final class ReviewManager {
    public static final TagLogger logger = new TagLogger("ReviewService");

    public final String packageName;
    public final Client client;

    /** binder is the bound review service; ReviewSupport.asInterface turns it into a ReviewService. */
    public ReviewManager(String packageName, IBinder binder) {
        this.packageName = packageName;
        this.client = new Client((ReviewService) ReviewSupport.instance.asInterface(binder));
    }

    /** The service end of the link. */
    public static final class Client {
        public final ReviewService service;

        public Client(ReviewService service) {
            this.service = service;
        }
    }
}
