package media;

/** A frame of an id the decoder does not know, kept as its bytes. */
public final class RawFrame extends FrameEntry {
    public final byte[] data;

    public RawFrame(String id, byte[] data) {
        super(id);
        this.data = data;
    }
}
