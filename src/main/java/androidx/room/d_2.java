/*
 * Appends four strings to the given StringBuilder in argument order.
 */
package androidx.room;

public final class d_2 {
    public static void a(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
