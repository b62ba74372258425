// Stand-in for the consent SDK's request parameters.
package f8;

public final class ConsentRequestParams {
    /** Whether the user is tagged as under the age of consent. */
    public final boolean underAgeOfConsent;

    public ConsentRequestParams(Builder builder) {
        this.underAgeOfConsent = builder.underAgeOfConsent;
    }

    public static final class Builder {
        public boolean underAgeOfConsent;
    }
}
