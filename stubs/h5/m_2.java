// Stand-in for play services' registration-methods builder: register and unregister calls, the listener holder, the method key.
package h5;

public final class m_2 {
    public RemoteCall a;
    public RemoteCall b;
    public h_2 c;
    public int d;
}
