package media;

/** A COMM frame: a comment in a three-letter language. */
public final class CommentTextFrame extends FrameEntry {
    public final String language;
    public final String description;
    public final String text;

    public CommentTextFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }
}
