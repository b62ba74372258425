// Stand-in for play services' API client base: runs each call on this device and answers through a task.
package com.google.android.gms.common.api;

import android.content.Context;

public class ApiClientBase<O extends Api.ApiOptions> {
    public final Context context;
    public final h5.ApiManager apiManager = new h5.ApiManager();

    public ApiClientBase(Context context, Api<O> api) {
        this.context = context;
    }

    // Runs the call and returns the task it completes; a call that throws fails the task.
    public final <T> n6.CompletableTask<T> runCall(int method, h5.TaskApiCall<T> call) {
        n6.TaskCompletionSource<T> source = new n6.TaskCompletionSource<>();
        apiManager.noteMethodKey(source, call.methodKey, this);
        try {
            call.call.execute(this, source);
        } catch (Exception e) {
            source.task.setException(e);
        }
        return source.task;
    }
}
