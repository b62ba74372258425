package media;

/** A URL link frame (W***, or WXXX with a description). */
public final class UrlFrame extends FrameEntry {
    public final String description;
    public final String url;

    public UrlFrame(String id, String description, String url) {
        super(id);
        this.description = description;
        this.url = url;
    }
}
