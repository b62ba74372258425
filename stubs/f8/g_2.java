// Stand-in for the consent SDK's form-load success listener.
package f8;

public interface g_2 {
    void b(app.consent.k_2 consentForm);
}
