/*
 * Contract for variant inventory, product metafields, filtered products, pages, articles, the
 * store theme, and order details, cancellation and status. All calls are Kotlin suspend functions.
 * Every one except getVariantInventory resumes with a Flow of Resource values that the caller then
 * collects. getVariantInventory resumes with the response itself.
 */
package com.bratelor.shopifymobileapp.data.repository;

import kotlinx.coroutines.flow.Flow;

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.ArticleModel;
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.CancelOrderResponse;
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.DraftOrderStatusResponse;
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.FilteredProducts;
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.MetaFieldsResponse;
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.OrderDetailModel;
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.PageModel;
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.StoreThemeResponse;
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.VariantInventoryResponse;
import com.bratelor.shopifymobileapp.repository.service.Resource;

import kotlin.coroutines.Continuation;

import java.util.HashMap;

public interface ShopifyAdminRepository {

    Object getVariantInventory(
            String variantId,
            Continuation<? super VariantInventoryResponse> continuation
    );

    Object getProductMetaFields(
            String productId,
            Continuation<? super Flow<Resource<MetaFieldsResponse>>> continuation
    );

    /**
     * Takes a product id, a metafield key and a string query map together; the flow emits
     * FilteredProducts.
     */
    Object getFilteredProducts(
            String productId,
            String metaFieldsKey,
            HashMap<String, String> queryHashMap,
            Continuation<? super Flow<Resource<FilteredProducts>>> continuation
    );

    /**
     * Pages are looked up by handle alone, while articles below need both a blog id and an article
     * id.
     */
    Object getPagesResponse(
            String pageHandle,
            Continuation<? super Flow<Resource<PageModel>>> continuation
    );

    Object getArticleResponse(
            String blogId,
            String articleId,
            Continuation<? super Flow<Resource<ArticleModel>>> continuation
    );

    /**
     * Takes no arguments, unlike every other call here.
     */
    Object getStoreThemeId(
            Continuation<? super Flow<Resource<StoreThemeResponse>>> continuation
    );

    Object getOrderDetailAdmin(
            String orderId,
            Continuation<? super Flow<Resource<OrderDetailModel>>> continuation
    );

    /**
     * Keyed by the same order id as getOrderDetailAdmin and getStatusOfAnOrder; the flow emits a
     * CancelOrderResponse.
     */
    Object cancelAnOrder(
            String orderId,
            Continuation<? super Flow<Resource<CancelOrderResponse>>> continuation
    );

    Object getStatusOfAnOrder(
            String orderId,
            Continuation<? super Flow<Resource<DraftOrderStatusResponse>>> continuation
    );

}
