/*
 * Backs the shopping cart screen. It turns locally stored CartModel rows into Storefront cart
 * inputs and a cartCreate mutation string, and builds a price-in-smallest-units request body for a
 * cart-details service. It also checks order limits before checkout, showing a Snackbar on the
 * first limit that fails, and fills the terms checkbox. For a LogBase page it builds JavaScript
 * snippets that inject CSS. Network calls run in viewModelScope on Dispatchers.IO. Each call
 * collects a repository Flow into a handler object that is given this view model and the request
 * data. The internal MutableLiveData fields are read by observers only through their LiveData
 * getters.
 */
package com.bratelor.shopifymobileapp.ui.cart

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.addDeviceDetails
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeSellingPlanID
import com.bratelor.shopifymobileapp.commons.extensions.getClickableSpan
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.getTags
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.toArrayList
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AbandonedCartConversionBody
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppOrderLimits
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.data.models.hulkMobile.SaleRequestBody
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.DraftOrderRequestBody
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.DraftOrderResponse
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.DraftOrderStatusResponse
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.VariantInventoryResponse
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CheckOutResponseData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CreateCartData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge
import com.bratelor.shopifymobileapp.data.repository.HulkMobileRepository
import com.bratelor.shopifymobileapp.data.repository.ShopifyAdminRepository
import com.bratelor.shopifymobileapp.data.repository.ShopifyGraphQLRepository
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartData
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetails
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetailsCustomer
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetailsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartItem
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartPerformRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.GetCartDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.LogBaseData
import com.bratelor.shopifymobileapp.repository.models.responseModel.LogBaseLocation
import com.bratelor.shopifymobileapp.repository.models.responseModel.LogBaseResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ReorderDetail
import com.bratelor.shopifymobileapp.repository.models.responseModel.ReorderDetailsResponse
import com.bratelor.shopifymobileapp.repository.repositories.POVDRepository
import com.bratelor.shopifymobileapp.repository.repositories.ReorderRepository
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.BaseViewModel

import com.shopify.graphql.support.ID
import com.shopify.graphql.support.Input

import com.google.gson.Gson

import okhttp3.RequestBody

import com.shopify.buy3.Storefront.AttributeInput
import com.shopify.buy3.Storefront.CartLineInput
import com.shopify.buy3.Storefront.CheckoutCreateInput
import com.shopify.buy3.Storefront.MailingAddressInput
import com.shopify.graphql.support.Query

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Wraps the cart screen's network calls and pure builders around one set of injected repositories.
 * cartDatabase and shopifyAdminRepository are internal, so other code in the same module can reach
 * them directly; the other dependencies stay private.
 */
