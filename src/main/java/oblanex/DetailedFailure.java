/*
 * Status exception that carries, beyond the code and message passed to the superclass, an extra
 * code, a long size and an extra message.
 */
package oblanex;

public final class DetailedFailure extends StatusException {
    public final int extraCode;
    public final long extraSize;
    public final String extraMessage;

    public DetailedFailure(int i8, String str, int i9, long j6, String str2) {
        super(i8, str);
        this.extraCode = i9;
        this.extraSize = j6;
        this.extraMessage = str2;
    }
}
