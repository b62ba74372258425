package app.consent;

/**
 * Holds the bridge to the page of the form being loaded.
 */
public final class FormLoader {
    public final JsBridge bridge;

    public FormLoader(JsBridge bridge) {
        this.bridge = bridge;
    }
}
