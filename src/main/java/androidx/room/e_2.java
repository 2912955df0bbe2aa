/*
 * A Runnable that on opcode 0 passes a MultiInstanceInvalidationClient to its static helper and
 * otherwise calls release(null) on a SessionImpl.
 */
package androidx.room;

import drm.SessionImpl;

public final class e_2 implements Runnable {
    // selects which posted action run() performs
    public final int e;
    public final Object f;

    public e_2(Object target, int opcode) {
        this.e = opcode;
        this.f = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int opcode = this.e;
        Object target = f;
        switch (opcode) {
            case 0:
                MultiInstanceInvalidationClient.a((MultiInstanceInvalidationClient) target);
                return;
            // Any opcode other than 0 expects a SessionImpl target, or the cast throws.
            default:
                ((SessionImpl) target).release(null);
                return;
        }
    }
}
