package app.id3;

import analytics.Flag;

import java.util.List;

import review.ReviewSupport;

import shared.ReviewState;

/**
 * Shared constants of the app's background tasks.
 */
public final class TaskConstants {
    /** Turns on event rule processing in EventDispatchTask's event mode. */
    public static final Flag<Boolean> eesEnabled = new Flag<>("ees_enabled");

    /** The states a review task can be in. */
    public static final List<ReviewState> entries =
            List.of(ReviewSupport.undefinedState, ReviewSupport.reusableClaimedState);
}
