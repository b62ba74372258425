// Stand-in for play services' registration-methods builder: register and unregister calls, the listener holder, the method key.
package h5;

public final class RegistrationMethodsBuilder {
    public RemoteCall registerCall;
    public RemoteCall unregisterCall;
    public ListenerHolder holder;
    public int methodKey;
}
