package env;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/** What the review helpers share: {@code instance} holds its supplier; replace it to change it. */
public final class ReviewEnvironment {
    public static final AtomicReference<Supplier<Object>> instance = new AtomicReference<>(() -> null);

    private ReviewEnvironment() {
    }
}
