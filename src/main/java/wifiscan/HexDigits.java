package wifiscan;

/**
 * The lower-case hexadecimal digits, indexed by value, for MapActivity's HMAC hex string.
 */
public final class HexDigits {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
}
