package media;

/** A CTOC frame: a table of contents listing child element ids, with its own sub-frames. */
public final class TocFrame extends FrameEntry {
    public final String elementId;
    public final boolean isRoot;
    public final boolean isOrdered;
    public final String[] children;
    public final FrameEntry[] subFrames;

    public TocFrame(String elementId, boolean isRoot, boolean isOrdered, String[] children,
                    FrameEntry[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.children = children;
        this.subFrames = subFrames;
    }
}
