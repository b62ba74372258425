package job;

/** KEY finds, in an ExecutionContext, the marker of jobs that run in their caller's thread. */
public final class DirectMarker {
    public static final Object KEY = new Object();

    private DirectMarker() {
    }
}
