// Stand-in for the SDK's merged runnable; kind 2, the only one posted, times out a consent form's page load.
package r5;

import app.consent.WebConsentForm;

public final class FormLoadTimeoutTask implements Runnable {
    public final int kind;
    public final Object target;

    public FormLoadTimeoutTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((WebConsentForm) target).onLoadTimeout();
    }
}
