/*
 * A Runnable that on opcode 0 passes a QueryInterceptorStatement to its static g method and
 * otherwise calls ProductDetailActivity.runPostedUpdate with the target.
 */
package androidx.room;

import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity;

public final class u_2 implements Runnable {
    // selects which posted action run() performs
    public final int e;
    public final Object f;

    /**
     * Opcode 0 needs a QueryInterceptorStatement and any other value a ProductDetailActivity, or
     * run() throws on the cast.
     */
    public u_2(Object target, int opcode) {
        this.e = opcode;
        this.f = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int opcode = this.e;
        Object target = f;
        switch (opcode) {
            case 0:
                QueryInterceptorStatement.g((QueryInterceptorStatement) target);
                return;
            default:
                ProductDetailActivity.runPostedUpdate((ProductDetailActivity) target);
                return;
        }
    }
}
