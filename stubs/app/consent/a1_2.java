// Stand-in for the consent SDK's consent information: its store and its client.
package app.consent;

public final class a1_2 {
    /** Where consent_status and the other consent values live. */
    public final Preferences store;
    public final e1_2 b;

    public a1_2(Preferences store, e1_2 client) {
        this.store = store;
        this.b = client;
    }
}
