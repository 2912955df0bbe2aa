/*
 * A Runnable that on opcode 0 passes a QueryInterceptorStatement to its static o method and
 * otherwise passes the target to the static z method of the rtsp f_2 class.
 */
package androidx.room;

public final class w_2 implements Runnable {
    // selects which posted action run() performs
    public final int e;
    public final Object f;

    /**
     * run() casts f by opcode, so target and opcode must be paired correctly at construction.
     */
    public w_2(Object target, int opcode) {
        this.e = opcode;
        this.f = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int opcode = this.e;
        Object target = f;
        switch (opcode) {
            case 0:
                QueryInterceptorStatement.o((QueryInterceptorStatement) target);
                return;
            default:
                com.google.android.exoplayer2.source.rtsp.f_2.z((com.google.android.exoplayer2.source.rtsp.f_2) target);
                return;
        }
    }
}
