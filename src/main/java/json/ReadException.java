package json;

import java.io.IOException;

/** Thrown when JSON text does not hold what its reader expects. */
public final class ReadException extends IOException {
    public ReadException(String message) {
        super(message);
    }
}
