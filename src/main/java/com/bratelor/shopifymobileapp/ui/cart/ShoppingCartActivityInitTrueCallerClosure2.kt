/*
 * A callback that prints whatever value it receives to standard output, including null.
 */
package com.bratelor.shopifymobileapp.ui.cart

internal object ShoppingCartActivityInitTrueCallerClosure2 : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        print(p1)
    }
}
