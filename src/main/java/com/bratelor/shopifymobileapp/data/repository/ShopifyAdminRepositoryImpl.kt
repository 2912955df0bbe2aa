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

class ShopifyAdminRepositoryImpl(private val apiService: ShopifyAdminRestInterface) : BaseApiResponse(),
    ShopifyAdminRepository {


    override suspend fun getVariantInventory(inventoryItemId: String): VariantInventoryResponse {
        // the first two request parameters keep their defaults
        return apiService.getVariantInventory(inventoryItemId = inventoryItemId)
    }

    override suspend fun getStatusOfAnOrder(orderId: String): Flow<Resource<DraftOrderStatusResponse>> {
        return flow {
            emit(safeApiCall { apiService.getStatusRequest(orderId) })
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getOrderDetailAdmin(orderId: String): Flow<Resource<OrderDetailModel>> {
        return flow {
            emit(safeApiCall { apiService.getOrderDetailRequest(orderId) })
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun cancelAnOrder(orderId: String): Flow<Resource<CancelOrderResponse>> {
        return flow {
            emit(safeApiCall { apiService.cancelAnOrderRequest(orderId) })
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getPagesResponse(pageId: String): Flow<Resource<PageModel>> {
        return flow {
            emit(safeApiCall { apiService.getPageRequest(pageId) })
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getArticleResponse(
        blogId: String,
        articleId: String
    ): Flow<Resource<ArticleModel>> {
        return flow {
            emit(safeApiCall { apiService.getArticleRequest(blogId, articleId) })
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getFilteredProducts(handle: String,  filteredKeys: String,queries: HashMap<String, String>
    ): Flow<Resource<FilteredProducts>> {
        return flow {
            emit(safeApiCall { apiService.getFilteredProductsRequest(handle,filteredKeys, queries = queries) })
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getProductMetaFields(productId: String):Flow<Resource<MetaFieldsResponse>> {
        return flow {
            emit(safeApiCall { apiService.getProductMetaFieldsRequest(productId) })
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getStoreThemeId(): Flow<Resource<StoreThemeResponse>> {
        return flow {
            emit(safeApiCall { apiService.getStoreThemeRequest()})
        }.flowOn(Dispatchers.IO)
    }


}
