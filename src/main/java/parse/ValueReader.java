package parse;

import json.ReadException;
import json.TokenReader;

/** Reads one value from JSON, scaled by the given factor. */
public interface ValueReader {
    Object readPointValue(TokenReader reader, float scale) throws ReadException;
}
