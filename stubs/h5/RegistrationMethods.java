// Stand-in for play services' pair of register and unregister methods.
package h5;

public final class RegistrationMethods {
    public final RegisterListenerMethod register;
    public final UnregisterListenerMethod unregister;

    public RegistrationMethods(RegisterListenerMethod register, UnregisterListenerMethod unregister) {
        this.register = register;
        this.unregister = unregister;
    }
}
