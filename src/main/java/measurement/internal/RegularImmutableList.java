/*
 * ImmutableList backed by an array of which only the first size slots count. get rejects an index
 * at or past size and throws NullPointerException on a null slot. copyIntoArray and the internal
 * array accessors cover that same prefix.
 */
package measurement.internal;

public final class RegularImmutableList extends ImmutableList {
    /**
     * Shared empty instance that fromArray and subList return for length zero.
     */
    public static final RegularImmutableList EMPTY2 = new RegularImmutableList(new Object[0], 0);
    public final transient Object[] array;
    public final transient int size;

    public RegularImmutableList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final void copyIntoArray(Object[] dst) {
        System.arraycopy(this.array, 0, dst, 0, this.size);
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.size);
        Object obj = this.array[index];
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
