/*
 * Read-only, random-access list base in which subclasses supply size and get; every query,
 * iterator, equality check and hash is computed from those two. Mutating List methods throw
 * UnsupportedOperationException. subList returns the list itself, the shared empty list or an
 * ImmutableSubList view, so no elements are copied. A null argument is never found: indexOf,
 * lastIndexOf and contains all report not-found for it.
 */
package measurement.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * One shared iterator, positioned at 0 over the shared empty list, returned for every empty
     * list.
     */
    public static final ImmutableListIterator EMPTY = new ImmutableListIterator(RegularImmutableList.EMPTY2, 0);

    /**
     * Zero length maps to the shared empty instance; otherwise the array is wrapped without
     * copying, with length as the logical size.
     */
    public static RegularImmutableList fromArray(int length, Object[] elements) {
        return length == 0 ? RegularImmutableList.EMPTY2 : new RegularImmutableList(elements, length);
    }

    @Override
    public void copyIntoArray(Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        // After the bounds check, a full-range slice returns this and an empty slice returns the
        // shared empty list; e.g. on a 5-element list, subList(1, 4) gives a 3-element view at
        // offset 1.
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return RegularImmutableList.EMPTY2;
        }
        return new ImmutableSubList(this, fromIndex, length);
    }

    @Override
    @Deprecated
    public final void add(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // RandomAccess lists are compared by index; others are walked with both iterators, and
        // they count as equal only if the other iterator also runs out.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                Object mine = get(i);
                Object theirs = list.get(i);
                if (mine != theirs && (mine == null || !mine.equals(theirs))) {
                    return false;
                }
            }
            return true;
        }
        ImmutableListIterator ownIterator = listIterator(0);
        Iterator otherIterator = list.iterator();
        while (ownIterator.hasNext()) {
            if (!otherIterator.hasNext()) {
                return false;
            }
            Object mine = ownIterator.next();
            Object theirs = otherIterator.next();
            if (mine != theirs && (mine == null || !mine.equals(theirs))) {
                return false;
            }
        }
        return !otherIterator.hasNext();
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            // Same 31-based formula as java.util.List.hashCode, so equal lists of other List types
            // hash alike; e.g. [a, b] gives (31 + h(a)) * 31 + h(b).
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final int indexOf(@CheckForNull Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(@CheckForNull Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int index = size() - 1; index >= 0; index--) {
            if (obj.equals(get(index))) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableListIterator listIterator(int index) {
        int size = size();
        // index may equal size, which starts the iterator past the end; empty lists get the shared
        // EMPTY iterator.
        if (index >= 0 && index <= size) {
            return isEmpty() ? EMPTY : new ImmutableListIterator(this, index);
        } else {
            throw new IndexOutOfBoundsException(Preconditions.badPositionIndex(index, size, "index"));
        }
    }

    @Override
    @Deprecated
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int index, Object obj) {
        throw new UnsupportedOperationException();
    }
}
