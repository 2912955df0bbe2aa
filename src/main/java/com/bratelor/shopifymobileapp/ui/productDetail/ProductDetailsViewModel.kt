/*
 * Backs the product detail screen by starting requests for product data, metafields, reviews and
 * questions from several review back ends, restock alerts, sizing charts and volume discounts, and
 * exposing the outcomes through paired LiveData fields. Most request methods launch on
 * viewModelScope with the IO dispatcher and collect the repository flow with a collector object
 * built with this view model. The others wrap the repository flow in nested flow stages and start
 * the outermost one with launchIn. Further helpers build JSON messages and CSS-injecting
 * JavaScript for WebViews from the font and button settings held by BaseApplication, and check
 * order quantity limits before an item is added to the cart.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppOrderLimits
import com.bratelor.shopifymobileapp.data.models.kiwi.KiwiSizingResponse
import com.bratelor.shopifymobileapp.data.models.restockRocket.RestockRocketRequest
import com.bratelor.shopifymobileapp.data.models.reviews.yotpo.YotPoCreateReviewRequestBody
import com.bratelor.shopifymobileapp.data.models.reviews.yotpo.YotPoReviewForProductModel
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.MetaFieldsResponse
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductNode
import com.bratelor.shopifymobileapp.data.repository.HulkMobileRepository
import com.bratelor.shopifymobileapp.data.repository.JudgeMeRepository
import com.bratelor.shopifymobileapp.data.repository.KiwiRepository
import com.bratelor.shopifymobileapp.data.repository.RestockRocketRepository
import com.bratelor.shopifymobileapp.data.repository.ShopifyAdminRepository
import com.bratelor.shopifymobileapp.data.repository.ShopifyGraphQLRepository
import com.bratelor.shopifymobileapp.data.repository.YotPoRepository
import com.bratelor.shopifymobileapp.repository.models.requestBody.CreateHulkAppsQuestionRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.JudgeMeCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.POWebViewContent
import com.bratelor.shopifymobileapp.repository.models.requestBody.POWebViewRequest
import com.bratelor.shopifymobileapp.repository.models.requestBody.POWebViewTypography
import com.bratelor.shopifymobileapp.repository.models.requestBody.ProductSeenData
import com.bratelor.shopifymobileapp.repository.models.requestBody.ProductSeenRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestionsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsSettingsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkQuestionHelpfulResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewCreateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewHelpfulResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewsHelpfulRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeCustomFormQuestionResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeProductIdResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMe
import com.bratelor.shopifymobileapp.repository.models.responseModel.RestockNotifyMeResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpSellCrossSellProducts
import com.bratelor.shopifymobileapp.repository.models.responseModel.VolumeDiscountInfo
import com.bratelor.shopifymobileapp.repository.repositories.HulkReviewsRepository
import com.bratelor.shopifymobileapp.repository.repositories.POVDRepository
import com.bratelor.shopifymobileapp.repository.repositories.RestockRepository
import com.bratelor.shopifymobileapp.repository.repositories.StampedIORepository
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.ui.commons.BaseViewModel
import com.bratelor.shopifymobileapp.ui.productDetail.dialogs.ProductCrossSellUpsellDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.io.FileInputStream

/**
 * Takes one repository per back end, eleven in all. shopifyGraphQLRepository is internal rather
 * than private, so other code in the module can reach it through this view model, while the other
 * ten stay private.
 */
