// Stand-in for the consent SDK's consent-information client: the executor its update runs on.
package app.consent;

import java.util.concurrent.Executor;

public final class e1_2 {
    public final Executor c;

    public e1_2(Executor executor) {
        this.c = executor;
    }
}
