package coroutine;

import java.util.HashMap;
import java.util.Map;

/** The elements a coroutine runs with, each found under its key. */
public final class ExecutionContext {
    private final Map<Object, Object> elements;

    public ExecutionContext(Map<Object, Object> elements) {
        this.elements = new HashMap<>(elements);
    }

    public Object get(Object key) {
        return elements.get(key);
    }
}
