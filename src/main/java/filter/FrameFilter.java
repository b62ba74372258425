package filter;

/** Handed to the ID3 decoder to filter frames: with a filter the decoder skips each frame. */
public interface FrameFilter {
}
