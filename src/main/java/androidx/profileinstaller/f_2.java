/*
 * A Runnable that carries one target object and an opcode, and when run casts the target to the
 * type that opcode expects and performs a single action on it.
 */
package androidx.profileinstaller;

import android.content.Context;

import mediasource.ProgressivePeriod;

public final class f_2 implements Runnable {
    // selects which posted action run() performs
    public final int e;
    public final Object f;

    public f_2(Object target, int opcode) {
        this.e = opcode;
        this.f = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int opcode = this.e;
        Object target = f;
        switch (opcode) {
            case 0:
                ProfileInstallerInitializer.b((Context) target);
                return;
            // Any opcode other than 0 lands here, so the target must be a ProgressivePeriod or
            // run() throws ClassCastException; the only effect is setting lengthKnown to true.
            default:
                ((ProgressivePeriod) target).lengthKnown = true;
                return;
        }
    }
}
