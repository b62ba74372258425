package media;

/** Takes items as they are completed. */
public interface ItemConsumer {
    void complete(Object item);
}
