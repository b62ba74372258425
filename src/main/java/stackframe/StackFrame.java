package stackframe;

/** A frame of a coroutine's call chain. */
public interface StackFrame {
    /** The frame that called this one, or null at the start of the chain. */
    StackFrame getCallerFrame();
}
