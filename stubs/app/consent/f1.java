// Stand-in for the consent SDK's consent-information update: no server, the stored information stands.
package app.consent;

import android.app.Activity;

public final class f1 implements Runnable {
    public final e1_2 client;
    public final Activity activity;
    public final f8.e_2 parameters;
    public final f8.d_2 successListener;
    public final f8.c_2 failureListener;

    public f1(e1_2 client, Activity activity, f8.e_2 parameters, f8.d_2 successListener, f8.c_2 failureListener) {
        this.client = client;
        this.activity = activity;
        this.parameters = parameters;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    /** Runs on the client's executor; success is reported on the main thread. */
    @Override
    public final void run() {
        j0_2.a.post(successListener::a);
    }
}
