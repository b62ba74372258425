package job;

import coroutine.Resumable;

import stackframe.StackFrame;

/** A job that runs in its caller's thread, linked to the frame that started it. */
public class DirectJob implements Resumable, StackFrame {
    private final StackFrame callerFrame;

    public DirectJob(StackFrame callerFrame) {
        this.callerFrame = callerFrame;
    }

    @Override
    public StackFrame getCallerFrame() {
        return callerFrame;
    }
}
