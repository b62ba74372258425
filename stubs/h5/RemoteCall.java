// Stand-in for play services' remote call: the work one API call does for a client, completing its task source.
package h5;

import com.google.android.gms.common.api.ApiClientBase;

public interface RemoteCall {
    void execute(ApiClientBase<?> client, n6.TaskCompletionSource source) throws Exception;
}
