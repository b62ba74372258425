// Stand-in for the consent SDK's form content: the base URL and the HTML of the form page.
package app.consent;

public final class FormContent {
    public final String baseUrl;
    public final String html;

    public FormContent(String baseUrl, String html) {
        this.baseUrl = baseUrl;
        this.html = html;
    }
}
