package media;

/** A CHAP frame: a chapter's times and byte offsets (-1 when unset), with its own sub-frames. */
public final class ChapterSpanFrame extends FrameEntry {
    public final String chapterId;
    public final int startTimeMs;
    public final int endTimeMs;
    public final long startOffset;
    public final long endOffset;
    public final FrameEntry[] subFrames;

    public ChapterSpanFrame(String chapterId, int startTimeMs, int endTimeMs, long startOffset,
                            long endOffset, FrameEntry[] subFrames) {
        super("CHAP");
        this.chapterId = chapterId;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }
}
