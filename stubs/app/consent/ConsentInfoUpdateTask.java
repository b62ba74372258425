// Stand-in for the consent SDK's consent-information update: no server, the stored information stands.
package app.consent;

import android.app.Activity;

public final class ConsentInfoUpdateTask implements Runnable {
    public final ConsentInfoClient client;
    public final Activity activity;
    public final f8.ConsentRequestParams parameters;
    public final f8.ConsentInfoUpdateSuccessListener successListener;
    public final f8.ConsentInfoUpdateFailureListener failureListener;

    public ConsentInfoUpdateTask(ConsentInfoClient client, Activity activity, f8.ConsentRequestParams parameters, f8.ConsentInfoUpdateSuccessListener successListener, f8.ConsentInfoUpdateFailureListener failureListener) {
        this.client = client;
        this.activity = activity;
        this.parameters = parameters;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    /** Runs on the client's executor; success is reported on the main thread. */
    @Override
    public final void run() {
        MainThread.handler.post(successListener::onConsentInfoUpdated);
    }
}
