/*
 * Declares calls to the store's admin API for variant inventory, product metafields and
 * metafield-filtered products, pages, articles, the theme id, and order detail, cancellation and
 * status. Every call suspends, and all but getVariantInventory return a Flow of Resource.
 */
package com.bratelor.shopifymobileapp.data.repository

import kotlinx.coroutines.flow.Flow
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.ArticleModel
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.CancelOrderResponse
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.DraftOrderStatusResponse
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.FilteredProducts
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.MetaFieldsResponse
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.OrderDetailModel
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.PageModel
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.StoreThemeResponse
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.VariantInventoryResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import java.util.HashMap

interface ShopifyAdminRepository {
    /**
     * Returns the response directly with no Resource state, so a caller sees no loading or error
     * wrapper.
     */
    suspend fun getVariantInventory(
        variantId: String
    ): VariantInventoryResponse

    suspend fun getProductMetaFields(
        productId: String
    ): Flow<Resource<MetaFieldsResponse>>

    /**
     * Needs both a product id and a metafield key, plus extra string query parameters in the map.
     */
    suspend fun getFilteredProducts(
        productId: String,
        metaFieldsKey: String,
        queryHashMap: HashMap<String, String>
    ): Flow<Resource<FilteredProducts>>

    suspend fun getPagesResponse(
        pageHandle: String
    ): Flow<Resource<PageModel>>

    /**
     * An article is addressed by its blog id and its own id together.
     */
    suspend fun getArticleResponse(
        blogId: String,
        articleId: String
    ): Flow<Resource<ArticleModel>>

    suspend fun getStoreThemeId(): Flow<Resource<StoreThemeResponse>>

    suspend fun getOrderDetailAdmin(
        orderId: String
    ): Flow<Resource<OrderDetailModel>>

    suspend fun cancelAnOrder(
        orderId: String
    ): Flow<Resource<CancelOrderResponse>>

    suspend fun getStatusOfAnOrder(
        orderId: String
    ): Flow<Resource<DraftOrderStatusResponse>>
}