class ShoppingCartViewModel(
    private val hulkMobileRepository: HulkMobileRepository,
    private val shopifyGraphQLRepository: ShopifyGraphQLRepository,
    internal val shopifyAdminRepository: ShopifyAdminRepository,
    private val povdRepository: POVDRepository,
    private val reorderRepository: ReorderRepository,
    private val currencyUtils: CurrencyUtils,
    internal val cartDatabase: CartContract
) : BaseViewModel() {


    /**
     * Each backing MutableLiveData below is internal, so code in this module can set it. Observers
     * get a read-only LiveData getter for each one; _loaderLiveData is read through loaderLiveData
     * further down.
     */
    internal val _loaderLiveData = MutableLiveData<Boolean>()
    internal val _checkoutGenerateResponse =
        MutableLiveData<GraphQLResponseBody<CheckOutResponseData>>()
    internal val _getCartDetailsResponse = MutableLiveData<GetCartDetailsResponse>()
    internal val _draftOrderResponse =
        MutableLiveData<DraftOrderResponse>()
    internal val _orderStatusResponse = MutableLiveData<DraftOrderStatusResponse>()

    internal val _reorderDetailsResponse = MutableLiveData<ReorderDetailsResponse>()
    val reorderDetailsResponse: LiveData<ReorderDetailsResponse>
        get() = _reorderDetailsResponse

    internal val _cartCheckoutResponse = MutableLiveData<CreateCartData>()
    val cartCheckoutResponse: LiveData<CreateCartData>
        get() = _cartCheckoutResponse

    /**
     * Failures travel as a Throwable through this field and are read through errorResponse.
     */
    internal val _errorResponse = MutableLiveData<Throwable>()
    val errorResponse: LiveData<Throwable>
        get() = _errorResponse

    val loaderLiveData: LiveData<Boolean>
        get() = _loaderLiveData

    val checkoutGenerateResponse: LiveData<GraphQLResponseBody<CheckOutResponseData>>
        get() = _checkoutGenerateResponse

    val getCartDetailsResponse: LiveData<GetCartDetailsResponse>
        get() = _getCartDetailsResponse

    val draftOrderResponse: LiveData<DraftOrderResponse>
        get() = _draftOrderResponse

    val orderStatusResponse: LiveData<DraftOrderStatusResponse>
        get() = _orderStatusResponse


    /**
     * A plain self reference that points to this same instance.
     */
    internal val viewModel: ShoppingCartViewModel = this

    /**
     * Suspends the caller until the repository Flow completes and hands each emitted value to the
     * given collector object; nothing is returned here. callCartPerformApi, callSaleProductApi and
     * sendAbandonedCartTags follow the same pattern.
     */
    suspend fun callAbandonedCartConversionApi(body: AbandonedCartConversionBody) {
        hulkMobileRepository.callAbandonedCartConversionApi(body)
            .collect(ShoppingCartViewModelCallAbandonedCartConversionApiClosure2)
    }

    suspend fun callCartPerformApi(body: CartPerformRequestBody) {
        hulkMobileRepository.callCartPerformApi(body)
            .collect(ShoppingCartViewModelCallCartPerformApiClosure2)
    }

    suspend fun callSaleProductApi(body: SaleRequestBody) {
        hulkMobileRepository.callSaleProductApi(body)
            .collect(ShoppingCartViewModelCallSaleProductApiClosure2)
    }

    /**
     * Returns at once. The quantity change runs in the closure on Dispatchers.IO inside
     * viewModelScope, so it is cancelled when the view model is cleared, and its outcome reaches
     * the caller only through onResult.
     */
    fun changeProductQuantityAtCart(
        cart: CartModel,
        increase: Boolean,
        onResult: (Boolean, Int, String?) -> Unit
    ) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = ShoppingCartViewModelChangeProductQuantityAtCartClosure(cart, increase, this, onResult)
        )
    }

    fun createADraftOrder(service: RestInterface, requestBody: DraftOrderRequestBody) {
        // Adding Dispatchers.IO to the scope's context replaces only the dispatcher, so the
        // coroutine still belongs to viewModelScope's job. The collector gets this view model and
        // the request body. createShopifyCart, generateCheckoutURL, getCartDetails,
        // getReorderDetails and getStatusOfAnOrder use the same launch pattern.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            povdRepository.createADraftOrder(service, requestBody)
                .collect(ShoppingCartViewModelCreateADraftOrderClosure1x1(this@ShoppingCartViewModel, requestBody))
        }
    }

    fun createShopifyCart(query: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyGraphQLRepository.createCartMutation(query)
                .collect(ShoppingCartViewModelCreateShopifyCartClosure1x1(this@ShoppingCartViewModel))
        }
    }

    fun generateCheckoutURL(query: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyGraphQLRepository.generateCheckout(query)
                .collect(ShoppingCartViewModelGenerateCheckoutURLClosure1x1(this@ShoppingCartViewModel))
        }
    }

    fun getCartDetails(service: RestInterface, body: CartDetailsRequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            povdRepository.getCartDetails(service, body)
                .collect(ShoppingCartViewModelGetCartDetailsClosure1x1(this@ShoppingCartViewModel, body))
        }
    }

    /**
     * Builds the cart input in two passes. First each row's free gifts are expanded into a flat
     * list, then every flat row becomes one CartLineInput carrying its own properties plus any
     * LogBase line properties. Cart-level attributes are added last, and discountCode is passed on
     * to GraphQLQuery.createCheckoutFromCartItems.
     */
    fun getCartMutationQuery(
        products: ArrayList<CartModel>,
        discountCode: String?,
        logBaseData: LogBaseResponse? = null
    ): CheckoutCreateInput {
        val cartListItem = arrayListOf<CartLineInput>()
        val logBaseProperties = mutableListOf<AttributeInput>()

        // LogBase line properties are collected only when the feature is on and the response has
        // data. Each value is converted with toString(). The same list is appended to every line
        // below.
        if (AppFeatures.isLogBaseEnabled && logBaseData?.data != null) {
            logBaseData.data?.lineItemProperty?.forEach { (key, value) ->
                logBaseProperties.add(
                    AttributeInput(key, value.toString())
                )
            }
        }

        val flattenedCartList = ArrayList<CartModel>()

        products.forEach {
            // freeGift holds a JSON list of CartModel rows, and the gifts are added before the row
            // that carries them. For rows [A with gifts G1, G2; B], flattenedCartList becomes [G1,
            // G2, A, B], giving four cart lines.
            if (!it.freeGift.isNullOrBlank()) {
                val freeGiftList = Gson()
                    .fromJson(
                        it.freeGift!!,
                        ShoppingCartViewModelGetCartMutationQueryListClosure2x1().type
                    ) as ArrayList<CartModel>
                freeGiftList.forEach { gift ->
                    flattenedCartList.add(gift)
                }
            }
            flattenedCartList.add(it)
        }

        flattenedCartList.forEach {

            // Each flattened row becomes one line with its own quantity and variant id. A selling
            // plan id is encoded and attached only when the row has one.
            val cartItem = CartLineInput(it.productQuantity, ID(it.proVariantId))
            it.sellingPlanId?.let { plan -> cartItem.sellingPlanId = Input.optional(ID(plan.encodeSellingPlanID())) }

            val attributes = arrayListOf<AttributeInput>()
            // properties is a JSON object of string pairs. A null or empty string adds no
            // attributes, and a null parse result is skipped by map?. A line's own properties come
            // first, followed by the shared LogBase ones.
            if (!it.properties.isNullOrEmpty()) {
                val map = Gson()
                    .fromJson(
                        it.properties,
                        ShoppingCartViewModelGetCartMutationQueryInlinedToAnyObjectClosure().type
                    ) as HashMap<String, String>?
                map?.forEach { (key, value) ->
                    attributes.add(AttributeInput(key, value.toString()))
                }
            }

            attributes.addAll(logBaseProperties)
            cartItem.attributes = Input.optional(attributes)
            cartListItem.add(cartItem)
        }

        // Cart attributes start with the device details for BaseApplication.deviceId. The LogBase
        // cart attributes follow only when the feature is on; getLogBaseAttributes returns an
        // empty list when the data is null.
        val cartAttributes = arrayListOf<AttributeInput>()
        addDeviceDetails(cartAttributes, BaseApplication.deviceId)
        if (AppFeatures.isLogBaseEnabled) {
            cartAttributes.addAll(getLogBaseAttributes(logBaseData?.data))
        }
        return GraphQLQuery.createCheckoutFromCartItems(
            cartListItem,
            cartAttributes,
            discountCode
        )
    }

    /** The cartCreate mutation for the cart input, with the buyer's delivery address (and token when logged in). */
    fun getCartCreateMutation(
        input: CheckoutCreateInput,
        address: MailingAddressInput?,
        customerAccessToken: String?
    ): String {
        val builder = StringBuilder()
        input.appendTo(builder)
        // appendTo writes the input as one braced object. Dropping its last character, the closing
        // brace, reopens the object so buyerIdentity can be added inside it. The closing "]}}"
        // then ends the address list, buyerIdentity and the input object. With token t and no
        // address, the text ends in
        // ,buyerIdentity:{customerAccessToken:"t",deliveryAddressPreferences:[]}}.
        builder.setLength(builder.length - 1)
        builder.append(",buyerIdentity:{")
        // A blank or null token is left out, so a guest cart carries only the delivery
        // preferences. appendQuotedString writes the token as a quoted GraphQL string.
        if (!customerAccessToken.isNullOrBlank()) {
            builder.append("customerAccessToken:")
            Query.appendQuotedString(builder, customerAccessToken)
            builder.append(',')
        }
        builder.append("deliveryAddressPreferences:[")
        // A null address still writes deliveryAddressPreferences, as an empty list.
        if (address != null) {
            builder.append("{deliveryAddress:")
            address.appendTo(builder)
            builder.append('}')
        }
        builder.append("]}}")
        // The mutation selects only the cart id, its checkoutUrl and any userErrors.
        return "mutation { cartCreate(input: $builder) { cart { id checkoutUrl } userErrors { field message } } }"
    }

    /**
     * Builds cart lines for a reorder from past order details. It adds no properties, selling
     * plans or LogBase attributes, only the device details as cart attributes.
     */
    fun getCartMutationQueryForReorder(
        products: ArrayList<ReorderDetail>,
        note: String?
    ): CheckoutCreateInput {
        val cartListItem = arrayListOf<CartLineInput>()

        products.forEach {

            // A recorded quantity of 0 is sent as 1, so every reordered variant gives a line with
            // a positive quantity. Quantities 0, 2 and 5 become 1, 2 and 5.
            val cartItem = CartLineInput(
                if (it.productQuantity == 0) 1
                else it.productQuantity, ID(it.variantId)
            )
            cartListItem.add(cartItem)
        }
        val cartAttributes = arrayListOf<AttributeInput>()
        addDeviceDetails(cartAttributes, BaseApplication.deviceId)
        // note is passed in the same argument position that getCartMutationQuery uses for the
        // discount code.
        return GraphQLQuery.createCheckoutFromCartItems(cartListItem, cartAttributes, note)
    }

    /**
     * Turns each LogBase cart attribute into an AttributeInput, with the value converted by
     * toString(). Null data or null cartAttributes give an empty list.
     */
    private fun getLogBaseAttributes(data: LogBaseData?): ArrayList<AttributeInput> {
        val attributes = ArrayList<AttributeInput>()
        if (data != null && data.cartAttributes != null) {
            data.cartAttributes?.forEach { (key, value) ->
                attributes.add(AttributeInput(key, value.toString()))
            }

        }
        return attributes
    }

    /**
     * Same source as getLogBaseAttributes, but it keeps the raw values in a map instead of
     * converting them to strings.
     */
    fun getLogBaseAttributesMap(data: LogBaseData?): HashMap<String, Any?> {
        val attributes = HashMap<String, Any?>()
        if (data != null && data.cartAttributes != null) {
            data.cartAttributes?.forEach { (key, value) ->
                attributes[key] = value
            }

        }
        return attributes
    }

    /**
     * A location is returned only when the cart attribute "Order Fulfillment Type" is exactly
     * "Store Pickup". Any other value, or a missing response, gives null.
     */
    fun getLogBaseLocation(data: LogBaseResponse?): LogBaseLocation? {
        var location: LogBaseLocation? = null
        if (data?.data?.cartAttributes?.get("Order Fulfillment Type") == "Store Pickup"){
            location = data?.data?.additionalDetails?.location
        }
        return location
    }

    /**
     * Fills the LogBase CSS template from AppFeatures.logBaseCSS by plain string replacement of
     * each {{placeholder}} with the current theme's colors, font sizes and button style.
     * Background and separator colors are fixed. The result is wrapped in JavaScript that adds a
     * style element to the page head.
     */
    fun getLogBaseDefaultCSS():String{
        var css: String? = AppFeatures.logBaseCSS
        css = css?.replace("{{body-color}}", BaseApplication.appBodyFont?.color.toString())
        css = css?.replace(
            "{{sub-headings-color}}", BaseApplication.appSubHeadingFont?.color.toString()
        )
        css = css?.replace("{{headings-color}}", BaseApplication.appHeadingFont?.color.toString())
        css = css?.replace("{{body-fontsize}}", BaseApplication.appBodyFont?.size.toString())
        css = css?.replace(
            "{{sub-headings-fontsize}}", BaseApplication.appSubHeadingFont?.size.toString()
        )
        css = css?.replace("{{headings-fontsize}}", BaseApplication.appHeadingFont?.size.toString())
        css = css?.replace("{{button-color}}", BaseApplication.appButton?.textColor.toString())
        css = css?.replace(
            "{{button-background-color}}", BaseApplication.appButton?.bgColor.toString()
        )?.replace(
            "{{button-corner-radius}}", BaseApplication.appButton?.borderRadius.toString()
        )?.replace("{{backgroundColor}}", "#FFFFFF")?.replace("{{separatorColor}}","#0D121212")
        // The CSS is placed inside a single-quoted JavaScript string literal, so the page receives
        // it as the innerHTML of a new style element.
        css = "var style = document.createElement('style'); style.innerHTML = '$css'; document.head.appendChild(style);"
        return css
    }

    fun getLogBaseFontCSS():String{
        // A "custom" font is looked up by its file name without ".ttf". Any other font is looked
        // up by its name followed by its weight, so a font named Roboto with weight 700 gives the
        // key "Roboto700".
        val headingFont = if (BaseApplication.appHeadingFont?.fontName
            == "custom"){
        BaseApplication.appHeadingFont?.fileName?.replace(".ttf","")
        }else{
            "${BaseApplication.appHeadingFont?.fontName}${BaseApplication.appHeadingFont?.weight}"
        }
        val subHeadingFont = if (BaseApplication.appSubHeadingFont?.fontName
            == "custom"){
            BaseApplication.appSubHeadingFont?.fileName?.replace(".ttf","")
        }else{
            "${BaseApplication.appSubHeadingFont?.fontName}${BaseApplication.appSubHeadingFont?.weight}"
        }
        val bodyFont = if (BaseApplication.appBodyFont?.fontName
            == "custom"){
            BaseApplication.appBodyFont?.fileName?.replace(".ttf","")
        }else{
            "${BaseApplication.appBodyFont?.fontName}${BaseApplication.appBodyFont?.weight}"
        }

        val mFontLocations = Dataset.fontLocation
        val headingFontPath = mFontLocations[headingFont]
        val subHeadingFontPath = mFontLocations[subHeadingFont]
        val bodyFontPath = mFontLocations[bodyFont]

        // A key with no entry in Dataset.fontLocation gives a null path, and that font's file is
        // not read.
        val headingFontBase64 = headingFontPath?.let {
            FileInputStream(File(it)).getFontAsBase64()
        }
        val subHeadingFontBase64 = subHeadingFontPath?.let {
            FileInputStream(File(it)).getFontAsBase64()
        }
        val bodyFontBase64 = bodyFontPath?.let {
            FileInputStream(File(it)).getFontAsBase64()
        }
        val settings = BaseApplication.appPlanFeatures?.settings
        val isDynamicFont = settings != null && settings.dynamicFont
        val headingCSS =  "var style = document.createElement('style'); style.innerHTML = '" +
                    "\n            @font-face { font-family: heading_font; src: url(${if (isDynamicFont) "data:font/ttf;base64,$headingFontBase64" else "\"file:///android_res/font/poppins_bold.ttf\""}); }\n" +
                            "            @font-face { font-family: sub_heading_font; src: url(${if (isDynamicFont) "data:font/ttf;base64,$subHeadingFontBase64" else "\"file:///android_res/font/poppins_medium.ttf\""}); }\n" +
                            "            @font-face { font-family: body_font; src: url(${if (isDynamicFont) "data:font/ttf;base64,$bodyFontBase64" else "\"file:///android_res/font/poppins_regular.ttf\""}); }\n" +
                            "            .ft-options {font-family: heading_font}\n" +
                            "            label {font-family: sub_heading_font}\n" +
                            "            #delivery-location-zip {font-family: body_font}\n" +
                            "            .additional-details-input {font-family: body_font}\n" +
                            "            #delivery-location-search {font-family: sub_heading_font}\n" +
                            "        " +
                    "'; document.head.appendChild(style);"
        // JavaScript single-quoted strings cannot hold raw line breaks, so every newline in the
        // template is turned into a space before the snippet is returned.
        return headingCSS.replace("\n", " ")
    }

    /**
     * Reads the stream in 8192-byte chunks until read returns -1 and encodes the collected bytes
     * as Base64. NO_WRAP keeps the output on one line, which the data URL inside the JavaScript
     * string needs. On an IOException, the bytes read so far are still encoded.
     */
    private fun InputStream.getFontAsBase64() : String {
        val base64String : String

        val buffer = ByteArray(8192)
        val baos = ByteArrayOutputStream()
        var read: Int

        try {
            while (this.read(buffer).also { read = it } != -1) {
                baos.write(buffer, 0, read)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val bytes = baos.toByteArray()
        base64String = Base64.encodeToString(bytes, Base64.NO_WRAP)
        return base64String
    }

    fun getReorderDetails(orderId: String) {

        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {

            reorderRepository.getReorderDetails(orderId)
                .collect(ShoppingCartViewModelGetReorderDetailsClosure1x1(this@ShoppingCartViewModel, orderId))
        }
    }

    /**
     * Runs the product query and returns its data. If the response has no body, the result is
     * null.
     */
    suspend fun getProductDetails(query: RequestBody): ShopifyProductEdge? {
        val response =
            shopifyGraphQLRepository.getProductDetailsAsResponseBody(query)

        return response.body()?.data
    }

    /**
     * Returns null when there is no terms text. When the URL is null or blank it returns the plain
     * text. Otherwise it returns a clickable span over the trimmed text "text readMore", with the
     * read-more label as the link part, colored with the sub-heading color or #000000 when none is
     * set.
     */
    private fun getTermsSpan(context: Context, it: AppSectionData, termsAndConditions: String?): CharSequence? {
        var spannableString: CharSequence? = null
        val textStr = it.termConditionText
        if (textStr != null) {
            spannableString = textStr
            val termsUrl = it.termConditionUrl
            // Only a non-blank URL turns the text into a clickable link.
            if (termsUrl != null && termsUrl.isNotBlank()) {
                spannableString = getClickableSpan(
                    "$textStr $termsAndConditions".trim(),
                    termsAndConditions.toString(), Color.parseColor(
                        BaseApplication.appSubHeadingFont?.color ?: "#000000"
                    ), true, false,
                    ShoppingCartViewModelGetTermsSpanClosure1x1(it, context)
                )
            }
        }
        return spannableString
    }

    /**
     * Sets the terms checkbox from the cart section data. Its visibility depends on whether either
     * the text or the URL is non-blank.
     */
    fun setupTermsAndConditions(
        context: Context, cartData: AppSectionData, cbTerms: CheckBox
    ) {
        val termsAndCondition = cartData.termConditionText
        val termsUrl = cartData.termConditionUrl

        val isTextNullOrEmpty = termsAndCondition.isNullOrBlank()
        val isUrlNullOrEmpty = termsUrl.isNullOrBlank()

        // With neither text nor URL, the box is checked before it is hidden, so its checked state
        // reads true while the user cannot see or change it.
        if (isTextNullOrEmpty && isUrlNullOrEmpty) {
            cbTerms.isChecked = true
            cbTerms.beGone()
        } else {
            val spannableStringBuilder = SpannableStringBuilder()
            val termsSpannableString = getTermsSpan(
                context, cartData, BaseApplication.language?.readMore
            )
            spannableStringBuilder.append(termsSpannableString ?: "")
            cbTerms.text = spannableStringBuilder
            // LinkMovementMethod is what lets taps reach the clickable span set as the checkbox
            // text. Without it the link part would not respond.
            cbTerms.movementMethod = LinkMovementMethod.getInstance()
            cbTerms.beVisible()
        }
    }


    suspend fun sendAbandonedCartTags(
        shopDomain: String, data: AbandonedCartTagsRequestBody
    ) {

        hulkMobileRepository.saveAbandonedCartApi(
            shopDomain, data
        ).collect(ShoppingCartViewModelSendAbandonedCartTagsClosure2)
    }

    /**
     * Builds the request body for the cart-details service from local cart rows. Prices are
     * multiplied by 100, items are keyed by their position in the list, and collections are keyed
     * by decoded variant id. The customer id is added only for a logged-in user, and the store's
     * feature flags are sent as "true" or "false" strings.
     */
    fun getCartDetailsRequestBody(
        preferences: SharedPreferences,
        productsList: ArrayList<CartModel>,
        note: String,
        discountCode: String
    ): CartDetailsRequestBody {
        var totalCartPrice = 0.0
        val cartCollections = HashMap<String, Any>()
        val itemsMap = HashMap<String, Any>()

        productsList.forEachIndexed { index, it ->

            // Convert the float value to Paise.
            val mProductPrice = it.productPrice!!.toDouble() * 100
            val mProductQuantity = it.productQuantity
            // For productPrice "12.50" and quantity 3, the unit price is 1250.0 and the line price
            // is 3750.0. The line price is added to totalCartPrice, and both are sent as Double
            // strings such as "3750.0".
            val convertedSinglePrice =
                it.productPrice?.toDouble()!! * it.productQuantity * 100
            totalCartPrice += convertedSinglePrice

            val cartItem = CartItem().apply {
                this.id = decodeShopifyId(it.proVariantId)
                this.properties =
                    gson.fromJson(
                        it.properties,
                        ShoppingCartViewModelGetCartDetailsRequestBodyInlinedToAnyObjectClosure().type
                    ) as HashMap<String, Any>?
                this.quantity = mProductQuantity.toString()
                this.title = it.productTitle
                this.price = mProductPrice.toString()
                this.originalPrice = mProductPrice.toString()
                this.discountedPrice = mProductPrice.toString()
                this.linePrice = convertedSinglePrice.toString()
                this.originalLinePrice = convertedSinglePrice.toString()
                this.totalDiscount = "0"
                this.productId = it.productId?.let { it1 -> decodeShopifyId(it1) }
                this.variantId = decodeShopifyId(it.proVariantId)
                this.key = it.mainId.toString()
                this.productHasOnlyDefaultVariant = "false"
                this.giftCard = "false"
                this.finalPrice = mProductPrice.toString()
                this.finalLinePrice = convertedSinglePrice.toString()
                this.productTitle = it.productTitle
                this.variantTitle = it.proVariantTitle
            }

            // Items go into a map keyed by list index, so three rows give the keys "0", "1" and
            // "2".
            itemsMap[index.toString()] = cartItem

            // collections is a JSON string array. Rows without one add no entry, and a null
            // decoded variant id is stored under the empty-string key.
            if (!it.collections.isNullOrEmpty() && it.collections!!.isNotEmpty()) {
                cartCollections[decodeShopifyId(it.proVariantId) ?: ""] =
                    Gson().fromJson(
                        it.collections, Array<String>::class.java
                    )
            }

        }

        val cartDetailsCustomer = CartDetailsCustomer().apply {
            // The customer id is filled only when the preferences show a logged-in user. Otherwise
            // the customer object is sent with no id.
            if (preferences.isLoggedIn()) id = decodeShopifyId(preferences.getUserId())
        }

        // Discounts and weight are sent as "0", and requiresShipping is always "true". itemCount
        // is the number of cart rows, not the sum of quantities, so two rows with quantities 3 and
        // 1 give "2".
        val cartDetails = CartDetails().apply {
            this.note = note
            this.originalTotalPrice = totalCartPrice.toString()
            this.totalPrice = totalCartPrice.toString()
            this.totalDiscount = "0"
            this.totalWeight = "0"
            this.itemCount = productsList.size.toString()
            this.items = itemsMap
            this.requiresShipping = "true"
            this.currency = BaseApplication.mCurrency
            this.itemsSubtotalPrice = totalCartPrice.toString()
        }

        val cartData = CartData().apply {
            shopSlug = BaseApplication.STORE_NAME
            storeId = BaseApplication.DEV_URL
            moneyFormat = "${BaseApplication.mCurrencySymbol}{{amount}}"
            cart = cartDetails
            product = ""
            productCollections = ""
            productVariants = ""
            productId = ""
            customer = cartDetailsCustomer
            setProductOption(if (AppFeatures.isProductOptionsEnabled) "true" else "false")
            setVolumeDiscount(if (AppFeatures.isVolumeDiscountEnabled) "true" else "false")
            this.cartCollections = cartCollections
        }

        // The same collections map is sent twice: as a map inside CartData and as a JSON string on
        // the request body. customerTags joins the stored tags with commas.
        val cartDetailsRequestBody = CartDetailsRequestBody().apply {
            data = cartData
            this.cartCollections = BaseApplication.gson.toJson(cartCollections)
            storeId = BaseApplication.DEV_URL
            this.discountCode = discountCode
            customerTags = getTags(preferences).joinToString(",")
        }
        return cartDetailsRequestBody
    }

    fun getStatusOfAnOrder(orderId: String) {

        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyAdminRepository.getStatusOfAnOrder(orderId)
                .collect(ShoppingCartViewModelGetStatusOfAnOrderClosure1x1(this@ShoppingCartViewModel, orderId))
        }
    }

    /**
     * A null variant name is sent as an empty string.
     */
    suspend fun getVariantInventory(variantName: String?): VariantInventoryResponse {

        return shopifyAdminRepository.getVariantInventory(variantName ?: "")
    }

    /**
     * Returns true at once when order limits are off. Otherwise it checks, in this order, minimum
     * and maximum cart amount, quantity and weight, then per-product minimums, then per-tag
     * quantities. The first failing check shows a Snackbar in the sub-heading typeface and returns
     * false; true means every configured check passed.
     */
    fun isOrderLimitFulfilled(
        mView: View,
        orderLimits: AppOrderLimits?,
        totalCartPrice: Double,
        totalCartQuantity: Int,
        netCartWeight: Double,
        cartProductList: ArrayList<CartModel>
    ): Boolean {
        var mSnackBar: Snackbar
        if (AppFeatures.isOrderLimitsEnabled) {
            val cartLimits = orderLimits?.cartLimits
            val productLimits = orderLimits?.productLimits
            val tagLimits = orderLimits?.tagLimits
            // Each cart limit is checked only when set. A minimum check still returns false when
            // its localized message is blank; it just shows no Snackbar. The maximum messages are
            // fixed English text and always shown.
            return if (cartLimits?.minimumCartAmount != null
                && totalCartPrice < cartLimits.minimumCartAmount.toDouble()
            ) {
                val minimumCartAmountText = BaseApplication.language?.minimumCartAmount ?: ""
                if (minimumCartAmountText.isNotBlank()) {
                    mSnackBar = Snackbar.make(
                        mView,
                        minimumCartAmountText + " " + currencyUtils.getFormattedPrice(
                            cartLimits.minimumCartAmount
                        ), Snackbar.LENGTH_LONG
                    )
                    val snackbarView: TextView =
                        mSnackBar.view.findViewById(R.id.snackbar_text)
                    snackbarView.setTypeface(
                        BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                    )
                    mSnackBar.show()
                }
                false
            } else if (cartLimits?.maximumCartAmount != null
                && totalCartPrice > cartLimits.maximumCartAmount.toDouble()
            ) {

                mSnackBar = Snackbar.make(
                    mView, "The maximum cart amount must be " +
                            currencyUtils.getFormattedPrice(cartLimits.maximumCartAmount),
                    Snackbar.LENGTH_LONG
                )
                val snackbarView: TextView =
                    mSnackBar.view.findViewById(R.id.snackbar_text)
                snackbarView.setTypeface(
                    BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                )
                mSnackBar.show()
                false
            } else if (cartLimits?.minimumCartQuantity != null
                && totalCartQuantity < Integer.parseInt(cartLimits.minimumCartQuantity)
            ) {
                val minimumCartQuantityText = BaseApplication.language?.minimumCartQuantity ?: ""
                if (minimumCartQuantityText.isNotBlank()) {
                    mSnackBar = Snackbar.make(
                        mView,
                        minimumCartQuantityText + " " +
                                Integer.parseInt(cartLimits.minimumCartQuantity),
                        Snackbar.LENGTH_LONG
                    )
                    val snackbarView: TextView =
                        mSnackBar.view.findViewById(R.id.snackbar_text)
                    snackbarView.setTypeface(
                        BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                    )
                    mSnackBar.show()
                }
                false
            } else if (cartLimits?.maximumCartQuantity != null
                && totalCartQuantity > Integer.parseInt(cartLimits.maximumCartQuantity)
            ) {

                mSnackBar = Snackbar.make(
                    mView,
                    "The maximum cart quantity must be " +
                            Integer.parseInt(cartLimits.maximumCartQuantity),
                    Snackbar.LENGTH_LONG
                )
                val snackbarView: TextView =
                    mSnackBar.view.findViewById(R.id.snackbar_text)
                snackbarView.setTypeface(
                    BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                )
                mSnackBar.show()
                false
            } else if (cartLimits?.minimumCartWeight != null
                && netCartWeight < cartLimits.minimumCartWeight.toDouble()
            ) {
                val minimumCartWeightText = BaseApplication.language?.minimumCartWeight ?: ""
                if (minimumCartWeightText.isNotBlank()) {
                    mSnackBar = Snackbar.make(
                        mView,
                        minimumCartWeightText + " " +
                                cartLimits.minimumCartWeight.toDouble() + " " + BaseApplication.appDomain?.weightUnit,
                        Snackbar.LENGTH_LONG
                    )
                    val snackbarView: TextView =
                        mSnackBar.view.findViewById(R.id.snackbar_text)
                    snackbarView.setTypeface(
                        BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                    )
                    mSnackBar.show()
                }
                false
            } else if (cartLimits?.maximumCartWeight != null
                && netCartWeight > cartLimits.maximumCartWeight.toDouble()
            ) {
                mSnackBar = Snackbar.make(
                    mView,
                    "The maximum cart weight must be " +
                            cartLimits.maximumCartWeight.toDouble() + " " + BaseApplication.appDomain?.weightUnit,
                    Snackbar.LENGTH_LONG
                )
                mSnackBar.view.findViewById<TextView>(R.id.snackbar_text).apply {
                    setTypeface(BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation))
                }
                mSnackBar.show()
                false
            } else {
                // Cart rows are matched to a product limit by comparing productId with the limit's
                // encoded product id, and their quantities are summed across variants. With a
                // minimum of 3 and matching rows of quantity 1 and 1, the total is 2 and the check
                // fails. Products with no rows in the cart are skipped, and only the minimum is
                // checked here.
                if (!productLimits.isNullOrEmpty()) {
                    for (product in productLimits) {
                        val minProduct = if (product.minimumProductQuantity != null)
                            Integer.parseInt(product.minimumProductQuantity)
                        else 0
                        val productTitle = product.products?.title
                        val mainProductId = product.products?.id?.encodeProductID()
                        val getCartList = arrayListOf<CartModel>()
                        for (cartItem in cartProductList) {
                            if (cartItem.productId.equals(mainProductId)) {
                                getCartList.add(cartItem)
                            }
                        }

                        if (getCartList.isNotEmpty()) {
                            var totalCartQuantity = 0
                            for (item in getCartList) {
                                totalCartQuantity += item.productQuantity
                            }
                            if (minProduct > totalCartQuantity) {
                                val minimumProductQuantityText =
                                    BaseApplication.language?.minimumProductQuantity ?: ""
                                if (minimumProductQuantityText.isNotBlank()) {
                                    mSnackBar = Snackbar.make(
                                        mView,
                                        "$productTitle. $minimumProductQuantityText $minProduct",
                                        Snackbar.LENGTH_LONG
                                    )
                                    mSnackBar.view.findViewById<TextView>(R.id.snackbar_text).apply {
                                        setTypeface(
                                            BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                                        )
                                    }
                                    mSnackBar.show()
                                }
                                return false
                            }

                        }

                    }
                }
                // If any tag limit has null tags, the whole tag check is skipped and the method
                // returns true.
                if (!tagLimits.isNullOrEmpty()) {
                    val isTagsNull = tagLimits.find { it.tags == null }
                    if (isTagsNull == null) {
                        // Sum the cart quantities per product tag.
                        val types = HashMap<String, Int>()
                        cartProductList.forEach {

                            // productTags is a JSON list of tags. When it parses to null, the
                            // row's quantity is counted under the empty tag "". Rows tagged
                            // ["Shoes"] with quantity 2 and ["Shoes", "Sale"] with quantity 1 give
                            // Shoes=3 and Sale=1.
                            val collection = gson.fromJson(
                                it.productTags,
                                ShoppingCartViewModelIsOrderLimitFulfilledLambdaInlinedToAnyObjectClosure7x1().type
                            ) as ArrayList<String>? ?: arrayListOf("")

                            collection.forEach { type ->
                                types[type] = (types[type] ?: 0) + it.productQuantity
                            }

                        }
                        // Every tag of every limit is checked against the summed quantity. A tag
                        // with no quantity in the cart is skipped. A missing minimum or maximum
                        // counts as 0.
                        tagLimits.forEach { data ->
                            data.tags.toArrayList().forEach { tag ->
                                val minQuantity = if (data.minimumQuantity != null) Integer.parseInt(
                                    data.minimumQuantity
                                ) else 0
                                val maxQuantity = if (data.maximumQuantity != null) Integer.parseInt(
                                    data.maximumQuantity
                                ) else 0

                                types[tag]?.let {
                                    // With a minimum of 5 and Shoes=3, the message asks the user
                                    // to add 2 more and the method returns false.
                                    if (minQuantity > it) {
                                        mSnackBar = Snackbar.make(
                                            mView,
                                            "Add ${minQuantity - it} more of $tag product type in the cart " +
                                                    "to proceed with checkout.",
                                            Snackbar.LENGTH_LONG
                                        )
                                        mSnackBar.view.findViewById<TextView>(R.id.snackbar_text)
                                            .apply {
                                                setTypeface(
                                                    BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                                                )
                                            }
                                        mSnackBar.show()
                                        return false
                                    }
                                    // A maximum of 0 means no upper limit. With a maximum of 2 and
                                    // Shoes=3, the message asks the user to remove 1 and the
                                    // method returns false.
                                    if (maxQuantity != 0) {
                                        if (it > maxQuantity) {
                                            mSnackBar = Snackbar.make(
                                                mView,
                                                "Remove ${it - maxQuantity} quantity of $tag product type in the cart " +
                                                        "to proceed with checkout.",
                                                Snackbar.LENGTH_LONG
                                            )
                                            mSnackBar.view.findViewById<TextView>(R.id.snackbar_text)
                                                .apply {
                                                    setTypeface(
                                                        BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                                                    )
                                                }
                                            mSnackBar.show()
                                            return false
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                true
            }
        } else {
            return true
        }
    }

    /**
     * Builds one line item from a single cart row, with prices multiplied by 100 as in
     * getCartDetailsRequestBody. A productPrice of "12.5" with quantity 2 gives a price of
     * "1250.0" and a line price of "2500.0".
     */
    fun saveCartProductToDraftOrder(
        model: CartModel,
        logBaseResponse: LogBaseResponse?
    ): CartItem {
        // Convert the float value to Paise.
        val singleItemPrice = model.productPrice!!.toDouble() * 100
        val mProductPrice = model.productPrice?.toDouble()
        val mSingleProductPrice = mProductPrice!! * model.productQuantity * 100

        val cartItem = CartItem().apply {
            this.id = decodeShopifyId(model.proVariantId)
            this.properties =
                gson.fromJson(
                    model.properties,
                    ShoppingCartViewModelSaveCartProductToDraftOrderInlinedToAnyObjectClosure().type
                ) as HashMap<String, Any>?
            this.quantity = model.productQuantity.toString()
            this.variantId = decodeShopifyId(model.proVariantId)
            this.title = model.productTitle
            this.price = "$singleItemPrice"
            this.originalPrice = "$singleItemPrice"
            this.originalLinePrice = "$singleItemPrice"
            this.discountedPrice = "$singleItemPrice"
            this.linePrice = "$mSingleProductPrice"
            this.originalLinePrice = "$mSingleProductPrice"
            this.totalDiscount = "0"
            this.productId = model.productId?.let { it1 -> decodeShopifyId(it1) }
            // key is set from the decoded product id, not from mainId as in
            // getCartDetailsRequestBody.
            this.key = model.productId?.let { it1 -> decodeShopifyId(it1) }
            this.productHasOnlyDefaultVariant = "false"
            this.giftCard = "false"
            this.finalPrice = "$singleItemPrice"
            this.finalLinePrice = "$mSingleProductPrice"
            this.productTitle = model.productTitle
            this.variantTitle = model.proVariantTitle
            // LogBase line properties are copied into attributes with their raw values only when
            // the response has them. Otherwise attributes is not set here.
            logBaseResponse?.data?.lineItemProperty?.let {
                this.attributes = HashMap<String,Any?>().also {properties->
                    logBaseResponse.data?.lineItemProperty?.forEach {
                        properties[it.key] = it.value
                    }
                }
            }
        }
        return cartItem
    }

}
