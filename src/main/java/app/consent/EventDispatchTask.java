/*
 * Runs one of two jobs, chosen by which constructor set mode. Mode 0 hands a named action with
 * JSON-text arguments to an array of ActionHandlers in turn, each on its own executor, stopping at
 * the first that reports it handled the action. Mode 1 takes an analytics event, renames certain
 * referrer-driven events, optionally passes it through a per-package rule engine that may edit it
 * or create extra events, and then hands each resulting event to the service's manager, calling
 * prepare before handleEvent.
 */
package app.consent;

import android.text.TextUtils;
import android.util.Log;

import analytics.AnalyticsConfig;
import analytics.AnalyticsManager;
import analytics.ConfigStore;
import analytics.Event;
import analytics.EventConverter;
import analytics.EventMeta;
import analytics.EventParams;
import analytics.EventService;
import analytics.Flag;
import app.id3.TaskConstants;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

import rules.RuleEngine;
import rules.RuleEvent;
import rules.RuleException;
import rules.RuleFeature;

public final class EventDispatchTask implements Runnable {

    /**
     * 0 for action dispatch, 1 for event logging; the three Object fields are cast in run()
     * according to this value.
     */
    public final int mode;
    public final Object payload;
    public final Object extra;
    public final Object target;

    public EventDispatchTask(String action, String args, ActionHandler[] handlers) {
        this.mode = 0;
        this.payload = action;
        this.extra = args;
        this.target = handlers;
    }

