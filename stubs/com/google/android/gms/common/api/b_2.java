// Stand-in for play services' API client base: runs each call on this device and answers through a task.
package com.google.android.gms.common.api;

import android.content.Context;

public class b_2<O extends a_2.c_2> {
    public final Context context;
    public final h5.e_2 i = new h5.e_2();

    public b_2(Context context, a_2<O> api) {
        this.context = context;
    }

    // Runs the call and returns the task it completes; a call that throws fails the task.
    public final <T> n6.CompletableTask<T> c(int method, h5.p_2<T> call) {
        n6.TaskCompletionSource<T> source = new n6.TaskCompletionSource<>();
        i.f(source, call.d, this);
        try {
            call.a.a(this, source);
        } catch (Exception e) {
            source.task.setException(e);
        }
        return source.task;
    }
}
