package app.consent;

import android.app.Application;
import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * What a consent form's host parts work with: the app, the main handler, a background executor,
 * the executor page actions are handled on, the form's loader and the consent store.
 */
public final class HostState {
    public final Application context;
    public final ConsentSettings settings;
    public final Handler handler;
    public final Executor executor;
    public final ExecutorHolder executorHolder;
    public final FormLoader formLoader;
    public final Preferences preferences;

    public HostState(Application context, ConsentSettings settings, Handler handler, Executor executor,
            ExecutorHolder executorHolder, FormLoader formLoader, Preferences preferences) {
        this.context = context;
        this.settings = settings;
        this.handler = handler;
        this.executor = executor;
        this.executorHolder = executorHolder;
        this.formLoader = formLoader;
        this.preferences = preferences;
    }
}