    public EventDispatchTask(EventService service, Event event, EventMeta meta) {
        this.mode = 1;
        this.target = service;
        this.payload = event;
        this.extra = meta;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                String action = (String) payload;
                String args = (String) extra;
                ActionHandler[] handlers = (ActionHandler[]) target;
                // An empty or null action is only logged; no handler sees it.
                if (!TextUtils.isEmpty(action)) {
                    // Handlers always receive the lowercased name, so "Load" and "load" reach them
                    // the same way.
                    String normalized = action.toLowerCase();
                    JSONObject parsedArgs = null;
                    // Empty or null args become an empty object instead of a parse error; for
                    // example args "" gives {}, while "{bad" is logged and ends the task with no
                    // handler called.
                    if (TextUtils.isEmpty(args)) {
                        parsedArgs = new JSONObject();
                    }
                    if (parsedArgs == null) {
                        try {
                            parsedArgs = new JSONObject(args);
                        } catch (JSONException err) {
                            Log.d("UserMessagingPlatform", "Action[" + normalized + "]: failed to parse args: " + args);
                            return;
                        }
                    }
                    Log.d("UserMessagingPlatform", "Action[" + normalized + "]: " + parsedArgs);
                    JSONObject finalParsedArgs = parsedArgs;
                    for (ActionHandler handler : handlers) {
                        // Each handler runs on its own executor while this thread blocks on get(),
                        // so handlers are tried strictly one at a time in array order.
                        FutureTask task = new FutureTask(() -> handler.handleAction(normalized, finalParsedArgs));
                        handler.getExecutor().execute(task);

                        try {
                            boolean handled = (Boolean) task.get();
                            // A true result ends dispatch; false, a thrown exception or an
                            // interrupt moves on to the next handler.
                            if (handled) {
                                return;
                            }
                        } catch (ExecutionException e) {
                            Log.d("UserMessagingPlatform", "Failed to run Action[" + normalized + "]: ", e.getCause());
                        } catch (InterruptedException e) {
                            Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + normalized + "]: ", e);
                        }
                    }
                } else {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name");
                }
                return;
            }

            // Any mode other than 0 lands here; the constructors only ever set 1.
            default: {
                final EventService service = (EventService) target;
                Event event = (Event) payload;
                // A "_cmp" event whose "_cis" param is "referrer broadcast" or "referrer API" is
                // logged as filtered and renamed "_cmpx", keeping its params, origin and
                // timestamp; events with null or empty params are left unchanged.
                if ("_cmp".equals(event.name)) {
                    EventParams params = event.params;
                    if (params != null && params.bundle.size() != 0) {
                        String cis = event.params.bundle.getString("_cis");
                        if ("referrer broadcast".equals(cis) || "referrer API".equals(cis)) {
                            service.manager.logger().info.logValue(event.toString(), "Event has been filtered ");
                            event = new Event("_cmpx", event.params, event.origin, event.timestamp);
                        }
                    }
                }

                RuleFeature.check();
                AnalyticsConfig config = service.manager.getConfig();
                Flag<Boolean> flag = TaskConstants.eesEnabled;
                // With the flag off, the event goes straight to prepare and handleEvent with the
                // given meta.
                if (config.isEnabled(null, flag)) {
                    EventMeta meta = (EventMeta) extra;
                    ConfigStore store = service.manager.configStore;
                    AnalyticsManager.ensureInitialized(store);
                    // Rules are only looked up when the store has a config for the event's package
                    // name.
                    if (store.hasConfig(meta.packageName)) {
                        service.manager.logger().debug.logValue(meta.packageName, "EES config found for");
                        String packageName = meta.packageName;
                        RuleEngine rule = null;
                        RuleFeature.check();
                        // The flag is checked again through the store's own config; that flag
                        // being off or an empty package name leaves rule null, which logs the
                        // not-loaded message.
                        if (store.host.config.isEnabled(null, flag) && !TextUtils.isEmpty(packageName)) {
                            rule = store.rulesCache.get(packageName);
                        }

                        if (rule != null) {
                            boolean applied = false;
                            try {
                                EventConverter converter = service.manager.converter;
                                AnalyticsManager.ensureInitialized(converter);
                                // The rule engine sees a flattened copy of the params under the
                                // mapped name, falling back to the event's own name when the
                                // lookup returns null.
                                HashMap flatParams = converter.bundleToMap(event.params.copyBundle(), true);
                                String mapped = com.onesignal.NameLookupAndFailureLogger.mapName(event.name, names.EventNames.sourceNames, names.EventNames.targetNames);
                                String key = (mapped != null) ? mapped : event.name;
                                RuleEvent inputEvent = new RuleEvent(key, event.timestamp, flatParams);
                                applied = rule.apply(inputEvent);
                            } catch (RuleException ex) {
                                service.manager.logger().error.logValues(meta.appId, event.name, "EES error. appId, eventName");
                            }

                            if (applied) {
                                RuleEvent original = rule.result.original;
                                RuleEvent updated = rule.result.current;
                                // The event is only rebuilt from the rule result when the rule
                                // changed it; otherwise the existing Event object is kept.
                                if (!updated.equals(original)) {
                                    service.manager.logger().debug.logValue(event.name, "EES edited event");
                                    EventConverter converter = service.manager.converter;
                                    AnalyticsManager.ensureInitialized(converter);
                                    event = converter.fromRuleEvent(updated);
                                }

                                service.manager.prepare();
                                service.manager.handleEvent(event, meta);

                                if (!rule.result.created.isEmpty()) {
                                    // The loop's update clause calls handleEvent after each body,
                                    // so every created event is converted, prepared and then
                                    // handled, in the collection's iteration order.
                                    for (Iterator<RuleEvent> sub = rule.result.created.iterator(); sub.hasNext(); service.manager.handleEvent(event, meta)) {
                                        RuleEvent subEvent = sub.next();
                                        service.manager.logger().debug.logValue(subEvent.name, "EES logging created event");
                                        EventConverter converter = service.manager.converter;
                                        AnalyticsManager.ensureInitialized(converter);
                                        event = converter.fromRuleEvent(subEvent);
                                        service.manager.prepare();
                                    }
                                }
                                // Returning here skips the fallback below, so the primary event is
                                // not handled a second time.
                                return;
                            }

                            service.manager.logger().debug.logValue(event.name, "EES was not applied to event");
                        } else {
                            service.manager.logger().debug.logValue(meta.packageName, "EES not loaded for");
                        }
                    }

                    // Reached when there is no config, no cached rule, or a rule that did not
                    // apply; the event, possibly renamed to "_cmpx", is logged once without rule
                    // changes.
                    service.manager.prepare();
                    service.manager.handleEvent(event, meta);
                } else {
                    service.manager.prepare();
                    service.manager.handleEvent(event, (EventMeta) extra);
                }
                return;
            }
        }
    }
}
