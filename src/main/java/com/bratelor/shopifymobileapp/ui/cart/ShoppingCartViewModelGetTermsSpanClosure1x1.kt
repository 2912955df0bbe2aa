/*
 * Click handler that opens WebViewActivity on the cart section's terms URL, passed as the "webUrl"
 * extra.
 */
package com.bratelor.shopifymobileapp.ui.cart

import android.content.Context
import android.content.Intent
import android.view.View
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity

internal class ShoppingCartViewModelGetTermsSpanClosure1x1(private val cartData: AppSectionData, private val context: Context) :
    (View) -> Unit {
    override fun invoke(it: View) {
        // The URL is read from cartData on each click; one that Utils.isValidUrl rejects makes the
        // click do nothing.
        if (Utils.isValidUrl(cartData.termConditionUrl)) {
            context.startActivity(
                Intent(
                    context,
                    WebViewActivity::class.java
                )
                    .putExtra("webUrl", cartData.termConditionUrl)
            )
        }
    }
}
