// Stand-in for the consent SDK's per-application component: its consent information and form factory.
package app.consent;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class h0_2 {
    private static h0_2 instance;

    private final Application application;
    private final a1_2 information;
    private final v5.o forms;

    public static synchronized h0_2 a(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new h0_2(application);
        }
        return instance;
    }

    private h0_2(Application application) {
        this.application = application;
        // One background thread for the update, the app assets and the page's actions; a daemon, so
        // it never holds the process.
        ExecutorService background = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "consent");
            thread.setDaemon(true);
            return thread;
        });
        Preferences store = new Preferences(application);
        this.information = new a1_2(store, new e1_2(background));
        // Each form gets a new host: its own bridge and WebView; page actions are handled on the main
        // thread.
        ClientFactory hosts = new ClientFactory((Supplier) () -> application, (Supplier) ConsentSettings::new,
                (Supplier) () -> j0_2.a, (Supplier) () -> background,
                (Supplier) () -> new ExecutorHolder(j0_2.a::post),
                (Supplier) () -> new FormLoader(new JsBridge(j0_2.a, background, new r_2(application))),
                (Supplier) () -> store);
        this.forms = new v5.o(application, hosts);
    }

    public final a1_2 b() {
        return information;
    }

    public final v5.o c() {
        return forms;
    }
}
