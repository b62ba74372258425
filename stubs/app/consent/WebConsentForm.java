// Stand-in for the consent SDK's consent form: its page in a WebView, shown in a dialog, acting through the host's JsBridge.
package app.consent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.webkit.WebView;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import consent.ConsentUpdateListener;

public final class WebConsentForm {
    public final Application application;
    public final PageActions pageActions;
    public final HostState host;
    public final FormContent content;
    public final v5.ConsentFormFactory.Lazy<FormWebView> webViewSupplier;
    public Dialog dialog;
    public WebView webView;
    /** Set by the first show. */
    public final AtomicBoolean shown = new AtomicBoolean();
    public final AtomicReference<FormLoadListeners> loadListeners = new AtomicReference<>();
    /** The dismiss listener. */
    public final AtomicReference<ConsentUpdateListener> dismissListener = new AtomicReference<>();
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();

    public WebConsentForm(Application application, HostState host, FormContent content) {
        this.application = application;
        this.host = host;
        this.content = content;
        this.pageActions = new PageActions();
        JsBridge bridge = host.formLoader.bridge;
        bridge.handlers = new ActionHandler[] {pageActions};
        FormWebView webView = (FormWebView) bridge.webView;
        webView.form = this;
        this.webViewSupplier = () -> webView;
    }

    /** The page has loaded: the app's label and icon go to it, and the form is reported built. */
    public final void onPageLoaded() {
        host.executor.execute(new AppInfoTask(host));
        FormLoadListeners listeners = loadListeners.getAndSet(null);
        if (listeners != null) {
            listeners.successListener.onFormLoaded(this);
        }
    }

    public final void onLoadTimeout() {
        FormLoadListeners listeners = loadListeners.getAndSet(null);
        if (listeners != null) {
            listeners.failureListener.onFormLoadFailure(new ConsentError(4, "Web view timed out.").toFormError());
        }
    }

    /** Closes the dialog, then calls the dismiss listener once. */
    public final void dismiss() {
        close();
        ConsentUpdateListener listener = dismissListener.getAndSet(null);
        if (listener != null) {
            listener.onConsentUpdated();
        }
    }

    final void close() {
        FormLifecycleCallbacks callbacks = lifecycleCallbacks.getAndSet(null);
        if (callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /** The page's actions: "dismiss" stores a consent_status the page gives, then dismisses the form. */
    public final class PageActions implements ActionHandler {
        /** The activity the form shows on. */
        public Activity activity;

        @Override
        public final boolean handleAction(String action, JSONObject args) {
            if (!action.equals("dismiss")) {
                return false;
            }
            if (args.has("consent_status")) {
                host.preferences.preferences.edit().putInt("consent_status", args.optInt("consent_status")).apply();
            }
            dismiss();
            return true;
        }

        @Override
        public final Executor getExecutor() {
            return host.executorHolder.executor;
        }
    }
}
