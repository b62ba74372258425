// Stand-in for the consent SDK's consent-information client: the executor its update runs on.
package app.consent;

import java.util.concurrent.Executor;

public final class ConsentInfoClient {
    public final Executor executor;

    public ConsentInfoClient(Executor executor) {
        this.executor = executor;
    }
}
