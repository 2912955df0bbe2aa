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

import xc.i0_2

import zc.a_2
import zc.f_2
import zc.i_2
import zc.o_2
import zc.p_2
import zc.s_2
import zc.u_2

import java.util.HashMap

interface ShopifyAdminRestInterface {
    @f_2("blogs/{blog_id}/articles/{article_id}.json")
    suspend fun getArticleResponse(
        @i_2("X-Shopify-Access-Token") token: String = AppFeatures.shopifyToken,
        @s_2("blog_id") blogId: String,
        @s_2("article_id") articleId: String
    ): i0_2<ArticleModel>

    @f_2("pages/{page_id}.json")
    suspend fun getPagesResponse(
        @i_2("X-Shopify-Access-Token") token: String = AppFeatures.shopifyToken,
        @s_2("page_id") pageId: String
    ): i0_2<PageModel>

    @f_2("collections/{handle}/{keys}")
    suspend fun getFilteredProducts(
        @s_2("handle") handle: String,
        @s_2("keys") keys: String,
        @u_2 queryMap: HashMap<String, String>
    ): i0_2<FilteredProducts>

    @f_2("admin/api/{api_version}/orders/{order_id}.json")
    suspend fun getOrderDetailAdmin(
        @i_2("X-Shopify-Access-Token") token: String = AppFeatures.shopifyToken,
        @s_2("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @s_2("order_id") orderId: String
    ): i0_2<OrderDetailModel>

    @o_2("admin/api/{api_version}/orders/{order_id}/cancel.json")
    suspend fun cancelAnOrder(
        @i_2("X-Shopify-Access-Token") token: String = AppFeatures.shopifyToken,
        @s_2("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @s_2("order_id") orderId: String
    ): i0_2<CancelOrderResponse>

    @f_2("admin/api/{api_version}/draft_orders/{order_id}.json")
    suspend fun getStatusOfAnOrder(
        @i_2("X-Shopify-Access-Token") token: String = AppFeatures.shopifyToken,
        @s_2("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @s_2("order_id") orderId: String
    ): i0_2<DraftOrderStatusResponse>

    @f_2("admin/api/{api_version}/variants/{id}.json")
    suspend fun getVariantInventory(
        @i_2("X-Shopify-Access-Token") token: String = AppFeatures.shopifyToken,
        @s_2("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @s_2("id") id : String
    ): VariantInventoryResponse

    @f_2("admin/api/{api_version}/products/{id}/metafields.json")
    suspend fun getProductMetaFields(
        @i_2("X-Shopify-Access-Token") token: String = AppFeatures.shopifyToken,
        @s_2("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @s_2("id") id : String
    ): i0_2<MetaFieldsResponse>


    @f_2("admin/api/{api_version}/themes.json")
    suspend fun getStoreThemeId(
        @i_2("X-Shopify-Access-Token") token: String = AppFeatures.shopifyToken,
        @s_2("api_version") apiVersion: String = BaseApplication.API_VERSION
    ): i0_2<StoreThemeResponse>

    @p_2("admin/api/{api_version}/themes/{theme_id}/assets.json")
    suspend fun uploadAssetToStore(
        @i_2("X-Shopify-Access-Token") token: String = AppFeatures.shopifyToken,
        @s_2("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @s_2("theme_id") themeId: String,
        @a_2 assetsRequest: AssetUploadRequestBody
    ): i0_2<AssetUploadResponse>
}
