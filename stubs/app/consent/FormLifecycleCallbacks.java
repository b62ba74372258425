// Stand-in for the consent SDK's lifecycle watcher: a shown form closes when its activity is destroyed.
package app.consent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class FormLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final WebConsentForm form;
    public final Activity formActivity;

    public FormLifecycleCallbacks(WebConsentForm form, Activity activity) {
        this.form = form;
        this.formActivity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (activity == formActivity) {
            form.close();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }
}
