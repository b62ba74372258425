// Stand-in for the remote config component: hands out the one default remote config.
package u9;

public final class l_2 {
    private c_2 config;

    public synchronized c_2 c() {
        if (config == null) {
            config = new c_2();
        }
        return config;
    }
}
