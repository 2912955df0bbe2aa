/*
 * A Runnable with a target and one argument. Opcode 0 passes a MultiInstanceInvalidationClient and
 * a String array to the static x method of MultiInstanceInvalidationClient$callback$1. Any other
 * opcode passes a WishListActivity and an AdvancedWishListProduct to onProductPosted.
 */
package androidx.room;

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProduct;
import com.bratelor.shopifymobileapp.ui.wishlist.WishListActivity;

public final class g_2 implements Runnable {
    // selects which posted action run() performs
    public final int e;
    public final Object f;
    public final Object g;

    /**
     * The caller must pair the opcode with matching types, since run() casts f and g without
     * checks.
     */
    public g_2(int opcode, Object target, Object argument) {
        this.e = opcode;
        this.f = target;
        this.g = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int opcode = this.e;
        Object argument = this.g;
        Object target = this.f;
        switch (opcode) {
            case 0:
                MultiInstanceInvalidationClient$callback$1.x((MultiInstanceInvalidationClient) target, (String[]) argument);
                return;
            default:
                WishListActivity.onProductPosted((WishListActivity) target, (AdvancedWishListProduct) argument);
                return;
        }
    }
}
