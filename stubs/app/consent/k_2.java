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

public final class k_2 {
    public final Application a;
    public final PageActions b;
    public final HostState c;
    public final q d;
    public final v5.o.Lazy<r_2> e;
    public Dialog f;
    public WebView g;
    /** Set by the first show. */
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<m_2> i = new AtomicReference<>();
    /** The dismiss listener. */
    public final AtomicReference<ConsentUpdateListener> j = new AtomicReference<>();
    public final AtomicReference<n_2> k = new AtomicReference<>();

    public k_2(Application application, HostState host, q content) {
        this.a = application;
        this.c = host;
        this.d = content;
        this.b = new PageActions();
        JsBridge bridge = host.formLoader.bridge;
        bridge.handlers = new ActionHandler[] {b};
        r_2 webView = (r_2) bridge.webView;
        webView.a = this;
        this.e = () -> webView;
    }

    /** The page has loaded: the app's label and icon go to it, and the form is reported built. */
    public final void onPageLoaded() {
        c.executor.execute(new AppInfoTask(c));
        m_2 listeners = i.getAndSet(null);
        if (listeners != null) {
            listeners.a.b(this);
        }
    }

    public final void onLoadTimeout() {
        m_2 listeners = i.getAndSet(null);
        if (listeners != null) {
            listeners.b.a(new b1_2(4, "Web view timed out.").a());
        }
    }

    /** Closes the dialog, then calls the dismiss listener once. */
    public final void dismiss() {
        close();
        ConsentUpdateListener listener = j.getAndSet(null);
        if (listener != null) {
            listener.onConsentUpdated();
        }
    }

    final void close() {
        n_2 callbacks = k.getAndSet(null);
        if (callbacks != null) {
            a.unregisterActivityLifecycleCallbacks(callbacks);
        }
        if (f != null) {
            f.dismiss();
            f = null;
        }
    }

    /** The page's actions: "dismiss" stores a consent_status the page gives, then dismisses the form. */
    public final class PageActions implements ActionHandler {
        /** The activity the form shows on. */
        public Activity a;

        @Override
        public final boolean handleAction(String action, JSONObject args) {
            if (!action.equals("dismiss")) {
                return false;
            }
            if (args.has("consent_status")) {
                c.preferences.preferences.edit().putInt("consent_status", args.optInt("consent_status")).apply();
            }
            dismiss();
            return true;
        }

        @Override
        public final Executor getExecutor() {
            return c.executorHolder.executor;
        }
    }
}
