/*
 * A Runnable that on opcode 0 passes a QueryInterceptorDatabase to its static d method and
 * otherwise passes a SearchView to its static h method.
 */
package androidx.room;

import com.google.android.material.search.SearchView;

public final class j_2 implements Runnable {
    // selects which posted action run() performs
    public final int e;
    public final Object f;

    /**
     * The opcode decides how f is cast in run(), so a mismatched pair throws ClassCastException
     * there.
     */
    public j_2(Object target, int opcode) {
        this.e = opcode;
        this.f = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int opcode = this.e;
        Object target = f;
        switch (opcode) {
            case 0:
                QueryInterceptorDatabase.d((QueryInterceptorDatabase) target);
                return;
            default:
                SearchView.h((SearchView) target);
                return;
        }
    }
}
