/*
 * A Runnable that on opcode 0 passes a QueryInterceptorDatabase to its static g method and
 * otherwise calls refresh() on a PlayerPanel.
 */
package androidx.room;

import java.util.Set;

import playerui.PlayerPanel;

public final class p_2 implements Runnable {
    // selects which posted action run() performs
    public final int e;
    public final Object f;

    public p_2(Object target, int opcode) {
        this.e = opcode;
        this.f = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int opcode = this.e;
        Object target = f;
        switch (opcode) {
            case 0:
                QueryInterceptorDatabase.g((QueryInterceptorDatabase) target);
                return;
            // Any non-zero opcode requires a PlayerPanel target, or the cast throws.
            default:
                Set<Integer> ids = PlayerPanel.IDS;
                ((PlayerPanel) target).refresh();
                return;
        }
    }
}
