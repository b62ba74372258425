package media;

/** One decoded ID3 frame; {@code id} is its frame id, such as "TIT2" or "APIC". */
public abstract class FrameEntry {
    public final String id;

    protected FrameEntry(String id) {
        this.id = id;
    }
}
