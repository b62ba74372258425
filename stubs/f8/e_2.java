// Stand-in for the consent SDK's request parameters.
package f8;

public final class e_2 {
    /** Whether the user is tagged as under the age of consent. */
    public final boolean a;

    public e_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class a_2 {
        public boolean a;
    }
}
