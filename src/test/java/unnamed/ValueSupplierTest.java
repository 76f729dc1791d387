/*
 * Wraps a counting ValueSource in ValueSupplier.of and calls get twice, showing that the value is
 * not cached.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java8.util.function.Supplier;

/** The streamsupport Supplier copy: each get reads the source again. */
@RunWith(RobolectricTestRunner.class)
public class ValueSupplierTest {

    @Test
    public void readsTheSourceOnEveryGet() {
        final int[] reads = new int[1];
        Supplier supplier = ValueSupplier.of(new ValueSource() {
            @Override
            public Object getValue() {
                // Each read increments the counter and returns it, so the first get gives 1 and
                // the second gives 2.
                return ++reads[0];
            }
        });
        assertEquals(1, supplier.get());
        assertEquals(2, supplier.get());
    }
}
