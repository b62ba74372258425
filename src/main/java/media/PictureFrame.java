/*
 * Holds an attached picture's mime type, description, type code and bytes; the constructor always
 * sets the id to APIC, whichever frame version it came from.
 */
package media;

/** An APIC (v2.2: PIC) frame: an attached picture. */
public final class PictureFrame extends FrameEntry {
    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public PictureFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }
}
