package shared;

/** A named state of a review task; the code alone does not tell states apart. */
public final class ReviewState {
    public final int code;
    public final String name;

    public ReviewState(int code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
