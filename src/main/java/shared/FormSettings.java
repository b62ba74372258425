package shared;

/**
 * The form settings FormConfig holds; nothing reads its parts yet.
 */
public final class FormSettings {
}
