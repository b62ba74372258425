// Stand-in for play services' unregister-listener method: the builder's unregister call for a listener key.
package h5;

public final class UnregisterListenerMethod {
    public final RegistrationMethodsBuilder builder;
    public final ListenerHolder.ListenerKey key;

    public UnregisterListenerMethod(RegistrationMethodsBuilder builder, ListenerHolder.ListenerKey key) {
        this.builder = builder;
        this.key = key;
    }
}
