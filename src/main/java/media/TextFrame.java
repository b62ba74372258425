package media;

/** A text frame (T***, or TXXX with a description). */
public final class TextFrame extends FrameEntry {
    public final String description;
    public final String value;

    public TextFrame(String id, String description, String value) {
        super(id);
        this.description = description;
        this.value = value;
    }
}
