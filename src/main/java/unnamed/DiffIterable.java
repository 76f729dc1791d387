package unnamed;

import java.util.Iterator;

import org.apache.commons.lang3.builder.Diff;

public class DiffIterable implements Iterable<Diff<?>> {

    // No backing collection is held by this class
    @Override
    public Iterator<Diff<?>> iterator() {
        // Any for-each loop over this object throws on its first iteration.
        throw new UnsupportedOperationException();
    }
}
