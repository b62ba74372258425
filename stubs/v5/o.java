// Stand-in for the consent SDK's form factory: keeps the form content a caller stores and builds forms from it.
package v5;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

import app.consent.ClientFactory;
import app.consent.HostState;
import app.consent.k_2;
import app.consent.q;

public final class o {
    public final Lazy<Builder> a;
    /** The stored form content; none until a caller stores one. */
    public final AtomicReference<q> b = new AtomicReference<>();
    /** The form built last, through which its page is reached. */
    public final AtomicReference<k_2> lastForm = new AtomicReference<>();

    public o(Application application, ClientFactory hosts) {
        this.a = () -> new Builder(application, hosts);
    }

    public interface Lazy<T> {
        T zza_2();
    }

    /** a(content) sets the content, b() ends the build, c makes the form. */
    public final class Builder {
        private q content;
        public final Lazy<Object> c;

        Builder(Application application, ClientFactory hosts) {
            this.c = () -> {
                k_2 form = new k_2(application, (HostState) hosts.get(), content);
                lastForm.set(form);
                return form;
            };
        }

        public final Builder a(q content) {
            this.content = content;
            return this;
        }

        public final Builder b() {
            return this;
        }
    }
}
