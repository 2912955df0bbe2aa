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
import com.bratelor.shopifymobileapp.repository.service.Action

import kotlinx.coroutines.flow.launchIn

import okhttp3.RequestBody

class WishListViewModel(
    private val wishListRepository: AdvancedWishListRepository,
    private val shopifyGraphQLRepository: ShopifyGraphQLRepository
) : ViewModel() {

    private val _wishListsResponse = MutableLiveData<ArrayList<AdvancedWishListModel>>()
    private val _wishListProducts = MutableLiveData<AdvancedWishListProducts>()
    private val _createWishListResponse = MutableLiveData<AdvancedWishListResponse>()
    private val _subscribeResponse = MutableLiveData<AdvancedWishListResponse>()
    private val _addToWishListResponse = MutableLiveData<AdvancedWishListResponse>()
    private val _deleteFromWishListResponse = MutableLiveData<AdvancedWishListResponse>()
    private val _deleteWishListResponse = MutableLiveData<AdvancedWishListResponse>()
    private val _productStatusResponse = MutableLiveData<ArrayList<AdvancedWishListProductModel>>()
    private val _allWishListProductsGuestResponse = MutableLiveData<AdvancedWishListProducts>()
    private val _errorResponse = MutableLiveData<Throwable>()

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

    fun addProductToWishList(body: AddProductToWishList?) {
        wishListRepository.addProductToWishList(body)
            .onSuccess {  }
            .onError {
                val error = this as Action.Error
                _errorResponse.postValue(Exception(error.error?.errorMessage))
            }.launchIn(viewModelScope)
    }

    fun addProductToWishListGuest(body: AddProductToWishListGuest) {
        wishListRepository.addProductToWishListGuest(body)
            .onSuccess {  }
            .onError {
                val error = this as Action.Error
                _errorResponse.postValue(Exception(error.error?.errorMessage))
            }.launchIn(viewModelScope)
    }

    fun createAWishList(body: CreateAWishList) {
        wishListRepository.createAWishList(body)
            .onSuccess {  }
            .onError {
                val error = this as Action.Error
                _errorResponse.postValue(Exception(error.error?.errorMessage))
            }.launchIn(viewModelScope)
    }

    fun deleteAWishList(body: DeleteAWishList) {
        wishListRepository.deleteAWishList(body)
            .onSuccess {  }
            .onError {
                val error = this as Action.Error
                _errorResponse.postValue(Exception(error.error?.errorMessage))
            }.launchIn(viewModelScope)
    }

    fun getAllWishListProductsGuest(shop: String?, guestId: String?) {
        wishListRepository.getAllWishListProductsGuest(shop, guestId)
            .onSuccess { }
            .launchIn(viewModelScope)
    }

    fun getListOfWishLists(shop: String?, customerId: String?) {
        wishListRepository.getListOfWishLists(shop, customerId)
            .onSuccess { }
            .onError {
                val error = this as Action.Error
                _errorResponse.postValue(Exception(error.error?.errorMessage))
            }.launchIn(viewModelScope)
    }

    suspend fun getProductDetails(productBody: RequestBody?): ShopifyProductEdge? =
        shopifyGraphQLRepository.getProductDetailsAsResponseBody(productBody).body()?.data

    fun getProductStatus(body: AdvancedWishListProductStatus) {
        wishListRepository.getProductStatus(body).onSuccess { }.launchIn(viewModelScope)
    }

    fun getProductStatusGuest(body: AdvancedWishListProductStatus) {
        wishListRepository.getProductStatusGuest(body)
            .onSuccess { }
            .onError {
                val error = this as Action.Error
                _errorResponse.postValue(Exception(error.error?.errorMessage))
            }.launchIn(viewModelScope)
    }

    fun getProductsOfGuestWishList(shop: String, wishListId: String?, pageSize: Int) {
        wishListRepository.getProductsOfGuestWishList(shop, wishListId, pageSize)
            .onSuccess { }
            .onError {
                val error = this as Action.Error
                _errorResponse.postValue(Exception(error.error?.errorMessage))
            }.launchIn(viewModelScope)
    }

    fun getProductsOfWishList(shop: String?, customerId: String?, wishListId: String?, pageSize: Int) {
        wishListRepository.getProductsOfWishList(shop, customerId, wishListId, pageSize)
            .onSuccess { }
            .onError {
                val error = this as Action.Error
                _errorResponse.postValue(Exception(error.error?.errorMessage))
            }.launchIn(viewModelScope)
    }

    fun removeProductFromWishList(body: AddProductToWishList) {
        wishListRepository.removeProductFromWishList(body)
            .onSuccess {  }
            .onError {
                val error = this as Action.Error
                _errorResponse.postValue(Exception(error.error?.errorMessage))
            }.launchIn(viewModelScope)
    }

    fun removeProductFromWishListGuest(body: AddProductToWishListGuest) {
        wishListRepository.removeProductFromWishListGuest(body)
            .onSuccess {  }
            .onError {
                val error = this as Action.Error
                _errorResponse.postValue(Exception(error.error?.errorMessage))
            }.launchIn(viewModelScope)
    }

    suspend fun removeProductFromWishListGuestInline(body: AddProductToWishListGuest?) {
        wishListRepository.removeProductFromWishListGuestInline(body)
    }

    suspend fun removeProductFromWishListInline(body: AddProductToWishList?) {
        wishListRepository.removeProductFromWishListInline(body)
    }

    fun subscribeToWishList(body: SubscribeToWishList) {
        wishListRepository.subscribeToWishList(body)
            .onSuccess {  }
            .onError {
                val error = this as Action.Error
                _errorResponse.postValue(Exception(error.error?.errorMessage))
            }.launchIn(viewModelScope)
    }

    fun unsubscribeToWishList(body: SubscribeToWishList) {
        wishListRepository.unsubscribeFromWishList(body)
            .onSuccess {  }
            .onError {
                val error = this as Action.Error
                _errorResponse.postValue(Exception(error.error?.errorMessage))
            }.launchIn(viewModelScope)
    }
}
