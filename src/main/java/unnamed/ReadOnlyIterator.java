/*
 * Base iterator whose final remove always throws UnsupportedOperationException, so subclasses
 * implement only hasNext and next.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.Iterator;

@GwtCompatible
public abstract class ReadOnlyIterator<E> implements Iterator<E> {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
