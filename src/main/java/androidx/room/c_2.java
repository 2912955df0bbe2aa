/*
 * A Runnable that on opcode 0 passes an InvalidationTracker to its static helper, and otherwise
 * calls f() on a FirebaseMessaging instance only when g.b() returns true.
 */
package androidx.room;

import com.google.firebase.messaging.FirebaseMessaging;

public final class c_2 implements Runnable {
    // selects which posted action run() performs
    public final int e;
    public final Object f;

    public c_2(Object target, int opcode) {
        this.e = opcode;
        this.f = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int opcode = this.e;
        Object target = f;
        switch (opcode) {
            case 0:
                InvalidationTracker.a((InvalidationTracker) target);
                return;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                // When the check returns false the run ends with no call at all.
                if (firebaseMessaging.g.b()) {
                    firebaseMessaging.f();
                    return;
                }
                return;
        }
    }
}
