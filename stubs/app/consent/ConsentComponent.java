// Stand-in for the consent SDK's per-application component: its consent information and form factory.
package app.consent;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConsentComponent {
    private static ConsentComponent instance;

    private final Application application;
    private final ConsentInformation information;
    private final v5.ConsentFormFactory forms;

    public static synchronized ConsentComponent getInstance(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ConsentComponent(application);
        }
        return instance;
    }

    private ConsentComponent(Application application) {
        this.application = application;
        // One background thread for the update, the app assets and the page's actions; a daemon, so
        // it never holds the process.
        ExecutorService background = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "consent");
            thread.setDaemon(true);
            return thread;
        });
        Preferences store = new Preferences(application);
        this.information = new ConsentInformation(store, new ConsentInfoClient(background));
        // Each form gets a new host: its own bridge and WebView; page actions are handled on the main
        // thread.
        ClientFactory hosts = new ClientFactory((Supplier) () -> application, (Supplier) ConsentSettings::new,
                (Supplier) () -> MainThread.handler, (Supplier) () -> background,
                (Supplier) () -> new ExecutorHolder(MainThread.handler::post),
                (Supplier) () -> new FormLoader(new JsBridge(MainThread.handler, background, new FormWebView(application))),
                (Supplier) () -> store);
        this.forms = new v5.ConsentFormFactory(application, hosts);
    }

    public final ConsentInformation consentInfo() {
        return information;
    }

    public final v5.ConsentFormFactory formFactory() {
        return forms;
    }
}
