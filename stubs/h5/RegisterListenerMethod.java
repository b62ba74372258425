// Stand-in for play services' register-listener method: the builder's register call for a listener.
package h5;

public final class RegisterListenerMethod {
    public final RegistrationMethodsBuilder builder;
    public final ListenerHolder holder;
    public final int methodKey;

    public RegisterListenerMethod(RegistrationMethodsBuilder builder, ListenerHolder holder, int methodKey) {
        this.builder = builder;
        this.holder = holder;
        this.methodKey = methodKey;
    }
}
