/*
 * Tests two consent pieces with real Android objects: ClientFactory, which builds a HostState from
 * seven suppliers on each get, and AppInfoTask, which sends the app's name and icon to the
 * bridge's WebView as a script. Work handed to the executor runs at once, so only the handler post
 * waits for the main looper to be idled.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.concurrent.Executor;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsentHostTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs each task on the calling thread, so nothing waits on another thread and results are
     * there when execute returns.
     */
    private final Executor executor = Runnable::run;
    private final WebView webView = new WebView(app);

    @Test
    public void clientFactoryBuildsANewHostStateFromItsSuppliersOnEachGet() throws Exception {
        ConsentSettings settings = new ConsentSettings();
        ExecutorHolder holder = new ExecutorHolder(executor);
        Preferences preferences = new Preferences(app);
        // Each lambda is cast to the raw Supplier type so it compiles whatever value it returns;
        // checking the types is left to get.
        ClientFactory factory = new ClientFactory((Supplier) () -> app, (Supplier) () -> settings,
                (Supplier) () -> handler, (Supplier) () -> executor, (Supplier) () -> holder,
                (Supplier) () -> new FormLoader(new JsBridge(handler, executor, webView)), (Supplier) () -> preferences);

        HostState host = (HostState) factory.get();
        assertSame(app, host.context);
        assertSame(settings, host.settings);
        assertSame(handler, host.handler);
        assertSame(executor, host.executor);
        assertSame(holder, host.executorHolder);
        assertSame(webView, host.formLoader.bridge.webView);
        assertSame(preferences, host.preferences);
        // A second get calls the FormLoader supplier again, so each HostState gets its own loader,
        // while the other suppliers hand back the same shared objects.
        assertNotSame(host.formLoader, ((HostState) factory.get()).formLoader);

        // A supplier of the wrong type fails in get(), not when the factory is made.
        ClientFactory wrong = new ClientFactory((Supplier) () -> app, (Supplier) () -> "settings",
                null, null, null, null, null);
        // The ClassCastException, not a NullPointerException, shows that get casts the second
        // supplier's value before it touches the five null suppliers.
        assertThrows(ClassCastException.class, wrong::get);
    }

    @Test
    public void appInfoTaskPostsTheAppsNameAndIconToThePage() throws Exception {
        HostState host = new HostState(app, new ConsentSettings(), handler, executor, new ExecutorHolder(executor),
                new FormLoader(new JsBridge(handler, executor, webView)), new Preferences(app));

        new AppInfoTask(host).run();
        // The task has run on the inline executor, but its script is only queued on the main
        // handler, so the WebView has evaluated nothing yet.
        assertNull("posted, not run inline", shadowOf(webView).getLastEvaluatedJavascript());
        shadowOf(Looper.getMainLooper()).idle();

        String script = shadowOf(webView).getLastEvaluatedJavascript();
        String call = "UMP_configureFormWithAppAssets(";
        // The script must be a single call of UMP_configureFormWithAppAssets ending in ");", with
        // the JSON asset object as its only argument.
        assertTrue(script, script.startsWith(call) && script.endsWith(");"));
        // Cuts the call prefix off the front and the two characters ");" off the end: for
        // UMP_configureFormWithAppAssets({...}); this leaves {...}.
        JSONObject assets = new JSONObject(script.substring(call.length(), script.length() - 2));
        assertEquals("Wifi Password Connect", assets.getString("app_name"));
        // The icon is sent as a Base64 PNG data URI; only the start of the encoding is checked,
        // not the whole image.
        assertTrue(assets.getString("app_icon").startsWith("data:image/png;base64,iVBORw0KGgo"));
    }
}
