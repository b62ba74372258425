/*
 * Tests both uses of EventDispatchTask. The action form parses a JSON argument string and offers
 * it to handlers in array order, each through its own executor, and stops at the first handler
 * that returns true. The event form sends an analytics Event through EventService. When the
 * eesEnabled config flag is on, the RuleEngine cached under the package name may replace or add
 * events before they land in manager.handled. The log list records executor and handler calls in
 * the order they happen.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import analytics.AnalyticsManager;
import analytics.Event;
import analytics.EventMeta;
import analytics.EventParams;
import analytics.EventService;
import app.id3.TaskConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rules.RuleEngine;
import rules.RuleEvent;
import rules.RuleException;

@RunWith(RobolectricTestRunner.class)
public class EventDispatchTaskTest {
    /**
     * JUnit 4 makes a new test instance for each test method, so log starts empty in every test.
     */
    private final List<String> log = new ArrayList<>();
    /**
     * One manager serves every send call in a test, so handled keeps growing; the last test relies
     * on this to count three events.
     */
    private final AnalyticsManager manager = new AnalyticsManager();
    private final EventMeta meta = new EventMeta("app-1", "com.example");
    /** Renames the event to "promo" and creates an "extra" event. */
    private final RuleEngine renames = new RuleEngine(r -> {
        // The timestamp and params are carried over, which is why the edited event still holds the
        // original "_cis" value.
        r.current = new RuleEvent("promo", r.current.timestamp, r.current.params);
        // The created event has timestamp 7 and no params; it is handed on after the edited event.
        r.created.add(new RuleEvent("extra", 7L, new HashMap<>()));
        return true;
    });

    /** A handler that logs "name:action:args" through its own executor, which logs "exec-name". */
    private ActionHandler handler(String name, boolean result) {
        // The executor logs before running the command on the calling thread, so "exec-x" always
        // sits right before that handler's own entry.
        Executor executor = command -> {
            log.add("exec-" + name);
            command.run();
        };
        return new ActionHandler() {
            public boolean handleAction(String action, JSONObject args) {
                log.add(name + ":" + action + ":" + args);
                return result;
            }

            public Executor getExecutor() {
                return executor;
            }
        };
    }

    /**
     * Handler a returns false, b returns true and c returns true, so dispatch stops after b and c
     * never shows in the log.
     */
    private void dispatch(String action, String args) {
        new EventDispatchTask(action, args, new ActionHandler[] {
                handler("a", false), handler("b", true), handler("c", true)}).run();
    }

    @Test
    public void actionRunsHandlersInOrderOnTheirExecutorsUntilOneReturnsTrue() {
        dispatch("Load", "{\"x\":1}");
        // The action "Load" reaches the handlers as "load", so the name is lowercased before
        // dispatch.
        assertEquals("[exec-a, a:load:{\"x\":1}, exec-b, b:load:{\"x\":1}]", log.toString());
    }

    @Test
    public void emptyArgsBecomeAnEmptyObject() {
        dispatch("load", null);
        assertEquals("[exec-a, a:load:{}, exec-b, b:load:{}]", log.toString());
    }

    @Test
    public void emptyNameOrUnparsableArgsReachNoHandler() {
        // Neither call reaches any executor, so both the empty name and the bad JSON are rejected
        // before handlers are walked.
        dispatch("", "{}");
        dispatch("load", "{not json");
        assertTrue(log.isEmpty());
    }

    private static Event event(String name, String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        // Each event has a single string param, source "app" and timestamp 42.
        return new Event(name, new EventParams(bundle), "app", 42L);
    }

    private List<Event> send(Event event, boolean flagOn, RuleEngine rule) {
        // The flag is written on every call, so a later send can turn it off again.
        manager.config.put(TaskConstants.eesEnabled, flagOn);
        // Rules are looked up by meta.packageName ("com.example"); a null rule leaves the cache
        // entry empty.
        manager.configStore.rulesCache.put(meta.packageName, rule);
        // run() is called directly, so the result can be read from manager.handled as soon as it
        // returns.
        new EventDispatchTask(new EventService(manager), event, meta).run();
        return manager.handled;
    }

    @Test
    public void referrerCampaignEventIsFilteredToCmpx() {
        Event in = event("_cmp", "_cis", "referrer API");
        // The "_cmp" event whose "_cis" is "referrer API" comes out as "_cmpx" even with the flag
        // off and no rule.
        Event out = send(in, false, null).get(0);
        assertEquals("_cmpx", out.name);
        assertSame(in.params, out.params);
        assertEquals(42L, out.timestamp);
    }

    @Test
    public void flagOffHandsTheEventOnUnchanged() {
        Event in = event("_cmp", "_cis", "organic");
        // An "organic" campaign event is not renamed, and with the flag off the rule is skipped,
        // so the same instance is handed on.
        List<Event> handled = send(in, false, renames);
        assertEquals(1, handled.size());
        assertSame(in, handled.get(0));
    }

    @Test
    public void editingRuleHandsOnTheEditedEventThenTheCreatedOnes() {
        List<Event> handled = send(event("_cmp", "_cis", "organic"), true, renames);
        assertEquals(2, handled.size());
        assertEquals("promo", handled.get(0).name);
        assertEquals("organic", handled.get(0).params.bundle.getString("_cis"));
        assertEquals("extra", handled.get(1).name);
    }

    @Test
    public void unappliedUnchangedOrFailingRuleHandsOnTheOriginal() {
        Event in = event("login", "method", "mail");
        // The three rules cover not applied (false), applied with no change (true), and a thrown
        // RuleException. Each hands on the original instance, and the exception does not escape
        // run().
        send(in, true, new RuleEngine(r -> false));
        send(in, true, new RuleEngine(r -> true));
        send(in, true, new RuleEngine(r -> {
            throw new RuleException("bad rule");
        }));
        assertEquals(3, manager.handled.size());
        for (Event out : manager.handled) {
            assertSame(in, out);
        }
    }
}
