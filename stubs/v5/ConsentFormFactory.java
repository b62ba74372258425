// Stand-in for the consent SDK's form factory: keeps the form content a caller stores and builds forms from it.
package v5;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

import app.consent.ClientFactory;
import app.consent.HostState;
import app.consent.WebConsentForm;
import app.consent.FormContent;

public final class ConsentFormFactory {
    public final Lazy<Builder> builderSupplier;
    /** The stored form content; none until a caller stores one. */
    public final AtomicReference<FormContent> formContent = new AtomicReference<>();
    /** The form built last, through which its page is reached. */
    public final AtomicReference<WebConsentForm> lastForm = new AtomicReference<>();

    public ConsentFormFactory(Application application, ClientFactory hosts) {
        this.builderSupplier = () -> new Builder(application, hosts);
    }

    public interface Lazy<T> {
        T get();
    }

    /** setContent(content) sets the content, build() ends the build, formSupplier makes the form. */
    public final class Builder {
        private FormContent content;
        public final Lazy<Object> formSupplier;

        Builder(Application application, ClientFactory hosts) {
            this.formSupplier = () -> {
                WebConsentForm form = new WebConsentForm(application, (HostState) hosts.get(), content);
                lastForm.set(form);
                return form;
            };
        }

        public final Builder setContent(FormContent content) {
            this.content = content;
            return this;
        }

        public final Builder build() {
            return this;
        }
    }
}
