/*
 * Set of exactly one element, which construct always passes in non-null. contains uses that
 * element's equals, and hashCode is its own hash, which matches the sum rule for sets. Each call
 * to iterator or unmodifiableIterator returns a fresh one-shot SingletonIterator.
 */
package measurement.internal;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class SingletonImmutableSet extends ImmutableSet {
    public final transient Object element;

    public SingletonImmutableSet(Object obj) {
        this.element = obj;
    }

    @Override
    public final void copyIntoArray(Object[] dst) {
        dst[0] = this.element;
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        return this.element.equals(obj);
    }

    @Override
    public final UnmodifiableIterator unmodifiableIterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return androidx.constraintlayout.core.parser.a_2.a("[", this.element.toString(), "]");
    }
}
