package shared;

/**
 * The consent information FormConfig holds; nothing reads its parts yet.
 */
public final class ConsentInfo {
}
