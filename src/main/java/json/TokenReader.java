package json;

/** Reads JSON numbers and arrays from a string, one token at a time. */
public final class TokenReader {
    public static final int END_DOCUMENT = 0;
    public static final int BEGIN_ARRAY = 1;
    public static final int END_ARRAY = 2;
    public static final int NUMBER = 3;

    private final String text;
    private int pos;

    public TokenReader(String text) {
        this.text = text;
    }

    /** The kind of the next token, without reading it. */
    public int peek() throws ReadException {
        // Commas only separate values, so they are skipped like white space.
        while (pos < text.length() && (Character.isWhitespace(text.charAt(pos)) || text.charAt(pos) == ',')) {
            pos++;
        }
        if (pos == text.length()) {
            return END_DOCUMENT;
        }
        char c = text.charAt(pos);
        if (c == '[') {
            return BEGIN_ARRAY;
        }
        if (c == ']') {
            return END_ARRAY;
        }
        if (c == '-' || c >= '0' && c <= '9') {
            return NUMBER;
        }
        throw new ReadException("Unexpected '" + c + "' at " + pos);
    }

    public boolean hasNext() throws ReadException {
        int token = peek();
        return token != END_ARRAY && token != END_DOCUMENT;
    }

    public void beginArray() throws ReadException {
        expect(BEGIN_ARRAY);
        pos++;
    }

    public void endArray() throws ReadException {
        expect(END_ARRAY);
        pos++;
    }

    public double nextDouble() throws ReadException {
        expect(NUMBER);
        int start = pos;
        while (pos < text.length() && "+-.eE0123456789".indexOf(text.charAt(pos)) >= 0) {
            pos++;
        }
        try {
            return Double.parseDouble(text.substring(start, pos));
        } catch (NumberFormatException e) {
            throw new ReadException("Bad number at " + start);
        }
    }

    /** Reads the next value, a number or a whole array, and drops it. */
    public void skipValue() throws ReadException {
        if (peek() != BEGIN_ARRAY) {
            nextDouble();
            return;
        }
        beginArray();
        while (hasNext()) {
            skipValue();
        }
        endArray();
    }

    private void expect(int token) throws ReadException {
        int found = peek();
        if (found != token) {
            throw new ReadException("Expected token " + token + " but found " + found + " at " + pos);
        }
    }
}
