/*
 * A Runnable that on opcode 0 passes a QueryInterceptorDatabase to its static v method and
 * otherwise calls B() on a DashMediaSource.
 */
package androidx.room;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

public final class m_2 implements Runnable {
    // selects which posted action run() performs
    public final int e;
    public final Object f;

    public m_2(Object target, int opcode) {
        this.e = opcode;
        this.f = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int opcode = this.e;
        Object target = f;
        switch (opcode) {
            case 0:
                QueryInterceptorDatabase.v((QueryInterceptorDatabase) target);
                return;
            // Any non-zero opcode requires a DashMediaSource target, or the cast throws.
            default:
                int i = DashMediaSource.U;
                ((DashMediaSource) target).B();
                return;
        }
    }
}
