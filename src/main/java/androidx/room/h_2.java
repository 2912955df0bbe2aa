/*
 * A Runnable that on opcode 0 passes a QueryInterceptorDatabase to its static E method and on any
 * other opcode calls CartFragment.runPostedUpdate with the target.
 */
package androidx.room;

import com.bratelor.shopifymobileapp.ui.dashboard.cart.CartFragment;

public final class h_2 implements Runnable {
    // selects which posted action run() performs
    public final int e;
    public final Object f;

    public h_2(Object target, int opcode) {
        this.e = opcode;
        this.f = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int opcode = this.e;
        Object target = f;
        switch (opcode) {
            case 0:
                QueryInterceptorDatabase.E((QueryInterceptorDatabase) target);
                return;
            // The target must be a CartFragment here or the cast throws ClassCastException.
            default:
                CartFragment.runPostedUpdate((CartFragment) target);
                return;
        }
    }
}
