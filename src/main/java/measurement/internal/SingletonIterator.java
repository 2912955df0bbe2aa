/*
 * Iterator that yields its element once. consumed starts false and flips on the first next; after
 * that hasNext is false and next throws NoSuchElementException.
 */
package measurement.internal;

import java.util.NoSuchElementException;

public final class SingletonIterator extends UnmodifiableIterator {
    public final Object element;
    public boolean consumed;

    public SingletonIterator(Object obj) {
        this.element = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        } else {
            this.consumed = true;
            return this.element;
        }
    }
}
