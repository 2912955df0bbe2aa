/*
 * Read-only view of a slice of another ImmutableList. Every index is shifted by offset and bounded
 * by length, with no copying. Internal array positions are reported relative to the parent's, so
 * offsets add up through the parent.
 */
package measurement.internal;

import javax.annotation.CheckForNull;

public final class ImmutableSubList extends ImmutableList {
    public final transient int length;
    public final ImmutableList parentList;
    public final transient int offset;

    public ImmutableSubList(ImmutableList parentList, int offset, int length) {
        this.parentList = parentList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int internalArrayEnd() {
        // e.g. a parent starting at 2 with offset 3 and length 4 gives start 5 and end 9.
        return this.parentList.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final int internalArrayStart() {
        return this.parentList.internalArrayStart() + this.offset;
    }

    @CheckForNull
    @Override
    public final Object[] internalArray() {
        return this.parentList.internalArray();
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
        // Checks the bounds against this view's length, then slices the parent with shifted bounds
        // rather than wrapping this view again.
        return this.parentList.subList(fromIndex + this.offset, toIndex + this.offset);
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.length);
        return this.parentList.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
