package app.id3;

import java.util.List;

import review.ReviewSupport;

import shared.ReviewState;

/**
 * Shared constants of the app's background tasks.
 */
public final class TaskConstants {
    /** The states a review task can be in. */
    public static final List<ReviewState> entries =
            List.of(ReviewSupport.undefinedState, ReviewSupport.reusableClaimedState);
}
