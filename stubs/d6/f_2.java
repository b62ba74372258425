// Stand-in for play services' location-settings result.
package d6;

import com.google.android.gms.common.api.Status;

public final class f_2 implements g5.f_2 {
    public final Status q;

    public f_2(Status status) {
        this.q = status;
    }
}
