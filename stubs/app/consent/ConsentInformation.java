// Stand-in for the consent SDK's consent information: its store and its client.
package app.consent;

public final class ConsentInformation {
    /** Where consent_status and the other consent values live. */
    public final Preferences store;
    public final ConsentInfoClient client;

    public ConsentInformation(Preferences store, ConsentInfoClient client) {
        this.store = store;
        this.client = client;
    }
}
