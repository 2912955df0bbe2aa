/*
 * Runs as a suspend block in a coroutine, and the scope argument is not used. It fetches product
 * details for productId through the GraphQL repository and hides the progress loader. It then
 * builds a cart model from the product node and its first variant and hands it to the activity on
 * the UI thread. Nothing reaches the activity when the body, its data, the node or the cart model
 * is null.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.commons.extensions.convertToCartModel
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyVariantNode
import com.bratelor.shopifymobileapp.data.repository.GraphQlBodies
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import kotlinx.coroutines.CoroutineScope

// Loads the cross-sell product and hands its first variant to the activity as a cart item.
internal class ProductDetailsViewModelCrossSellProductAddToCartClosure(
    private val productId: String,
    private val viewModel: ProductDetailsViewModel,
    private val activity: ProductDetailActivity,
    private val mLoader: ProgressUtil
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val shopifyProductDetailsQuery2 = GraphQLQuery.productDetailsQuery2(productId).toString()

        val body = GraphQlBodies.buildGraphQlBody(shopifyProductDetailsQuery2)

        val dataResponse = viewModel.shopifyGraphQLRepository.getProductDetailsAsResponseBody(body)

        val dataResponseData = dataResponse.body()?.data

        // The loader hides as soon as any response arrives, even an empty one, and it is posted to
        // the UI thread because invoke may run off it.
        activity.runOnUiThread { mLoader.hide() }

        dataResponseData?.run {
            val productNode = dataResponseData.node

            var variantNode: ShopifyVariantNode? = null
            productNode?.let {
                variantNode = it.variants?.edges?.get(0)?.node
            }

            val cartModel = productNode?.convertToCartModel(variantNode, 1)

            cartModel?.run {
                activity.runOnUiThread {
                    cartModel?.let {
                        activity.setUpSellCrossSellFromMainProduct(false)
                        // The main-product flag is cleared before the availability check, which
                        // takes the model's second component first.
                        activity.checkProductAvailableOrNot(it.second, it.first)
                    }
                }
            }
        }
    }
}
