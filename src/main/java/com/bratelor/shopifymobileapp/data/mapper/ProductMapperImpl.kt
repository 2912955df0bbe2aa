/*
 * Converts product lists from three sources into the app's ProductModel: a Shopify GraphQL
 * products page, a BoostProduct list and a SearchaniseProduct list. The GraphQL and Boost paths
 * take ids and prices from the first variant only. Only the GraphQL path keeps each edge's cursor
 * and the page's hasNextPage flag, which a caller needs to request the following page. Missing
 * nested data becomes null fields rather than an exception.
 */
package com.bratelor.shopifymobileapp.data.mapper

import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.data.models.search.boost.BoostProduct
import com.bratelor.shopifymobileapp.data.models.search.searchanise.SearchaniseProduct
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProducts
import com.bratelor.shopifymobileapp.repository.models.local.ProductModel
import com.bratelor.shopifymobileapp.repository.models.local.ShopifyProductsResponse

import java.util.ArrayList

class ProductMapperImpl : ProductMapper {

    override fun toProductMapper(products: ShopifyProducts?): ShopifyProductsResponse {

        // A null products object, null page info or null flag all count as no further page.
        val hasNextPage = products?.pageInfo?.hasNextPage ?: false

        // A null edges list yields an empty list, so the response always carries a list.
        // getOrNull(0) gives a null variant id, price or image for a product with no variants or
        // images instead of throwing, and a null availableForSale becomes false.
        val shopifyProductsList: List<ProductModel> =
            products?.edges?.map { product ->
                ProductModel(
                    product.node?.id?.decodeShopifyId(),
                    product.node?.title,
                    product.node?.vendor,
                    variantId = product.node?.variants?.edges?.getOrNull(0)?.node?.id?.decodeShopifyId(),
                    product.node?.variants?.edges?.getOrNull(0)?.node?.price?.amount,
                    product.node?.variants?.edges?.getOrNull(0)?.node?.compareAtPrice?.amount,
                    product.node?.images?.edges?.getOrNull(0)?.node?.originalSrc,
                    product.node?.availableForSale ?: false,
                    cursor = product.cursor
                )
            } ?: emptyList()
        return ShopifyProductsResponse(hasNextPage, shopifyProductsList)
    }

    /**
     * Copies each BoostProduct, in order, into a new list and leaves the input unchanged. The
     * ninth argument, which toProductMapper passes by name as cursor, is null here.
     */
    override fun toBoostProductMapper(products: ArrayList<BoostProduct>): ArrayList<ProductModel> {
        val list: ArrayList<ProductModel> = arrayListOf()
        products.forEach {
            list.add(
                ProductModel(
                    it.id,
                    it.title,
                    it.vendor,
                    it.variants?.getOrNull(0)?.id,
                    it.variants?.getOrNull(0)?.price,
                    it.variants?.getOrNull(0)?.compareAtPrice,
                    it.images?.`1`,
                    it.available,
                    null
                )
            )
        }
        return list
    }

    /**
     * Uses named arguments for the fields this source supplies and leaves vendor, variant id and
     * compare-at price to the ProductModel defaults. Every product is marked available for sale,
     * whatever the source data says.
     */
    override fun toSearchaniseProductMapper(products: ArrayList<SearchaniseProduct>): ArrayList<ProductModel> {
        val list: ArrayList<ProductModel> = arrayListOf()
        products.forEach {
            list.add(
                ProductModel(
                    it.productId,
                    it.title,
                    currentPrice = it.price,
                    image = it.shopifyImages?.getOrNull(0),
                    isAvailableForSale = true,
                )
            )
        }
        return list
    }
}
