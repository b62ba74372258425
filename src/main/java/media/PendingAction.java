package media;

/** An action held back until its item is completed. */
public interface PendingAction {
    void perform();
}
