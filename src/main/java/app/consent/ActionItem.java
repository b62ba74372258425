package app.consent;

/**
 * One entry of FormConfig's action list; nothing reads its parts yet.
 */
public final class ActionItem {
}
