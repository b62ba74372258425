// Stand-in for the consent SDK's pair of form-load listeners.
package app.consent;

public final class m_2 {
    public final f8.g_2 a;
    public final f8.f_2 b;

    public m_2(f8.g_2 success, f8.f_2 error) {
        this.a = success;
        this.b = error;
    }
}
