// Stand-in for remote config's settings update: applies the settings to the config.
package u9;

import java.util.concurrent.Callable;

public final class a_2 implements Callable<Void> {
    public final c_2 config;
    public final h_2 settings;

    public a_2(c_2 config, h_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
