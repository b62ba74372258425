package media;

/** A PRIV frame: data private to its owner. */
public final class PrivateFrame extends FrameEntry {
    public final String owner;
    public final byte[] privateData;

    public PrivateFrame(String owner, byte[] privateData) {
        super("PRIV");
        this.owner = owner;
        this.privateData = privateData;
    }
}
