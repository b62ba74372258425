/*
 * Holds a decoded GEOB frame's mime type, file name, description and object bytes; the constructor
 * always sets the id to GEOB.
 */
package media;

/** A GEOB frame: an encapsulated object. */
public final class ObjectFrame extends FrameEntry {
    public final String mimeType;
    public final String filename;
    public final String description;
    /**
     * The array is stored as given, without a copy.
     */
    public final byte[] data;

    public ObjectFrame(String mimeType, String filename, String description, byte[] data) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }
}
