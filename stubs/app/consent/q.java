// Stand-in for the consent SDK's form content: the base URL and the HTML of the form page.
package app.consent;

public final class q {
    public final String a;
    public final String b;

    public q(String baseUrl, String html) {
        this.a = baseUrl;
        this.b = html;
    }
}
