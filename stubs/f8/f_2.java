// Stand-in for the consent SDK's form-load failure listener.
package f8;

public interface f_2 {
    void a(u.e_2 error);
}
