package app.consent;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.concurrent.Executor;

/**
 * Joins a form's page and the app: scripts go to the page through handler (PostedTask), and the
 * page's actions (consentBridge.postMessage(action, argsJson) in its script) go to the handlers.
 */
public final class JsBridge {
    public final Handler handler;
    public final Executor executor;
    public final WebView webView;
    public ActionHandler[] handlers = {};

    public JsBridge(Handler handler, Executor executor, WebView webView) {
        this.handler = handler;
        this.executor = executor;
        this.webView = webView;
        webView.addJavascriptInterface(this, "consentBridge");
    }

    /**
     * Dispatched on the background executor, as EventDispatchTask waits on each handler's executor.
     */
    @JavascriptInterface
    public void postMessage(String action, String args) {
        executor.execute(new EventDispatchTask(action, args, handlers));
    }
}
