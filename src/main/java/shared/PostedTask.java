package shared;

import app.consent.JsBridge;

/**
 * Runs a script in the bridge's WebView; posted to the bridge's handler. Kind 1 is a script call,
 * the only kind posted.
 */
public final class PostedTask implements Runnable {
    public final JsBridge bridge;
    public final int kind;
    public final String script;

    public PostedTask(JsBridge bridge, int kind, String script) {
        this.bridge = bridge;
        this.kind = kind;
        this.script = script;
    }

    @Override
    public final void run() {
        bridge.webView.evaluateJavascript(script, null);
    }
}
