/*
 * Drives the wish-list screens by turning each user action into one repository request and
 * publishing its outcome through LiveData that the UI observes. Each action method calls
 * AdvancedWishListRepository right away, hands the result and this ViewModel to helper objects,
 * and wraps them in a kotlinx flow that launchIn collects in viewModelScope, so pending work is
 * cancelled when the ViewModel is cleared. Results land in one MutableLiveData per operation,
 * while failures from several operations share _errorResponse. Two suspend helpers and
 * getProductDetails skip LiveData and return straight to the calling coroutine.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AddProductToWishList
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AddProductToWishListGuest
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProductModel
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProductStatus
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProducts
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.data.models.advancedWishList.CreateAWishList
import com.bratelor.shopifymobileapp.data.models.advancedWishList.DeleteAWishList
import com.bratelor.shopifymobileapp.data.models.advancedWishList.SubscribeToWishList
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge
import com.bratelor.shopifymobileapp.data.repository.AdvancedWishListRepository
import com.bratelor.shopifymobileapp.data.repository.ShopifyGraphQLRepository
import com.bratelor.shopifymobileapp.repository.service.onError

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn

import okhttp3.RequestBody

class WishListViewModel(
    private val wishListRepository: AdvancedWishListRepository,
    private val shopifyGraphQLRepository: ShopifyGraphQLRepository
) : ViewModel() {

    /**
     * Writable holders are internal, so any code in this module can post to them; the UI should
     * read the matching read-only properties below.
     */
    internal val _wishListsResponse = MutableLiveData<ArrayList<AdvancedWishListModel>>()
    internal val _wishListProducts = MutableLiveData<AdvancedWishListProducts>()
    internal val _createWishListResponse = MutableLiveData<AdvancedWishListResponse>()
    internal val _subscribeResponse = MutableLiveData<AdvancedWishListResponse>()
    internal val _addToWishListResponse = MutableLiveData<AdvancedWishListResponse>()
    internal val _deleteFromWishListResponse = MutableLiveData<AdvancedWishListResponse>()
    internal val _deleteWishListResponse = MutableLiveData<AdvancedWishListResponse>()
    internal val _productStatusResponse = MutableLiveData<ArrayList<AdvancedWishListProductModel>>()
    internal val _allWishListProductsGuestResponse = MutableLiveData<AdvancedWishListProducts>()
    /**
     * One error holder serves every operation, so an observer cannot tell from the Throwable alone
     * which request failed.
     */
    internal val _errorResponse = MutableLiveData<Throwable>()

    /**
     * Each getter returns the same MutableLiveData instance typed as LiveData, so observers see
     * every post without being able to write.
     */
    val wishListsResponse: LiveData<ArrayList<AdvancedWishListModel>> get() = _wishListsResponse
    val wishListProducts: LiveData<AdvancedWishListProducts> get() = _wishListProducts
    val createWishListResponse: LiveData<AdvancedWishListResponse> get() = _createWishListResponse
    val subscribeResponse: LiveData<AdvancedWishListResponse> get() = _subscribeResponse
    val addToWishListResponse: LiveData<AdvancedWishListResponse> get() = _addToWishListResponse
    val deleteFromWishListResponse: LiveData<AdvancedWishListResponse> get() = _deleteFromWishListResponse
    val deleteWishListResponse: LiveData<AdvancedWishListResponse> get() = _deleteWishListResponse
    val productStatusResponse: LiveData<ArrayList<AdvancedWishListProductModel>> get() = _productStatusResponse
    val allWishListProductsGuestResponse: LiveData<AdvancedWishListProducts> get() = _allWishListProductsGuestResponse
    val errorResponse: LiveData<Throwable> get() = _errorResponse

    /**
     * The repository call runs at once, on the caller's thread, when this method is invoked; only
     * the flow's collection is deferred to viewModelScope. Failures go through onError, which
     * posts a new Exception holding it.errorMessage to _errorResponse. A null body is passed
     * through unchanged.
     */
    fun addProductToWishList(body: AddProductToWishList?) {
        flow(
            WishListViewModelAddProductToWishListInlinedOnSuccessClosure(
                wishListRepository.addProductToWishList(body), this
            )
        ).onError { _errorResponse.postValue(Exception(it.errorMessage)) }.launchIn(viewModelScope)
    }

    /**
     * Two layers: the inner flow is built around the success handler and passed as a value to the
     * error-handler object, and only the outer flow is collected by launchIn. Each call starts a
     * separate collection, so repeated taps run in parallel and the LiveData keeps whichever
     * result is posted last.
     */
    fun addProductToWishListGuest(body: AddProductToWishListGuest) {
        flow(
            WishListViewModelAddProductToWishListGuestInlinedOnErrorClosure(
                flow(WishListViewModelAddProductToWishListGuestInlinedOnSuccessClosure(wishListRepository.addProductToWishListGuest(body), this)),
                this
            )
        ).launchIn(viewModelScope)
    }

    fun createAWishList(body: CreateAWishList) {
        flow(
            WishListViewModelCreateAWishListInlinedOnErrorClosure(
                flow(WishListViewModelCreateAWishListInlinedOnSuccessClosure(wishListRepository.createAWishList(body), this)),
                this
            )
        ).launchIn(viewModelScope)
    }

    fun deleteAWishList(body: DeleteAWishList) {
        flow(
            WishListViewModelDeleteAWishListInlinedOnErrorClosure(
                flow(WishListViewModelDeleteAWishListInlinedOnSuccessClosure(wishListRepository.deleteAWishList(body), this)),
                this
            )
        ).launchIn(viewModelScope)
    }

    /**
     * The parameters are swapped on the way down: the repository takes guestId first, then shop.
     * This uses one flow layer with a success object and no outer error object.
     */
    fun getAllWishListProductsGuest(shop: String?, guestId: String?) {
        flow(
            WishListViewModelGetAllWishListProductsGuestInlinedOnSuccessClosure(
                wishListRepository.getAllWishListProductsGuest(guestId, shop), this
            )
        ).launchIn(viewModelScope)
    }

    /**
     * Same reordering as the guest lookup: customerId goes first and shop second.
     */
    fun getListOfWishLists(shop: String?, customerId: String?) {
        flow(
            WishListViewModelGetListOfWishListsInlinedOnErrorClosure(
                flow(WishListViewModelGetListOfWishListsInlinedOnSuccessClosure(wishListRepository.getListOfWishLists(customerId, shop), this)),
                this
            )
        ).launchIn(viewModelScope)
    }

    /**
     * Must be called from a coroutine and returns null when body() yields null, for example an
     * empty body, so callers need to handle a missing product. Nothing here catches what the
     * repository call throws.
     */
    suspend fun getProductDetails(productBody: RequestBody): ShopifyProductEdge? =
        shopifyGraphQLRepository.getProductDetailsAsResponseBody(productBody).body()?.data

    /**
     * Single-layer flow like getAllWishListProductsGuest, unlike the guest variant below, which
     * adds an error object around it.
     */
    fun getProductStatus(body: AdvancedWishListProductStatus) {
        flow(
            WishListViewModelGetProductStatusInlinedOnSuccessClosure(wishListRepository.getProductStatus(body), this)
        ).launchIn(viewModelScope)
    }

    fun getProductStatusGuest(body: AdvancedWishListProductStatus) {
        flow(
            WishListViewModelGetProductStatusGuestInlinedOnErrorClosure(
                flow(WishListViewModelGetProductStatusGuestInlinedOnSuccessClosure(wishListRepository.getProductStatusGuest(body), this)),
                this
            )
        ).launchIn(viewModelScope)
    }

    /**
     * Here the arguments keep their order (shop, guestId, pageSize), unlike the
     * registered-customer variant below.
     */
    fun getProductsOfGuestWishList(shop: String, guestId: String?, pageSize: Int) {
        flow(
            WishListViewModelGetProductsOfGuestWishListInlinedOnErrorClosure(
                flow(WishListViewModelGetProductsOfGuestWishListInlinedOnSuccessClosure(wishListRepository.getProductsOfGuestWishList(shop, guestId, pageSize), this)),
                this
            )
        ).launchIn(viewModelScope)
    }

    /**
     * Reordered for the repository as customerId, wishListId, shop, pageSize; for example (shop,
     * c1, w1, 20) becomes (c1, w1, shop, 20).
     */
    fun getProductsOfWishList(shop: String?, customerId: String?, wishListId: String?, pageSize: Int) {
        flow(
            WishListViewModelGetProductsOfWishListInlinedOnErrorClosure(
                flow(WishListViewModelGetProductsOfWishListInlinedOnSuccessClosure(wishListRepository.getProductsOfWishList(customerId, wishListId, shop, pageSize), this)),
                this
            )
        ).launchIn(viewModelScope)
    }

    fun removeProductFromWishList(body: AddProductToWishList) {
        flow(
            WishListViewModelRemoveProductFromWishListInlinedOnErrorClosure(
                flow(WishListViewModelRemoveProductFromWishListInlinedOnSuccessClosure(wishListRepository.removeProductFromWishList(body), this)),
                this
            )
        ).launchIn(viewModelScope)
    }

    fun removeProductFromWishListGuest(body: AddProductToWishListGuest) {
        flow(
            WishListViewModelRemoveProductFromWishListGuestInlinedOnErrorClosure(
                flow(WishListViewModelRemoveProductFromWishListGuestInlinedOnSuccessClosure(wishListRepository.removeProductFromWishListGuest(body), this)),
                this
            )
        ).launchIn(viewModelScope)
    }

    /**
     * Runs in the caller's coroutine and posts nothing to LiveData, so the caller has to detect
     * success or failure itself; anything thrown propagates to it.
     */
    suspend fun removeProductFromWishListGuestInline(body: AddProductToWishListGuest?) {
        wishListRepository.removeProductFromWishListGuestInline(body)
    }

    /**
     * Registered-customer counterpart of the guest helper above, with the same direct suspend call
     * and no LiveData update.
     */
    suspend fun removeProductFromWishListInline(body: AddProductToWishList?) {
        wishListRepository.removeProductFromWishListInline(body)
    }

    fun subscribeToWishList(body: SubscribeToWishList) {
        flow(
            WishListViewModelSubscribeToWishListInlinedOnErrorClosure(
                flow(WishListViewModelSubscribeToWishListInlinedOnSuccessClosure(wishListRepository.subscribeToWishList(body), this)),
                this
            )
        ).launchIn(viewModelScope)
    }

    /**
     * Shares the SubscribeToWishList body type with subscribeToWishList but calls
     * unsubscribeFromWishList, and its result goes to its own success object rather than to
     * _subscribeResponse directly.
     */
    fun unsubscribeToWishList(body: SubscribeToWishList) {
        flow(
            WishListViewModelUnsubscribeToWishListInlinedOnErrorClosure(
                flow(WishListViewModelUnsubscribeToWishListInlinedOnSuccessClosure(wishListRepository.unsubscribeFromWishList(body), this)),
                this
            )
        ).launchIn(viewModelScope)
    }
}
