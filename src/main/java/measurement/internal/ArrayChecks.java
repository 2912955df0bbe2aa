/*
 * Throws NullPointerException at the first null among the first count entries; entries at or past
 * count are never inspected.
 */
package measurement.internal;

public final class ArrayChecks {
    public static void checkElementsNotNull(int count, Object[] elements) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                throw new NullPointerException(android.support.v4.media.a_2.a("at index ", i));
            }
        }
    }
}
