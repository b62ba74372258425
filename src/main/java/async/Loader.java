package async;

/**
 * The loader FormConfig holds; nothing calls it yet.
 */
public interface Loader {
}