class ProductDetailsViewModel(
    internal val shopifyGraphQLRepository: ShopifyGraphQLRepository,
    private val shopifyAdminRepository: ShopifyAdminRepository,
    private val yotPoRepository: YotPoRepository,
    private val judgeMeRepository: JudgeMeRepository,
    private val stampedIORepository: StampedIORepository,
    private val hulkReviewsRepository: HulkReviewsRepository,
    private val restockRepository: RestockRepository,
    private val povdRepository: POVDRepository,
    private val kiwiRepository: KiwiRepository,
    private val hulkMobileRepository: HulkMobileRepository,
    private val restockRocketRepository: RestockRocketRepository
) : BaseViewModel() {

    /**
     * Each result below uses the same pattern: a MutableLiveData backing field whose internal
     * visibility lets code elsewhere in the module post values, paired with a read-only LiveData
     * getter that the screen observes. This pair carries the loading flag.
     */
    internal val _loaderLiveData = MutableLiveData<Boolean>()
    val loaderLiveData: LiveData<Boolean> get() = _loaderLiveData

    /**
     * General request failures. Reviews and product lookups have their own error streams below, so
     * the screen can react to each kind separately.
     */
    internal val _errorResponse = MutableLiveData<Throwable>()
    val errorResponse: LiveData<Throwable> get() = _errorResponse

    internal val _reviewsErrorResponse = MutableLiveData<Throwable>()
    val reviewsErrorResponse: LiveData<Throwable> get() = _reviewsErrorResponse

    internal val _reviewsResponse = MutableLiveData<String>()
    val reviewsResponse: LiveData<String> get() = _reviewsResponse

    /**
     * The type admits null, so observers must handle a null product edge as well as a loaded one.
     */
    internal val _productDetailsResponse = MutableLiveData<ShopifyProductEdge?>()
    val productDetailsResponse: LiveData<ShopifyProductEdge?> get() = _productDetailsResponse

    internal val _productErrorResponse = MutableLiveData<Throwable?>()
    val productErrorResponse: LiveData<Throwable?> get() = _productErrorResponse

    internal val _restockNotifyMeResponse = MutableLiveData<RestockNotifyMeResponse?>()
    val restockNotifyMeResponse: LiveData<RestockNotifyMeResponse?> get() = _restockNotifyMeResponse

    internal val _productMetaFieldsResponse = MutableLiveData<MetaFieldsResponse?>()
    val productMetaFieldsResponse: LiveData<MetaFieldsResponse?> get() = _productMetaFieldsResponse

    internal val _getYotPoReviews = MutableLiveData<YotPoReviewForProductModel>()
    val getYotPoReviews: LiveData<YotPoReviewForProductModel> get() = _getYotPoReviews

    internal val _getJudgeMeIdResponse = MutableLiveData<JudgeMeProductIdResponse>()
    val getJudgeMeIdResponse: LiveData<JudgeMeProductIdResponse> get() = _getJudgeMeIdResponse

    internal val _getJudgeMeReviewsResponse = MutableLiveData<JudgeMeReviewModel?>()
    val getJudgeMeReviewsResponse: LiveData<JudgeMeReviewModel?> get() = _getJudgeMeReviewsResponse

    internal val _stampedIOProductReviews = MutableLiveData<StampedIOReviewResponse>()
    val stampedIOProductReviews: LiveData<StampedIOReviewResponse> get() = _stampedIOProductReviews

    /**
     * Unlike the other backing fields, this one and mHulkQuestionsResponse are public, so any
     * caller can post to them, not only code in this module.
     */
    val mHulkAppsReviewsResponse = MutableLiveData<HulkReviewResponse>()
    val hulkAppsReviewsResponse: LiveData<HulkReviewResponse> get() = mHulkAppsReviewsResponse

    internal val mHulkReviewHelpfulResponse = MutableLiveData<HulkReviewHelpfulResponse>()
    val hulkReviewHelpfulResponse: LiveData<HulkReviewHelpfulResponse> get() = mHulkReviewHelpfulResponse

    val mHulkQuestionsResponse = MutableLiveData<HulkAppsQuestionsResponse>()
    val hulkQuestionsResponse: LiveData<HulkAppsQuestionsResponse> get() = mHulkQuestionsResponse

    internal val mHulkQuestionHelpfulResponse = MutableLiveData<HulkQuestionHelpfulResponse>()
    val hulkQuestionHelpfulResponse: LiveData<HulkQuestionHelpfulResponse> get() = mHulkQuestionHelpfulResponse

    internal val _kiwiSizingResponse = MutableLiveData<KiwiSizingResponse?>()
    val kiwiSizingResponse: LiveData<KiwiSizingResponse?> get() = _kiwiSizingResponse

    internal val _volumeDiscountInfo = MutableLiveData<VolumeDiscountInfo?>()
    val volumeDiscountInfo: LiveData<VolumeDiscountInfo?> get() = _volumeDiscountInfo

    internal val _hulkAppsReviewsSettingsResponse = MutableLiveData<HulkAppsReviewsSettingsResponse?>()
    val hulkAppsReviewsCustomFieldResponse: LiveData<HulkAppsReviewsSettingsResponse?> get() = _hulkAppsReviewsSettingsResponse

    internal val _createHulkReviewsResponse = MutableLiveData<HulkReviewCreateResponse>()
    val createHulkReviewsResponse: LiveData<HulkReviewCreateResponse> get() = _createHulkReviewsResponse

    internal val _hulkQuestionResponse = MutableLiveData<HulkReviewCreateResponse>()
    val hulkQuestionResponse: LiveData<HulkReviewCreateResponse> get() = _hulkQuestionResponse

    private val _judgeMeCustomFormQuestionResponse = MutableLiveData<JudgeMeCustomFormQuestionResponse?>()
    val judgeMeCustomFormQuestionResponse: LiveData<JudgeMeCustomFormQuestionResponse?> get() = _judgeMeCustomFormQuestionResponse

    internal val _restockRocketResponse = MutableLiveData<String?>()
    val restockRocketResponse: LiveData<String?> get() = _restockRocketResponse

    internal val viewModel = this

    /**
     * Collection runs on the IO dispatcher inside viewModelScope, so it is cancelled when the view
     * model is cleared. The collector object is built with this view model as its only argument.
     */
    fun getProductDetails(query: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyGraphQLRepository.getProductDetailsAsFlow(query)
                .collect(ProductDetailsViewModelGetProductDetailsClosure1x1(this@ProductDetailsViewModel))
        }
    }

    /**
     * page defaults to 1. A null productId is sent as the empty string, and the collector receives
     * the token and that same non-null id.
     */
    fun getStampedIoReviews(token: String, productId: String?, page: Int = 1) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            stampedIORepository.getStampedIoReviews(token, productId.orEmpty(), page)
                .collect(ProductDetailsViewModelGetStampedIoReviewsClosure1x1(this@ProductDetailsViewModel, token, productId.orEmpty()))
        }
    }

    /**
     * All parameters are non-null, so they pass to the repository unchanged.
     */
    fun createStampedIoReview(productId: String, author: String, email: String, rating: Int, title: String, message: String, productTitle: String, productImage: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            stampedIORepository.createStampedIoReview(productId, author, email, rating, title, message, productTitle, productImage)
                .collect(ProductDetailsViewModelCreateStampedIoReviewClosure1x1(this@ProductDetailsViewModel))
        }
    }

    /**
     * Builds a chain of flows in which the loading stage wraps the repository flow, the success
     * stage wraps the loading stage, and the error stage wraps the success stage. Nothing is
     * collected until launchIn starts the outermost flow. launchIn adds no dispatcher, so this
     * collection runs in viewModelScope's own main-thread context, unlike the IO launches
     * elsewhere. A null id becomes the empty string.
     */
    fun getJudgeMeProductId(id: String?) {
        val judgeMeProductId = judgeMeRepository.getJudgeMeProductId(id.orEmpty())
        val onLoading = flow(ProductDetailsViewModelGetJudgeMeProductIdInlinedOnLoadingClosure(judgeMeProductId, this))
        val onSuccess = flow(ProductDetailsViewModelGetJudgeMeProductIdInlinedOnSuccessClosure(onLoading, this))
        flow(ProductDetailsViewModelGetJudgeMeProductIdInlinedOnErrorClosure(onSuccess, this)).launchIn(viewModelScope)
    }

    /**
     * Uses the same three-stage chain as getJudgeMeProductId. perPage and page are strings and are
     * forwarded as given.
     */
    fun getJudgeMeProductReviews(perPage: String, page: String, judgeMeProductId: String) {
        val judgeMeProductReviews = judgeMeRepository.getJudgeMeProductReviews(perPage, page, judgeMeProductId)
        val onLoading = flow(ProductDetailsViewModelGetJudgeMeProductReviewsInlinedOnLoadingClosure(judgeMeProductReviews, this))
        val onSuccess = flow(ProductDetailsViewModelGetJudgeMeProductReviewsInlinedOnSuccessClosure(onLoading, this))
        flow(ProductDetailsViewModelGetJudgeMeProductReviewsInlinedOnErrorClosure(onSuccess, this)).launchIn(viewModelScope)
    }

    /**
     * Only success and error stages wrap the create call; this chain has no loading stage.
     */
    fun createAJudgeMeReview(request: JudgeMeCreateReviewRequestBody) {
        val createReview = judgeMeRepository.createAJudgeMeReview(request)
        val onSuccess = flow(ProductDetailsViewModelCreateAJudgeMeReviewInlinedOnSuccessClosure(createReview, this))
        flow(ProductDetailsViewModelCreateAJudgeMeReviewInlinedOnErrorClosure(onSuccess, this)).launchIn(viewModelScope)
    }

    /**
     * Null customer and product ids become empty strings before the request; page is passed as
     * given.
     */
    fun getHulkAppsReviews(customerId: String?, productId: String?, page: Int) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            hulkReviewsRepository.getHulkAppsReviews(customerId.orEmpty(), productId.orEmpty(), page)
                .collect(ProductDetailsViewModelGetHulkAppsReviewsClosure1x1(this@ProductDetailsViewModel))
        }
    }

    /**
     * reviewId and body pass through unchanged; only customerId is defaulted to empty when null.
     */
    fun addHulkAppsReviewsHelpful(customerId: String?, reviewId: String, body: HulkReviewsHelpfulRequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            hulkReviewsRepository.addHulkAppsReviewsHelpful(customerId.orEmpty(), reviewId, body)
                .collect(ProductDetailsViewModelAddHulkAppsReviewsHelpfulClosure1x1<Any>(this@ProductDetailsViewModel))
        }
    }

    /**
     * Mirrors getHulkAppsReviews for questions, with the same empty-string defaults for null ids.
     */
    fun getHulkAppsQuestions(customerId: String?, productId: String?, page: Int) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            hulkReviewsRepository.getHulkAppsQuestions(customerId.orEmpty(), productId.orEmpty(), page)
                .collect(ProductDetailsViewModelGetHulkAppsQuestionsClosure1x1(this@ProductDetailsViewModel))
        }
    }

    /**
     * Only the customer id is nullable; the question body is sent as given.
     */
    fun createHulkAppsQuestion(customerId: String?, body: CreateHulkAppsQuestionRequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            hulkReviewsRepository.createHulkAppsQuestion(customerId.orEmpty(), body)
                .collect(ProductDetailsViewModelCreateHulkAppsQuestionClosure1x1(this@ProductDetailsViewModel))
        }
    }

    fun addHulkAppsQuestionsHelpful(customerId: String?, questionId: String, body: HulkReviewsHelpfulRequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            hulkReviewsRepository.addHulkAppsQuestionsHelpful(customerId.orEmpty(), questionId, body)
                .collect(ProductDetailsViewModelAddHulkAppsQuestionsHelpfulClosure1x1<Any>(this@ProductDetailsViewModel))
        }
    }

    /**
     * The collector also receives the same query map that was sent to the repository.
     */
    fun getVolumeDiscountOfferTable(queryMap: HashMap<String, Any>) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            povdRepository.getVolumeDiscountOfferTable(queryMap)
                .collect(ProductDetailsViewModelGetVolumeDiscountOfferTableClosure1x1<Any>(this@ProductDetailsViewModel, queryMap))
        }
    }

    /**
     * Takes an onResult callback instead of relying on a LiveData field. It returns the Job, so
     * the caller can wait for or cancel this single request. The launched block is given the
     * callback, this view model and the request body.
     */
    fun getProductDetails2(body: RequestBody, onResult: (product: ShopifyProductEdge?) -> Unit): Job =
        viewModelScope.launch(
            viewModelScope.coroutineContext + Dispatchers.IO,
            block = ProductDetailsViewModelGetProductDetails2Closure(onResult, this, body)
        )

    /**
     * A null productId is sent as the empty string.
     */
    fun getProductMetaFields(productId: String?) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyAdminRepository.getProductMetaFields(productId.orEmpty())
                .collect(ProductDetailsViewModelGetProductMetaFieldsClosure1x1<Any>(this@ProductDetailsViewModel))
        }
    }

    fun getHulkAppsReviewCustomFields() {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            hulkReviewsRepository.getHulkAppsReviewCustomFields()
                .collect(ProductDetailsViewModelGetHulkAppsReviewCustomFieldsClosure1x1(this@ProductDetailsViewModel))
        }
    }

    /**
     * Serializes a three-entry map to JSON with a new Gson instance and passes it to the page's
     * sendMessage function. Android requires WebView calls to be made on the UI thread, so callers
     * must run this from it. The null callback discards any value the script returns.
     */
    fun getProductOptionProperties(webView: WebView, productId: String?) {
        val map = hashMapOf("type" to "submit_click", "product_id" to productId, "device" to 1)
        webView.evaluateJavascript("sendMessage(${Gson().toJson(map)})", null)
    }

    /**
     * Two-stage chain of success and error around the repository flow. productId is passed through
     * even when null, unlike most methods here, which default it to empty.
     */
    fun getYotPoReviewsOfAProduct(productId: String?) {
        val yotPoReviewsOfAProduct = yotPoRepository.getYotPoReviewsOfAProduct(productId)
        val onSuccess = flow(ProductDetailsViewModelGetYotPoReviewsOfAProductInlinedOnSuccessClosure(yotPoReviewsOfAProduct, this))
        flow(ProductDetailsViewModelGetYotPoReviewsOfAProductInlinedOnErrorClosure(onSuccess, this)).launchIn(viewModelScope)
    }

    /**
     * Same two-stage chain as getYotPoReviewsOfAProduct, wrapped around the create call.
     */
    fun createYotPoReview(body: YotPoCreateReviewRequestBody) {
        val createReview = yotPoRepository.createYotPoReview(body)
        val onSuccess = flow(ProductDetailsViewModelCreateYotPoReviewInlinedOnSuccessClosure(createReview, this))
        flow(ProductDetailsViewModelCreateYotPoReviewInlinedOnErrorClosure(onSuccess, this)).launchIn(viewModelScope)
    }

    /**
     * The shop is identified to the repository by BaseApplication.DEV_URL and sent along with the
     * request body.
     */
    fun callRestockRocketNotifyMe(body: RestockRocketRequest) {
        val notifyMeFlow =
            restockRocketRepository.callNotifyMe(BaseApplication.DEV_URL, body)
        val onSuccess = flow(ProductDetailsViewModelCallRestockRocketNotifyMeInlinedOnSuccessClosure(notifyMeFlow, this))
        flow(ProductDetailsViewModelCallRestockRocketNotifyMeInlinedOnErrorClosure(onSuccess, this)).launchIn(viewModelScope)
    }

    /**
     * Query values may be null and are handed to the repository as they are.
     */
    fun getSizingChart(queries: HashMap<String, Any?>) {
        val sizingChart = kiwiRepository.getSizingChart(queries)
        val onSuccess = flow(ProductDetailsViewModelGetSizingChartInlinedOnSuccessClosure(sizingChart, this))
        flow(ProductDetailsViewModelGetSizingChartInlinedOnErrorClosure(onSuccess, this)).launchIn(viewModelScope)
    }

    /**
     * Opens the dialog only for a non-empty list; a null or empty list does nothing. Each
     * add-to-cart tap in the dialog calls crossSellProductAddToCart with the tapped product and
     * variant ids.
     */
    fun launchUpSellCrossSellBottomSheet(context: ProductDetailActivity, mLoader: ProgressUtil, upSellCrossSellProduct: ArrayList<UpSellCrossSellProducts>?) {
        if (!upSellCrossSellProduct.isNullOrEmpty())
            ProductCrossSellUpsellDialog.Builder(context)
                .optionsList(upSellCrossSellProduct)
                .onProductAddToCart { productId, variantId ->
                    crossSellProductAddToCart(context, mLoader, productId, variantId)
                }
                .show()
    }

    /**
     * Proceeds only when both ids are present and a connection is available; otherwise the tap is
     * silently ignored.
     */
    private fun crossSellProductAddToCart(activity: ProductDetailActivity, mLoader: ProgressUtil, productId: String?, variantId: String?) {
        if (productId != null && variantId != null && Utils.checkConnection(activity)) {
            // Add CrossSell Product To Cart
            mLoader.show()
            // Runs in a new CoroutineScope on the IO dispatcher instead of viewModelScope, so this
            // work is not cancelled when the view model is cleared. The loader has already been
            // shown on the calling thread, and the block receives the activity and the loader.
            CoroutineScope(Dispatchers.IO).launch(
                block = ProductDetailsViewModelCrossSellProductAddToCartClosure(productId, this, activity, mLoader)
            )
        }
    }

    /**
     * Returns false to block the order when a limit on this product has a minimum above the
     * requested quantity, and true otherwise. It returns true without checking when order limits
     * are disabled, when no limits exist, or when no limit matches productId. Example: a minimum
     * of 3 with quantity 2 gives false, while quantity 3 passes because the test is strictly
     * greater-than.
     */
    fun isOrderLimitFulfilled(mView: View, appOrderLimits: AppOrderLimits?, productId: String, productTitle: String, quantity: Int, productTags: ArrayList<String>): Boolean {
        if (AppFeatures.isOrderLimitsEnabled) {
            appOrderLimits?.productLimits?.let { productLimitList ->
                if (productLimitList.isNotEmpty()) {
                    // The first limit on this product whose minimum exceeds the quantity blocks the order
                    for (productLimits in productLimitList) {
                        // A missing minimum counts as 0, which never exceeds a non-negative
                        // quantity, so such an entry never blocks.
                        val limit = productLimits.minimumProductQuantity?.toInt() ?: 0
                        val title = productLimits.products?.title
                        // The limit's product id is encoded before the comparison, so productId
                        // must already be in that encoded form to match.
                        val id = productLimits.products?.id?.encodeProductID()

                        // A matching limit that is met does not end the loop; later entries with
                        // the same id are still checked.
                        if (productId == id && limit > quantity) {
                            // The message text comes from the language settings. If it is missing
                            // or blank, the order is still blocked, only without a snackbar.
                            val minimumProductQuantity = BaseApplication.getLanguage()?.minimumProductQuantity ?: ""
                            if (minimumProductQuantity.isNotBlank()) {
                                // For example, title "Hoodie", text "Minimum quantity:" and limit
                                // 3 give "Hoodie. Minimum quantity: 3".
                                val message = "$title. $minimumProductQuantity $limit"
                                if (message.isNotEmpty()) {
                                    val snackBar = Snackbar.make(mView, message, Snackbar.LENGTH_LONG)
                                    // Restyles the snackbar's built-in text view with the app
                                    // sub-heading font resolved through Dataset.fontLocation. When
                                    // no sub-heading font is configured, the typeface is set to
                                    // null.
                                    snackBar.view.findViewById<TextView>(R.id.snackbar_text).typeface = BaseApplication.getAppSubHeadingFont()?.getFontTypeFace(Dataset.fontLocation)
                                    snackBar.show()
                                    return false
                                }
                            }
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * productId, author, email, rating, title and body are asserted non-null with !!, so a null in
     * any of them throws NullPointerException inside the launched coroutine before the repository
     * is called. Null custom fields become an empty list. The media list is copied without its
     * null entries, and a null media list becomes empty.
     */
    fun createHulkAppsReview(customerId: String?, productId: RequestBody?, author: RequestBody?, email: RequestBody?, rating: RequestBody?, title: RequestBody?,
                             body: RequestBody?, customFields: ArrayList<RequestBody>?, media: ArrayList<MultipartBody.Part?>?) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            hulkReviewsRepository.createHulkAppsReview(customerId.orEmpty(), productId!!, author!!, email!!, rating!!, title!!, body!!, customFields ?: arrayListOf(), ArrayList(media.orEmpty().filterNotNull()))
                .collect(ProductDetailsViewModelCreateHulkAppsReviewClosure1x1(this@ProductDetailsViewModel))
        }
    }

    /**
     * Suspends in the caller's context without switching dispatcher, so the caller chooses the
     * thread and the lifetime. The collector is referenced as a single object and is not given
     * this view model.
     */
    suspend fun callProductSeenApi(node: ShopifyProductNode?) {
        val productSeenApiBody = getProductSeenApiBody(node)
        hulkMobileRepository.callProductSeenApi(productSeenApiBody)
            .collect(ProductDetailsViewModelCallProductSeenApiClosure2)
    }

    /**
     * The collector is also given the same NotifyMe data that was sent.
     */
    fun callRestockMasterNotifyMe(data: NotifyMe) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            restockRepository.callRestockNotifyMe(data)
                .collect(ProductDetailsViewModelCallRestockMasterNotifyMeClosure1x1<Any>(this@ProductDetailsViewModel, data))
        }
    }

    /**
     * With a null node, name and productId stay null. shop and deviceId always come from
     * BaseApplication. productId is the node id passed through decodeShopifyId.
     */
    private fun getProductSeenApiBody(node: ShopifyProductNode?): ProductSeenRequestBody {
        val productSeenData = ProductSeenData()
        productSeenData.name = node?.title
        productSeenData.productId = node?.id?.decodeShopifyId()

        val body = ProductSeenRequestBody()
        body.shop = BaseApplication.DEV_URL
        body.deviceId = BaseApplication.deviceId
        body.data = productSeenData

        return body
    }

    /**
     * Each of the three typography levels and the button copies its values from BaseApplication; a
     * missing font or button setting leaves those values null. The request is tagged
     * "setup_styles", serialized with gson and sent to the page's sendMessage, under the same
     * UI-thread rule as getProductOptionProperties.
     */
    fun setProductOptionWebViewStyle(webView: WebView) {
        val poWebViewTypography = POWebViewTypography()
        val poWebViewRequest = POWebViewRequest()
        val headingsData = POWebViewContent()
        headingsData.color = BaseApplication.getAppHeadingFont()?.color
        headingsData.size = BaseApplication.getAppHeadingFont()?.size
        poWebViewTypography.headings = headingsData

        val subHeadingsData = POWebViewContent()
        subHeadingsData.color = BaseApplication.getAppSubHeadingFont()?.color
        subHeadingsData.size = BaseApplication.getAppSubHeadingFont()?.size
        poWebViewTypography.subHeadings = subHeadingsData

        val bodyData = POWebViewContent()
        bodyData.color = BaseApplication.getAppBodyFont()?.color
        bodyData.size = BaseApplication.getAppBodyFont()?.size
        poWebViewTypography.body = bodyData

        poWebViewRequest.typography = poWebViewTypography
        poWebViewRequest.type = "setup_styles"
        poWebViewRequest.device = 1

        val buttonData = POWebViewContent()
        buttonData.borderRadius = BaseApplication.getAppButton()?.borderRadius
        buttonData.textColor = BaseApplication.getAppButton()?.textColor
        buttonData.bgColor = BaseApplication.getAppButton()?.bgColor
        poWebViewRequest.button = buttonData

        val json = gson.toJson(poWebViewRequest)
        webView.evaluateJavascript("sendMessage($json)", null)
    }

    /**
     * Builds a JavaScript snippet that appends a style element to the page head. The CSS sets the
     * body font and size for .pdp-desc, forces white backgrounds with no horizontal margins, and
     * keeps images within the page width. The string is returned rather than run, so the caller
     * decides where to evaluate it.
     */
    fun getDescriptionFontCSS(): String {

        // Key of the body font in Dataset.fontLocation
        val bodyFontFileName = if (BaseApplication.getAppBodyFont()?.fontName == "custom") {
            // For a custom font, the key is the file name with every ".ttf" removed, so
            // "Brand.ttf" becomes "Brand". Other fonts join name and weight, so "Serif" and "700"
            // give "Serif700", and a missing font gives "nullnull".
            BaseApplication.getAppBodyFont()?.fileName?.replace(".ttf", "") //Font Name On device
        } else {
            "${BaseApplication.getAppBodyFont()?.fontName}${BaseApplication.getAppBodyFont()?.weight}"
        }


        // A key absent from Dataset.fontLocation gives a null path, and then no file is read.
        val bodyPath = Dataset.fontLocation[bodyFontFileName]

        // The font file is read and encoded whenever a path exists, even when dynamic fonts are
        // off and the result goes unused.
        val bodyFontBase64 = bodyPath?.let { Utils.getFontAsBase64(FileInputStream(File(it))) }

        // The default is the bundled regular font, referenced by an app-resource URL wrapped in
        // double quotes so it can sit inside url().
        var bodyFont = "\"file:///android_res/font/poppins_regular.ttf\""

        val appPlanFeatures = BaseApplication.getAppPlanFeatures()
        val settings = appPlanFeatures?.settings

        // Only when the plan settings enable dynamic fonts is the bundled font replaced by the
        // stored file, embedded as a base64 data URI.
        if (settings?.dynamicFont == true) {
            bodyFont = "data:font/ttf;base64,$bodyFontBase64"
        }

        // The size falls back to "10px" when there is no body font or it has no size. The value is
        // inserted into the CSS as it is, so it must carry its own unit.
        val body = BaseApplication.getAppBodyFont()?.size ?: "10px"

        val cssText = """
            @font-face { font-family: body_font; src: url($bodyFont); }
            .pdp-desc { font-family: body_font; font-size: $body !important; }
            body, body * {background-color:#FFFFFF; margin-left: 0px; margin-right: 0px; }
            img { max-width:100%; object-fit: contain; }
        """
        // The CSS is placed inside a single-quoted JavaScript string, so it must not contain
        // single quotes.
        return "var style = document.createElement('style'); style.innerHTML = '$cssText'; document.head.appendChild(style);"
    }

    fun getCustomFontCSS(): String {

        // Key of the heading font in Dataset.fontLocation
        val headingFontFileName = if (BaseApplication.getAppHeadingFont()?.fontName == "custom") {
            // Keys are built as in getDescriptionFontCSS: custom fonts by file name without
            // ".ttf", other fonts by name followed by weight.
            BaseApplication.getAppHeadingFont()?.fileName?.replace(".ttf", "") //Font Name On device
        } else {
            "${BaseApplication.getAppHeadingFont()?.fontName}${BaseApplication.getAppHeadingFont()?.weight}"
        }

        // Key of the sub heading font in Dataset.fontLocation
        val subHeadingFontFileName = if (BaseApplication.getAppSubHeadingFont()?.fontName == "custom") {
            BaseApplication.getAppSubHeadingFont()?.fileName?.replace(".ttf", "") //Font Name On device

        } else {
            "${BaseApplication.getAppSubHeadingFont()?.fontName}${BaseApplication.getAppSubHeadingFont()?.weight}"
        }

        // Key of the body font in Dataset.fontLocation
        val bodyFontFileName = if (BaseApplication.getAppBodyFont()?.fontName == "custom") {
            BaseApplication.getAppBodyFont()?.fileName?.replace(".ttf", "") //Font Name On device
        } else {
            "${BaseApplication.getAppBodyFont()?.fontName}${BaseApplication.getAppBodyFont()?.weight}"
        }

        // The three lookups are independent; a missing key leaves only that font's path null and
        // skips only its file read.
        val headingPath = Dataset.fontLocation[headingFontFileName]

        val subHeadingPath = Dataset.fontLocation[subHeadingFontFileName]

        val bodyPath = Dataset.fontLocation[bodyFontFileName]

        val headingFontBase64 = headingPath?.let { Utils.getFontAsBase64(FileInputStream(File(it))) }
        val subHeadingFontBase64 = subHeadingPath?.let { Utils.getFontAsBase64(FileInputStream(File(it))) }
        val bodyFontBase64 = bodyPath?.let { Utils.getFontAsBase64(FileInputStream(File(it))) }

        // The bundled bold, medium and regular files back the heading, sub-heading and body fonts
        // when dynamic fonts are off.
        var headingFont = "\"file:///android_res/font/poppins_bold.ttf\""
        var subHeadingFont = "\"file:///android_res/font/poppins_medium.ttf\""
        var bodyFont = "\"file:///android_res/font/poppins_regular.ttf\""

        val appPlanFeatures = BaseApplication.getAppPlanFeatures()
        val settings = appPlanFeatures?.settings

        // All three sources switch together, with no per-font fallback to the bundled file.
        if (settings?.dynamicFont == true) {
            headingFont = "data:font/ttf;base64,$headingFontBase64"
            subHeadingFont = "data:font/ttf;base64,$subHeadingFontBase64"
            bodyFont = "data:font/ttf;base64,$bodyFontBase64"
        }

        // Only the font-family in the body rule takes effect; src is meaningful only inside
        // @font-face.
        val cssText = """
            @font-face { font-family: heading_font; src: url($headingFont); }
            @font-face { font-family: sub_heading_font; src: url($subHeadingFont); }
            @font-face { font-family: body_font; src: url($bodyFont); }
            .hulkapps_option_name { font-family: heading_font; }
            .hulkapps_option_value { font-family: sub_heading_font; }
            .hulkapps_option_set { font-family: body_font; }
            #option_display_total_format { font-family: body_font; }
            .des-detail, .hulkapps_option, .pn_render .hulkapps_option_child, .et_render, .tb_render, .ta_render, .fu_render, .dd_render, .dd_multi_render, .nf_render, .dp_render { font-family: body_font; }
            body { font-family: body_font; src: url($bodyFont); }
        """
        return "var style = document.createElement('style'); style.innerHTML = '$cssText'; document.head.appendChild(style);"
    }
}
