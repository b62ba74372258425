// Stand-in for the analytics service's rule engine error.
package rules;

public class RuleException extends Exception {
    public RuleException(String message) {
        super(message);
    }
}
