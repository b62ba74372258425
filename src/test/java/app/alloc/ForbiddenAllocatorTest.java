/*
 * Checks that ForbiddenAllocator refuses to allocate String, throwing
 * UnsupportedOperationException whose message ends with the class's toString form.
 */
package app.alloc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ForbiddenAllocatorTest {
    @Test
    public void everyAllocationFailsNamingTheType() {
        ForbiddenAllocator allocator = new ForbiddenAllocator();
        assertEquals("Cannot allocate class java.lang.String",
                assertThrows(UnsupportedOperationException.class, () -> allocator.allocate(String.class)).getMessage());
    }
}
