/*
 * Declares the Retrofit endpoints the app uses to call a Shopify store's REST API, one suspend
 * function per request. Most calls send the `X-Shopify-Access-Token` header, defaulting to
 * `AppFeatures.shopifyToken`, and admin paths fill `{api_version}` from
 * `BaseApplication.API_VERSION`. Callers therefore usually supply only ids, or a body, as named
 * arguments. Every call returns a `Response` wrapper except `getVariantInventory`, which returns
 * the parsed body directly.
 */
package com.bratelor.shopifymobileapp.data.remote

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.ArticleModel
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.AssetUploadRequestBody
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.AssetUploadResponse
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.CancelOrderResponse
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.DraftOrderStatusResponse
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.FilteredProducts
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.MetaFieldsResponse
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.OrderDetailModel
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.PageModel
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.StoreThemeResponse
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.VariantInventoryResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

import java.util.HashMap

interface ShopifyAdminRestInterface {
    /**
     * The defaulted token comes first, so callers must pass `blogId` and `articleId` by name to
     * keep the default. This path has no `admin/api` prefix and resolves against the Retrofit
     * instance's base URL as written.
     */
    @GET("blogs/{blog_id}/articles/{article_id}.json")
    suspend fun getArticleResponse(
        @Header("X-Shopify-Access-Token") token: String = AppFeatures.shopifyToken,
        @Path("blog_id") blogId: String,
        @Path("article_id") articleId: String
    ): Response<ArticleModel>

    @GET("pages/{page_id}.json")
    suspend fun getPagesResponse(
        @Header("X-Shopify-Access-Token") token: String = AppFeatures.shopifyToken,
        @Path("page_id") pageId: String
    ): Response<PageModel>

    @GET("collections/{handle}/{keys}")
    suspend fun getFilteredProducts(
        @Path("handle") handle: String,
        @Path("keys") keys: String,
        @QueryMap queryMap: HashMap<String, String>
    ): Response<FilteredProducts>

    /**
     * With both the token and the version defaulted, a typical call is
     * `getOrderDetailAdmin(orderId = "123")`.
     */
    @GET("admin/api/{api_version}/orders/{order_id}.json")
    suspend fun getOrderDetailAdmin(
        @Header("X-Shopify-Access-Token") token: String = AppFeatures.shopifyToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Path("order_id") orderId: String
    ): Response<OrderDetailModel>

    /**
     * The POST has no body, so only the token and the path select the order to cancel.
     */
    @POST("admin/api/{api_version}/orders/{order_id}/cancel.json")
    suspend fun cancelAnOrder(
        @Header("X-Shopify-Access-Token") token: String = AppFeatures.shopifyToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Path("order_id") orderId: String
    ): Response<CancelOrderResponse>

    /**
     * This reuses the `order_id` placeholder name, but the request goes to the `draft_orders`
     * resource.
     */
    @GET("admin/api/{api_version}/draft_orders/{order_id}.json")
    suspend fun getStatusOfAnOrder(
        @Header("X-Shopify-Access-Token") token: String = AppFeatures.shopifyToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Path("order_id") orderId: String
    ): Response<DraftOrderStatusResponse>

    /**
     * Because the return type is not `Response`, Retrofit throws on a non-2xx status instead of
     * returning it. Callers need a try/catch here rather than an `isSuccessful` check.
     */
    @GET("admin/api/{api_version}/variants/{id}.json")
    suspend fun getVariantInventory(
        @Header("X-Shopify-Access-Token") token: String = AppFeatures.shopifyToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Path("id") id : String
    ): VariantInventoryResponse

    @GET("admin/api/{api_version}/products/{id}/metafields.json")
    suspend fun getProductMetaFields(
        @Header("X-Shopify-Access-Token") token: String = AppFeatures.shopifyToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Path("id") id : String
    ): Response<MetaFieldsResponse>


    /**
     * This lists the store's themes, and `uploadAssetToStore` needs a `themeId` to build its path.
     */
    @GET("admin/api/{api_version}/themes.json")
    suspend fun getStoreThemeId(
        @Header("X-Shopify-Access-Token") token: String = AppFeatures.shopifyToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION
    ): Response<StoreThemeResponse>

    /**
     * The `assetsRequest` object is serialized by the Retrofit converter as the PUT body.
     */
    @PUT("admin/api/{api_version}/themes/{theme_id}/assets.json")
    suspend fun uploadAssetToStore(
        @Header("X-Shopify-Access-Token") token: String = AppFeatures.shopifyToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Path("theme_id") themeId: String,
        @Body assetsRequest: AssetUploadRequestBody
    ): Response<AssetUploadResponse>
}
