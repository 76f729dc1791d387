/*
 * Adapts a ValueSource to a java8 Supplier: each get() calls source.getValue() again, so no value
 * is cached between calls.
 */
package unnamed;

import java8.util.function.Supplier;

public final class ValueSupplier implements Supplier {
        public final ValueSource source;

        public ValueSupplier(ValueSource source) {
            this.source = source;
        }

        public static Supplier of(ValueSource value) {
            return new ValueSupplier(value);
        }

        @Override // java8.util.function.Supplier
        public Object get() {
            return this.source.getValue();
        }
    }
