package app.consent;

/**
 * A form's state as FormConfig holds it; nothing reads its parts yet.
 */
public final class FormState {
}
