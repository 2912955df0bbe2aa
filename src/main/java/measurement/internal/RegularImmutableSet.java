/*
 * Hash set built by ImmutableSet.construct. elements holds the distinct values in insertion order,
 * table holds the same values at their probed slots, and mask is one less than the table length.
 * contains repeats the construction's hash smearing and linear probing. Iteration goes through a
 * list view over elements, built once and cached in asList.
 */
package measurement.internal;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class RegularImmutableSet extends ImmutableSet {
    public static final Object[] EMPTY_ARRAY = null;
    public static final RegularImmutableSet EMPTY;
    public final transient Object[] elements;
    /**
     * Sum of the element hash codes computed during construction, returned directly by hashCode().
     */
    public final transient int hashCode;
    public final transient int mask;
    public final transient Object[] table;
    public final transient int size;

    public RegularImmutableSet(int hashCode, int mask, int size, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final void copyIntoArray(Object[] dst) {
        System.arraycopy(this.elements, 0, dst, 0, this.size);
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final boolean contains(@CheckForNull Object target) {
        if (target != null) {
            Object[] table = this.table;
            int length = table.length;
            boolean found = false;
            // The shared empty set has a zero-length table, so a lookup in it returns false
            // without hashing.
            if (length != 0) {
                int hash = target.hashCode();
                // Must match the smearing in construct, so lookups probe the same slots that
                // insertion used.
                int rotated = Integer.rotateLeft(hash * -862048943, 15);
                int probe = rotated * 461845907;
                do {
                    int slot = probe & this.mask;
                    Object candidate = table[slot];
                    // An empty slot ends the probe run, because insertion would have placed the
                    // target here or earlier.
                    if (candidate == null) {
                        return found;
                    }
                    if (candidate.equals(target)) {
                        found = true;
                        return found;
                    }
                    // The mask applied on the next pass handles wrap-around; e.g. with mask 7,
                    // slot 7 moves to 8, which masks to 0. The 0.7 load limit in tableSize leaves
                    // empty slots, so the loop ends.
                    probe = slot + 1;
                } while (true);
            }
        }
        return false;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final UnmodifiableIterator unmodifiableIterator() {
        ImmutableList immutableList = this.asList;
        if (immutableList == null) {
            immutableList = createAsList();
            this.asList = immutableList;
        }
        return immutableList.listIterator(0);
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    public final RegularImmutableList createAsList() {
        Object[] elements = this.elements;
        return ImmutableList.fromArray(this.size, elements);
    }

    @Override
    public final Iterator iterator() {
        ImmutableList immutableList = this.asList;
        if (immutableList == null) {
            immutableList = createAsList();
            this.asList = immutableList;
        }
        return immutableList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }

    static {
        Object[] emptyElements;
        Object[] emptyTable = emptyElements = new Object[0];
        // The empty set shares one zero-length array for both elements and table.
        EMPTY = new RegularImmutableSet(0, 0, 0, emptyElements, emptyTable);
    }
}
