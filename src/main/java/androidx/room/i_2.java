/*
 * A Runnable whose opcode is fixed by the constructor used. The QueryInterceptorDatabase
 * constructor sets 0, and run() passes the database and text to its static w method. The
 * ProductDetailActivity constructor sets 1, and run() calls applyPostedText with the text and
 * activity.
 */
package androidx.room;

import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity;

public final class i_2 implements Runnable {
    // selects which posted action run() performs
    public final int e;
    public final Object g;
    public final String f;

    public i_2(QueryInterceptorDatabase queryInterceptorDatabase, String text) {
        this.e = 0;
        this.g = queryInterceptorDatabase;
        this.f = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int opcode = this.e;
        String text = this.f;
        Object target = this.g;
        switch (opcode) {
            case 0:
                QueryInterceptorDatabase.w((QueryInterceptorDatabase) target, text);
                return;
            default:
                ProductDetailActivity.applyPostedText(text, (ProductDetailActivity) target);
                return;
        }
    }

    /**
     * Argument order here is text first, the reverse of the other constructor; both store the
     * object in g and the string in f.
     */
    public i_2(String text, ProductDetailActivity productDetailActivity) {
        this.e = 1;
        this.f = text;
        this.g = productDetailActivity;
    }
}
