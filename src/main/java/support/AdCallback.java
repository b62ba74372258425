package support;

/**
 * Reward listener the premium screen hands to the full-screen ad; watching it earns nothing.
 */
public final class AdCallback {
}
