// Stand-in for the consent SDK's lifecycle watcher: a shown form closes when its activity is destroyed.
package app.consent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class n_2 implements Application.ActivityLifecycleCallbacks {
    public final k_2 a;
    public final Activity b;

    public n_2(k_2 form, Activity activity) {
        this.a = form;
        this.b = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (activity == b) {
            a.close();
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
