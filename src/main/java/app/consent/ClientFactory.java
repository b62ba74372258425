/*
 * Builds a HostState from seven lazily supplied dependencies. Each get() call asks every supplier
 * afresh, in the order the HostState constructor takes them, and returns a new HostState, so any
 * caching is left to the suppliers themselves.
 */
package app.consent;

import android.app.Application;
import android.os.Handler;

import java.util.concurrent.Executor;

public final class ClientFactory implements Provider {
    public final Object applicationProvider;
    public final Object configProvider;
    public final Object handlerProvider;
    public final Object executorProvider;
    public final Object executorHolderProvider;
    public final Object formLoaderProvider;
    public final Object preferencesProvider;

    /**
     * Each argument must be a Supplier yielding the type it is cast to in get(); a wrong object
     * only surfaces as a ClassCastException when get() runs.
     */
    public ClientFactory(Object applicationProvider, Object configProvider, Object handlerProvider, Object executorProvider,
            Object executorHolderProvider, Object formLoaderProvider, Object preferencesProvider) {
        this.applicationProvider = applicationProvider;
        this.configProvider = configProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
        this.executorHolderProvider = executorHolderProvider;
        this.formLoaderProvider = formLoaderProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        Application application = (Application)((Supplier)this.applicationProvider).get();
        ConsentSettings settings = (ConsentSettings)((Supplier)this.configProvider).get();
        Handler handler = (Handler)((Supplier)this.handlerProvider).get();
        Executor executor = (Executor)((Supplier)this.executorProvider).get();
        ExecutorHolder executorHolder = (ExecutorHolder)((Supplier)this.executorHolderProvider).get();
        FormLoader formLoader = (FormLoader)((Supplier)this.formLoaderProvider).get();
        Preferences preferences = (Preferences)((Supplier)this.preferencesProvider).get();
        return new HostState(application, settings, handler, executor, executorHolder, formLoader, preferences);
    }
}
