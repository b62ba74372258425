// Stand-in for the analytics service's rule feature switch: the feature is always present here.
package rules;

public final class RuleFeature {
    public static boolean check() {
        return true;
    }
}
