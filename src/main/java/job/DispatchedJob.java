package job;

import coroutine.Resumable;

import stackframe.StackFrame;

/** A job handed to a dispatcher, linked to the frame that started it. */
public class DispatchedJob implements Resumable, StackFrame {
    private final StackFrame callerFrame;

    public DispatchedJob(StackFrame callerFrame) {
        this.callerFrame = callerFrame;
    }

    @Override
    public StackFrame getCallerFrame() {
        return callerFrame;
    }
}
