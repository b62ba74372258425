// Stand-in for remote config's last fetch step: the fetch's own result is empty.
package androidx.recyclerview.widget;

public final class b_2 implements n6.SuccessContinuation<Object, Void> {
    @Override
    public n6.i_2<Void> a(Object fetched) {
        n6.j_2<Void> done = new n6.j_2<>();
        done.d(null);
        return done.a;
    }
}
