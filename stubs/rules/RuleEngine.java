// Stand-in for the analytics service's rule engine: runs the one rule a caller gives it.
package rules;

import java.util.ArrayList;
import java.util.List;

public final class RuleEngine {
    /** Edits result.current and adds to result.created; returns whether it applied to the event. */
    public interface Rule {
        boolean apply(Result result) throws RuleException;
    }

    /** The original event, the event as the rule left it, and the events the rule created. */
    public static final class Result {
        public RuleEvent original;
        public RuleEvent current;
        public final List<RuleEvent> created = new ArrayList<>();
    }

    public final Result result = new Result();
    private final Rule rule;

    public RuleEngine(Rule rule) {
        this.rule = rule;
    }

    public boolean apply(RuleEvent event) throws RuleException {
        result.original = event;
        result.current = event.copy();
        result.created.clear();
        return rule.apply(result);
    }
}
