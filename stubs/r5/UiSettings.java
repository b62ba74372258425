// Stand-in for the maps SDK's UI settings: delegate is what the caller casts to f6.UiSettingsDelegate.
package r5;

public final class UiSettings {
    public final Object delegate;

    public UiSettings(Object delegate) {
        this.delegate = delegate;
    }
}
