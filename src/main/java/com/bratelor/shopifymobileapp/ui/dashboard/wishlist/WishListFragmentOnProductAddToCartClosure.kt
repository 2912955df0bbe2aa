/*
 * Fetches product details for a wish-list product and hands them to the fragment to build a cart
 * entry. It builds a GraphQL body from the product-details query for pID and calls the view
 * model's getProductDetails inside runCatching. On success it passes the returned node and the
 * wish-list model to mapWishListProductToCartModel on the UI thread. If the call throws, it hides
 * the loader and shows the exception's localized message in a Snackbar.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.findSnackbarText
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProduct
import com.bratelor.shopifymobileapp.data.repository.GraphQlBodies
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import kotlinx.coroutines.CoroutineScope

internal class WishListFragmentOnProductAddToCartClosure(
    private val pID: String,
    private val fragment: WishListFragment,
    private val model: AdvancedWishListProduct,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val body = GraphQlBodies.buildGraphQlBody(GraphQLQuery.productDetailsQuery2(pID).toString())
        kotlin.runCatching {
            // A null response or a missing node yields null on the success path, not a failure.
            fragment.mViewModel.getProductDetails(body)?.node
        }.onSuccess { productDetails ->
            fragment.activity?.runOnUiThread {
                fragment.mapWishListProductToCartModel(productDetails, model)
            }
        }.onFailure { e ->
            fragment.activity?.runOnUiThread {
                fragment.mLoader.hide()
                val binding = fragment.binding
                val message = e.localizedMessage
                // An exception with no localized message hides the loader but shows no Snackbar.
                if (!message.isNullOrEmpty()) {
                    val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                    snackbar.findSnackbarText(R.id.snackbar_text).typeface =
                        BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                    snackbar.show()
                }
            }
        }
    }
}
