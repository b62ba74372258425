package shared;

/** The completing side of a review task: takes the task's result or its failure. */
public final class ReviewTaskSource {
    public volatile Object result;
    public volatile Exception exception;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
