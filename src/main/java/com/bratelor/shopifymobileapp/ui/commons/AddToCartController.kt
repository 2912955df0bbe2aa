/*
 * Validates a product variant against its live inventory and then adds it to the local cart
 * database or merges it into an existing row. performAddToCart checks connectivity and stores the
 * cart model, availability flag and callback in fields that the private chain reads. It then
 * fetches variant inventory and, when Recharge is enabled, selling plans, which may be applied
 * automatically or chosen in a dialog. checkVariantAvailability applies the inventory policy and
 * reports the outcome through the stored callback. Each successful write fires the cross-sell
 * popup, two background requests and analytics events.
 */
package com.bratelor.shopifymobileapp.ui.commons

import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.extensions.getAppEmblem
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AbandonedCartTags
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.VariantInventory
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.VariantInventoryResponse
import com.bratelor.shopifymobileapp.data.repository.HulkMobileRepository
import com.bratelor.shopifymobileapp.data.repository.ShopifyAdminRepository
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargePlan
import com.bratelor.shopifymobileapp.repository.service.ApiErrorLogger
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.productDetail.dialogs.RechargeSelectionDialog
import com.bratelor.shopifymobileapp.ui.recharge.RechargeAppManager
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Acts as a main-thread coroutine scope, so the jobs started by callAbandonedCartAPI and
 * callCartPerformApi run in MainScope and outlive the call that started them.
 */
