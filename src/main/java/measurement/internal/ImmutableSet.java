/*
 * Base for immutable hash sets and the factory that builds them. construct removes duplicates from
 * an input array by inserting into an open-addressed table sized by tableSize. It reuses the input
 * array to hold the distinct elements in first-seen order, then returns the shared empty set, a
 * SingletonImmutableSet or a RegularImmutableSet. equals compares size and containment, and uses
 * stored hashes as a shortcut when both sets are regular sets.
 */
package measurement.internal;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public static final int NONE;
    /**
     * Cached list view, filled by RegularImmutableSet on its first iteration.
     */
    @CheckForNull public transient ImmutableList asList;

    static {
        NONE = 0;
    }

    /**
     * Returns a power of two that keeps setSize within 0.7 of it; e.g. setSize 5: highestOneBit(4)
     * is 4, doubled to 8, and 8 * 0.7 = 5.6 >= 5, so 8. Sizes below 2 count as 2. From the shown
     * threshold up to 2^30 the result is capped at 2^30, and larger inputs throw.
     */
    public static int tableSize(int setSize) {
        setSize = Math.max(setSize, 2);
        if (setSize >= 751619276) {
            if (setSize >= 1073741824) {
                throw new IllegalArgumentException("collection too large");
            }
            return 1073741824;
        }
        int size = Integer.highestOneBit(setSize - 1);
        do {
            size += size;
        } while ((double) size * 0.7 < (double) setSize);
        return size;
    }

    /**
     * Modifies elements in place: the first uniqueCount slots end up holding the distinct values
     * and the rest are nulled. A null element throws NullPointerException.
     */
    public static ImmutableSet construct(int count, Object... elements) {
        if (count != 0) {
            if (count != 1) {
                int tableSize = tableSize(count);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hashSum = 0;
                int uniqueCount = 0;
                for (int index = 0; index < count; index++) {
                    Object element = elements[index];
                    if (element == null) {
                        throw new NullPointerException(android.support.v4.media.a_2.a("at index ", index));
                    }
                    int hash = element.hashCode();
                    // smear the hash code, then probe the open-addressed table linearly
                    int probe = (int) (Integer.rotateLeft((int) (hash * -862048943L), 15) * 461845907L);
                    while (true) {
                        int slot = probe & mask;
                        Object existing = table[slot];
                        if (existing == null) {
                            // Writing back at uniqueCount keeps the distinct elements packed at
                            // the front in input order; a duplicate leaves both the array and the
                            // table unchanged.
                            elements[uniqueCount] = element;
                            table[slot] = element;
                            // hashSum adds raw hashCodes, which gives the same sum that hashCode()
                            // below computes by iterating.
                            hashSum += hash;
                            uniqueCount++;
                            break;
                        }
                        if (existing.equals(element)) {
                            break;
                        }
                        probe++;
                    }
                }
                Arrays.fill(elements, uniqueCount, count, null);
                if (uniqueCount == 1) {
                    Object onlyElement = elements[0];
                    onlyElement.getClass();
                    return new SingletonImmutableSet(onlyElement);
                }
                int halfTableSize = tableSize / 2;
                // If duplicates shrank the set enough that a table half this size would do, the
                // set is rebuilt from the packed prefix; e.g. 8 inputs with 2 distinct values get
                // table 16, but 2 needs only 4, which is below 8.
                if (tableSize(uniqueCount) < halfTableSize)
                    return construct(uniqueCount, elements);
                // Small results get a copy of the array sized to fit; larger ones keep the input
                // array, whose tail is already null.
                if (uniqueCount < 10)
                    elements = Arrays.copyOf(elements, uniqueCount);

                return new RegularImmutableSet(hashSum, mask, uniqueCount, elements, table);
            } else {
                Object onlyElement = elements[0];
                onlyElement.getClass();
                return new SingletonImmutableSet(onlyElement);
            }
        } else return RegularImmutableSet.EMPTY;
    }

    @Override
    public final boolean equals(@CheckForNull Object other) {
        boolean result;
        if (other == this) {
            result = true;
            return result;
        }
        // Two regular sets with different cached hashes cannot be equal, so containment is never
        // scanned in that case.
        if (other instanceof ImmutableSet && this instanceof RegularImmutableSet) {
            ImmutableSet immutableSet = (ImmutableSet) other;
            immutableSet.getClass();
            if (immutableSet instanceof RegularImmutableSet) {
                int hash = hashCode();
                if (hash != other.hashCode()) {
                    result = false;
                    return result;
                }
            }
        }
        if (other != this) {
            if (other instanceof Set) {
                Set<Object> set = (Set) other;
                try {
                    int size = size();
                    int otherSize = set.size();
                    if (size != otherSize) {
                        result = false;
                        return result;
                    }

                    // Equal sizes plus containment give equality; a NullPointerException or
                    // ClassCastException during the check counts as not equal.
                    result = containsAll(set);
                    return result;
                } catch (NullPointerException | ClassCastException ignored) {
                }
                result = false;
            } else {
                result = false;
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        Iterator<Object> iterator = iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (obj != null)
                hash += obj.hashCode();
            else
                hash += 0;
        }
        return hash;
    }

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    public abstract UnmodifiableIterator unmodifiableIterator();
}
