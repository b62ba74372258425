/*
 * Holds the decoded fields of an MLLT frame as unchangeable values; the constructor only stores
 * what it is given and always sets the frame id to MLLT.
 */
package media;

/** An MLLT frame: the MPEG location lookup table, with one deviation pair per reference. */
public final class LookupTableFrame extends FrameEntry {
    public final int mpegFramesBetweenReference;
    public final int bytesBetweenReference;
    public final int millisecondsBetweenReference;
    /**
     * Stored as passed, without a copy, so later changes to the caller's array show here; entry i
     * pairs with millisecondsDeviations[i].
     */
    public final int[] bytesDeviations;
    public final int[] millisecondsDeviations;

    public LookupTableFrame(int mpegFramesBetweenReference, int bytesBetweenReference,
                            int millisecondsBetweenReference, int[] bytesDeviations, int[] millisecondsDeviations) {
        super("MLLT");
        this.mpegFramesBetweenReference = mpegFramesBetweenReference;
        this.bytesBetweenReference = bytesBetweenReference;
        this.millisecondsBetweenReference = millisecondsBetweenReference;
        this.bytesDeviations = bytesDeviations;
        this.millisecondsDeviations = millisecondsDeviations;
    }
}