class AddToCartController(
    private val context: FragmentActivity,
    private val database: CartContract,
    internal val preferences: SharedPreferences,
    private val rechargeAppManager: RechargeAppManager,
    internal val apiErrorLogger: ApiErrorLogger
) : CoroutineScope by MainScope(), KoinComponent {
    /**
     * Resolved lazily through Koin on first use, and internal so that other code in the module can
     * reach it.
     */
    internal val hulkMobileRepository by inject<HulkMobileRepository>()
    private val shopifyAdminRepository by inject<ShopifyAdminRepository>()

    private val firebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(context)
    }
    internal val mLoader: ProgressUtil by lazy {
        ProgressUtil(context)
    }
    /**
     * Read once when the controller is built, so a later change to BaseApplication.language is not
     * seen by this instance.
     */
    private var mLanguage: AppLanguage? = BaseApplication.language

    /**
     * Set only by performAddToCart; any private step that runs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cartModel: CartModel
    private var isProductAvailableForSale = true
    private lateinit var onProductAddedToCart: (ValidateAddToCartResult) -> Unit
    /**
     * Optional hook, invoked once per successful insert or update, before the other tracking
     * calls.
     */
    private var crossSellPopup: (() -> Unit)? = null

    fun onUpSellCrossSell(crossSellPopup: () -> Unit) {
        this.crossSellPopup = crossSellPopup
    }

    /**
     * Entry point. When offline it reports failure at once and leaves the stored state untouched.
     * Because the model and callback live in fields, a second call made before the first one
     * finishes replaces the first call's state.
     */
    suspend fun performAddToCart(
        cartModel: CartModel,
        isProductAvailableForSale: Boolean,
        onProductAddedToCart: (ValidateAddToCartResult) -> Unit
    ) {
        if (!Utils.checkConnection(context)) {
            val noInternetConnectionText = mLanguage?.noInternetConnection ?: "No internet connection"
            onProductAddedToCart(
                ValidateAddToCartResult(false, noInternetConnectionText)
            )
            return
        }
        this.onProductAddedToCart = onProductAddedToCart
        this.cartModel = cartModel
        this.isProductAvailableForSale = isProductAvailableForSale
        getVariantDetails()
    }

    private suspend fun getVariantDetails() {
        // The loader is a UI component, so it is shown on Main whatever dispatcher the caller
        // uses.
        withContext(Dispatchers.Main) {
            mLoader.show()
        }

        // The double-bang throws a NullPointerException if the stored variant id cannot be
        // decoded.
        val response = getVariantDetails(cartModel.proVariantId.decodeShopifyId()!!)
        val variantInventory = response?.variant

        // A null response and a response without a variant both end in the same generic failure,
        // after the loader is hidden.
        if (variantInventory != null) {
            checkForRechargeSellingPlans(variantInventory)
        } else {
            withContext(Dispatchers.Main) {
                mLoader.hide()
            }
            onProductAddedToCart(
                ValidateAddToCartResult(false, "Internal server error")
            )
        }

    }

    private suspend fun getVariantDetails(variantId: String): VariantInventoryResponse? {
        return shopifyAdminRepository.getVariantInventory(variantId.decodeShopifyId()!!)
    }

    /**
     * Without Recharge, the product is added as a one-time purchase. Otherwise a null plan list
     * also means one-time, exactly one plan is applied with no prompt, and any other size,
     * including an empty list, opens the selection dialog.
     */
    private suspend fun checkForRechargeSellingPlans(variantInventory: VariantInventory) {
        if (!AppFeatures.isRechargeEnabled) {
            withContext(Dispatchers.Main) {
                mLoader.hide()
            }
            checkVariantAvailability(
                cartModel,
                isProductAvailableForSale,
                variantInventory
            )
            return
        }
        val subscriptions = rechargeAppManager.getSellingPlansOfAProduct(cartModel.productId?.decodeShopifyId())?.plans
        withContext(Dispatchers.Main) {
            mLoader.hide()
        }
        if (subscriptions == null) {
            checkVariantAvailability(
                cartModel,
                isProductAvailableForSale,
                variantInventory
            )
        } else if (subscriptions.size == 1) {
            addRechargeProductToCart(subscriptions[0], variantInventory)
        } else {
            launchRechargeDialog(subscriptions, variantInventory)
        }
    }

    private fun launchRechargeDialog(
        subscriptions: ArrayList<RechargePlan>,
        variantInventory: VariantInventory
    ) {
        RechargeSelectionDialog
            .Builder(context)
            .productPrice(cartModel.productPrice?.toDoubleOrNull() ?: 0.0)
            .subscriptionData(subscriptions)
            .onSelectOption {
                // For a one-time choice the variant is added without a plan, and for a
                // subscription choice the chosen plan is applied. Any other type never invokes the
                // callback.
                when (it.type) {

                    "onetime" -> {
                        checkVariantAvailability(cartModel, isProductAvailableForSale, variantInventory)
                    }

                    "subscription" -> {
                        addRechargeProductToCart(it, variantInventory)
                    }

                    else -> {
                        // do nothing
                    }
                }
            }.show()
    }

    private fun addRechargeProductToCart(
        plan: RechargePlan,
        variantInventory: VariantInventory
    ) {
        val price = cartModel.productPrice?.toDoubleOrNull() ?: 0.0
        val discount: Double = (plan.discountAmount?.toDoubleOrNull() ?: 0.0)
        // The discount is treated as a percentage of the price. For example, a price of 20.0 with
        // discountAmount "15" gives 20 - 15*20/100 = 17.0. A zero, negative or unparseable
        // discount leaves the price unchanged, and an unparseable price becomes 0.0.
        val finalPrice: Double = price - (discount.takeIf { it > 0 }?.let { it * price / 100 } ?: 0.0)
        checkVariantAvailability(
            cartModel,
            isProductAvailableForSale,
            variantInventory,
            plan.planId,
            finalPrice.toString()
        )
    }

    /**
     * Mutates the caller's CartModel. The plan id and the discounted price overwrite its fields,
     * so they are stored with the row.
     */
    private fun checkVariantAvailability(
        cartModel: CartModel,
        isProductAvailableForSale: Boolean,
        variantInventory: VariantInventory,
        sellingPlanId: String? = null,
        finalPrice: String? = null
    ) {
        val payload: ValidateAddToCartResult
        // Checking for products added for the selected product variant is it exceed from available units or not
        if (cartModel.productQuantity <= 0) {
            // A quantity of zero or below is treated as a single unit.
            cartModel.productQuantity = 1
        }
        sellingPlanId?.let { cartModel.sellingPlanId = it }
        finalPrice?.let { cartModel.productPrice = it }
        // Units are counted by the encoded variant id, properties and property price, but not by
        // selling plan, so rows under different plans add to one total. The count is used only in
        // the deny branch.
        val existingProductUnitsInCart = database.countQty(
            variantInventory.variantId?.encodeVariantID(),
            cartModel.properties,
            cartModel.propertiesPrice
        )
        // A variant whose inventory is not tracked is always added, even when the product is
        // flagged as not for sale.
        payload = if (variantInventory.inventoryManagement.isNullOrBlank()) {
            insertOrUpdateCartDataInDb(cartModel)
            ValidateAddToCartResult(true)
        } else if (variantInventory.policy != "deny") {
            if (isProductAvailableForSale) {
                insertOrUpdateCartDataInDb(cartModel)
                ValidateAddToCartResult(true)
            } else {
                ValidateAddToCartResult(false, "Product is not in stock")
            }
        } else {
            // When inventory managed by the variant so we are comparing the available quantities
            // with the added cart items quantites and current cart item quantity to add
            val totalDesiredQuantity: Int =
                existingProductUnitsInCart + cartModel.productQuantity
            // For example, with stock 5, 3 units already in the cart and 3 more requested, 6
            // exceeds 5 and the add is rejected. A null stock counts as 0, which rejects every
            // add. The message is null when no language is loaded.
            if (variantInventory.quantity ?: 0 < totalDesiredQuantity) {
                ValidateAddToCartResult(false, mLanguage?.productQuantityError)
            } else {
                if (isProductAvailableForSale) {
                    insertOrUpdateCartDataInDb(cartModel)
                    ValidateAddToCartResult(true)
                } else {
                    ValidateAddToCartResult(false, "Product is not in stock")
                }
            }
        }

        // Runs on the caller's thread; when the dialog triggers it, that is the main thread.
        onProductAddedToCart(payload)
    }

    private fun insertOrUpdateCartDataInDb(cartModel: CartModel) {
        // An existing row is merged only when the variant, properties, property price and selling
        // plan all match. Otherwise a new row is inserted, so the same variant under another plan
        // becomes a separate cart line.
        if (database.isDataExists(
                cartModel
                    .proVariantId
            ) && database.isDataExistsWithPropertiesAndRecharge(
                cartModel
                    .proVariantId,
                cartModel
                    .properties,
                cartModel
                    .propertiesPrice,
                cartModel
                    .sellingPlanId
            )
        ) {
            updateProduct(cartModel)
        } else {
            insertProduct(cartModel)
        }
    }

    private fun insertProduct(cartModel: CartModel) {
        database.insertData(cartModel)
        // registering for call abandoned cart api and google analytics event cart model
        trackCartEvents(cartModel)
    }

    /**
     * Both requests are launched as coroutines and return at once, so the analytics calls below do
     * not wait for them.
     */
    private fun trackCartEvents(cartModel: CartModel) {
        // Cross sell popup, if one is registered
        crossSellPopup?.invoke()

        callCartPerformApi(cartModel.productQuantity)

        callAbandonedCartAPI(cartModel)

        val tracker = BaseApplication.mTracker
        GoogleAnalyticsManager.logGoogleAnalyticsEvent(
            tracker,
            firebaseAnalytics,
            "AnalyticsEventAddToCart"
        )
        GoogleAnalyticsManager.logAnalyticsAddToCartEvent(
            firebaseAnalytics,
            cartModel
        )
    }

    private fun updateProduct(cartModel: CartModel) {
        // Adds the new units to the stored ones, so 2 in the cart plus 3 requested updates the row
        // to 5. Tracking still receives the model, whose quantity is only the 3 added.
        var existingProductCartQuantityInCart = database.getVariantQuantity(
            cartModel
                .proVariantId,
            cartModel
                .properties,
            cartModel
                .propertiesPrice,
            cartModel.sellingPlanId
        )
        val totalDesiredQuantity: Int = cartModel.productQuantity + existingProductCartQuantityInCart
        database.updateCartItem(
            cartModel.proVariantId,
            totalDesiredQuantity,
            cartModel
                .properties,
            cartModel.propertiesPrice,
            cartModel.sellingPlanId
        )
        // registering for call abandoned cart api and google analytics event cart model
        trackCartEvents(cartModel)
    }

    private fun callAbandonedCartAPI(cartModel: CartModel) {
        launch {
            val requestBody = getAbandonedCartBody(cartModel)
            // The flow is collected only so that its request runs, and each emitted value is
            // discarded.
            hulkMobileRepository.saveAbandonedCartApi(preferences.getAppEmblem(), requestBody)
                .collect {
                }
        }
    }

    private fun getAbandonedCartBody(cartModel: CartModel): AbandonedCartTagsRequestBody {
        val tags = AbandonedCartTags()
        tags.cartImage = cartModel.productImage
        tags.productName = cartModel.productTitle
        tags.productId = cartModel.productId?.decodeShopifyId()
        // Unix time in seconds. A logged-in user whose id cannot be decoded is sent with an empty
        // string.
        tags.timeStamp = (System.currentTimeMillis() / 1000)
        if (preferences.isLoggedIn()) {
            tags.userId = preferences.getUserId().decodeShopifyId() ?: ""
        }
        return AbandonedCartTagsRequestBody().apply {
            deviceId = BaseApplication.getDeviceId()
            this.tags = tags
        }
    }

    private fun callCartPerformApi(qty: Int) {
        launch {
            // Hands the quantity and this controller to the closure, which runs inside the
            // launched coroutine's scope.
            AddToCartControllerCallCartPerformApiClosure(qty, this@AddToCartController).invoke(this)
        }
    }
}
