/*
 * Gives the app access to Shopify Admin REST calls through the ShopifyAdminRepository interface,
 * handing each request to the injected ShopifyAdminRestInterface. Every method except the
 * inventory lookup returns a cold Flow that makes one request through the inherited safeApiCall
 * and emits one Resource result. flowOn(Dispatchers.IO) runs that request on the IO dispatcher,
 * while the caller collects in its own context. The calls share no state beyond the apiService
 * reference.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.ArticleModel
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.CancelOrderResponse
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.DraftOrderStatusResponse
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.FilteredProducts
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.MetaFieldsResponse
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.OrderDetailModel
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.PageModel
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.StoreThemeResponse
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.VariantInventoryResponse
import com.bratelor.shopifymobileapp.data.remote.ShopifyAdminRestInterface
import com.bratelor.shopifymobileapp.repository.service.BaseApiResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.HashMap

/**
 * apiService is internal, not private, so other code in the same module can reach the REST
 * interface directly.
 */
class ShopifyAdminRepositoryImpl(internal val apiService: ShopifyAdminRestInterface) : BaseApiResponse(),
    ShopifyAdminRepository {


    /**
     * Unlike the other methods, this one returns the bare response with no Resource wrapper and no
     * dispatcher switch. It runs on the caller's dispatcher, and anything apiService throws
     * reaches the caller.
     */
    override suspend fun getVariantInventory(inventoryItemId: String): VariantInventoryResponse {
        // the first two request parameters keep their defaults
        return apiService.getVariantInventory(id = inventoryItemId)
    }

    override suspend fun getStatusOfAnOrder(orderId: String): Flow<Resource<DraftOrderStatusResponse>> {
        // Because the flow is cold, nothing is sent until it is collected, and each new collection
        // repeats the request. The same holds for every flow built below.
        return flow {
            emit(safeApiCall { apiService.getStatusOfAnOrder(orderId = orderId) })
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getOrderDetailAdmin(orderId: String): Flow<Resource<OrderDetailModel>> {
        return flow {
            emit(safeApiCall { apiService.getOrderDetailAdmin(orderId = orderId) })
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun cancelAnOrder(orderId: String): Flow<Resource<CancelOrderResponse>> {
        return flow {
            emit(safeApiCall { apiService.cancelAnOrder(orderId = orderId) })
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getPagesResponse(pageId: String): Flow<Resource<PageModel>> {
        return flow {
            emit(safeApiCall { apiService.getPagesResponse(pageId = pageId) })
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getArticleResponse(
        blogId: String,
        articleId: String
    ): Flow<Resource<ArticleModel>> {
        return flow {
            emit(safeApiCall { apiService.getArticleResponse(blogId = blogId, articleId = articleId) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * filteredKeys goes to the keys argument and queries to the query map. The lambda reads the
     * map at collection time, so changes made to it before then alter the request.
     */
    override suspend fun getFilteredProducts(handle: String,  filteredKeys: String,queries: HashMap<String, String>
    ): Flow<Resource<FilteredProducts>> {
        return flow {
            emit(safeApiCall { apiService.getFilteredProducts(handle = handle, keys = filteredKeys, queryMap = queries) })
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getProductMetaFields(productId: String):Flow<Resource<MetaFieldsResponse>> {
        return flow {
            emit(safeApiCall { apiService.getProductMetaFields(id = productId) })
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getStoreThemeId(): Flow<Resource<StoreThemeResponse>> {
        return flow {
            emit(safeApiCall { apiService.getStoreThemeId()})
        }.flowOn(Dispatchers.IO)
    }


}
