package consent;

/**
 * Called when a shown consent form is dismissed.
 */
public interface ConsentUpdateListener {
    void onConsentUpdated();
}
