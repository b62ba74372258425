/*
 * Contract for handling a named action, reporting success, and exposing the handler's executor.
 */
package app.consent;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface ActionHandler {
    public abstract boolean handleAction(String action, JSONObject args);

    Executor getExecutor();
}
