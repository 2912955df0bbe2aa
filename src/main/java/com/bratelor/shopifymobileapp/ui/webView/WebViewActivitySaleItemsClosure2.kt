/*
 * A stateless function object whose every call returns a fresh, empty SaleItem list, so callers
 * never share one.
 */
package com.bratelor.shopifymobileapp.ui.webView

import com.bratelor.shopifymobileapp.data.models.hulkMobile.SaleItem

internal object WebViewActivitySaleItemsClosure2 : () -> ArrayList<SaleItem> {
    override fun invoke(): ArrayList<SaleItem> {
        return arrayListOf()
    }
}
