/*
 * A ViewModel that runs address and customer-token GraphQL requests through the repository and
 * hands the results to observers as LiveData. Each request method starts a coroutine on the IO
 * dispatcher inside viewModelScope and collects the repository's flow of Resource values.
 * Successful payloads go to a LiveData for that operation, and any other status is wrapped in an
 * Exception and posted to one shared error LiveData. The getters expose these as read-only
 * LiveData. A helper flattens a list of address edges into a string map keyed by index patterns.
 */
package com.bratelor.shopifymobileapp.ui.address.liveData

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.AddressData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.AddressEdge
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CreateAddressData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CustomerAccessTokenData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.DefaultAddressData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.UpdateAddressData
import com.bratelor.shopifymobileapp.data.repository.ShopifyGraphQLRepository
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import com.bratelor.shopifymobileapp.ui.commons.BaseViewModel
import okhttp3.RequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AddressViewModel(
    private val shopifyGraphQLRepository: ShopifyGraphQLRepository,
    private val locationLiveData: LocationLiveData) : BaseViewModel() {

    private val _addressListResponse: MutableLiveData<AddressData> = MutableLiveData()
    private val _deleteAddressResponse: MutableLiveData<AddressData> = MutableLiveData()
    private val _updateAddressResponse: MutableLiveData<UpdateAddressData> = MutableLiveData()
    private val _createAddressResponse: MutableLiveData<CreateAddressData> = MutableLiveData()
    private val _defaultAddressResponse: MutableLiveData<DefaultAddressData> = MutableLiveData()
    private val _accessTokenResponse: MutableLiveData<CustomerAccessTokenData> = MutableLiveData()
    /**
     * Public and mutable, and also exposed read-only through getRenewTokenCall; only createAddress
     * posts to it, with a fixed text, when a successful response still carries GraphQL errors.
     */
    val mRenewTokenCall: MutableLiveData<String> = MutableLiveData()
    /**
     * Shared by every request method, so observers cannot tell which call failed; because values
     * arrive through postValue from a background thread, several failures posted close together
     * may reach observers only as the last one.
     */
    private val _errorResponse: MutableLiveData<Throwable> = MutableLiveData()

    fun getAddressList(query: RequestBody) {
        // Adding Dispatchers.IO moves collection off the main thread, which is why results use
        // postValue rather than setValue; the job is cancelled when the ViewModel is cleared.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO){
            shopifyGraphQLRepository.getAddressList(query).collect { value ->
                if(value.status == Status.Success){
                    // The payload is nullable at two levels, so observers can receive null when
                    // the response body or its data is missing.
                    _addressListResponse.postValue(value.data?.data)
                }else{
                    _errorResponse.postValue(Exception(value.message))
                }
            }
        }
    }

    fun refreshCustomerAccessToken(query: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            // Collected the same way as the address calls; any status other than Success posts the
            // Resource message to the shared error LiveData.
            shopifyGraphQLRepository.refreshCustomerAccessToken(query).collect { value ->
                if(value.status == Status.Success){
                    _accessTokenResponse.postValue(value.data?.data)
                }else{
                    _errorResponse.postValue(Exception(value.message))
                }
            }
        }
    }

    fun deleteAddress(query: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO){
            shopifyGraphQLRepository.deleteAddress(query).collect { value ->
                if(value.status == Status.Success){
                    _deleteAddressResponse.postValue(value.data?.data)
                }else{
                    _errorResponse.postValue(Exception(value.message))
                }
            }
        }
    }

    fun createAddress(query: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            // Unlike the other calls, this collector also reads the GraphQL errors list, because a
            // Success status alone does not rule out errors reported in the response body.
            shopifyGraphQLRepository.createAddress(query).collect(object: FlowCollector<Resource<GraphQLResponseBody<CreateAddressData>>> {
                override suspend fun emit(value: Resource<GraphQLResponseBody<CreateAddressData>>) {
                    if(value.status == Status.Success){
                        val items = value.data?.errors
                        // A null or empty errors list counts as success and the created address
                        // data is published; any entry in it triggers the renew-token signal
                        // instead, and no create result is posted.
                        if(items.isNullOrEmpty()){
                            _createAddressResponse.postValue(value.data?.data)
                        }else{
                            mRenewTokenCall.postValue("Renew Token")
                        }
                    }else{
                        _errorResponse.postValue(Exception(value.message))
                    }

                }
            })
        }
    }

    fun updateAddress(query: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO){
            // Posts the update payload without checking the GraphQL errors list, unlike
            // createAddress.
            shopifyGraphQLRepository.updateAddress(query).collect { value ->
                if(value.status == Status.Success){
                    _updateAddressResponse.postValue(value.data?.data)
                }else{
                    _errorResponse.postValue(Exception(value.message))
                }
            }
        }
    }

    fun updateDefaultAddress(query: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO){
            // Same success/error split as the other calls; the result goes to the default-address
            // LiveData.
            shopifyGraphQLRepository.updateDefaultAddress(query).collect { value ->
                if(value.status == Status.Success){
                    _defaultAddressResponse.postValue(value.data?.data)
                }else{
                    _errorResponse.postValue(Exception(value.message))
                }
            }
        }
    }
    /**
     * user's current location from location provider
     */
    fun fetchLocationLiveData(): LocationLiveData {
        return locationLiveData
    }


    fun getAccessTokenResponse(): LiveData<CustomerAccessTokenData>{
        return _accessTokenResponse
    }

    fun getAddressListResponse(): LiveData<AddressData>{
        return _addressListResponse
    }

    fun getUpdateAddressResponse(): LiveData<UpdateAddressData>{
        return _updateAddressResponse
    }

    fun getDeleteAddressResponse(): LiveData<AddressData>{
        return _deleteAddressResponse
    }

    fun getDefaultAddressResponse(): LiveData<DefaultAddressData>{
        return _defaultAddressResponse
    }

    fun getCreateAddressResponse(): LiveData<CreateAddressData>{
        return _createAddressResponse
    }

    fun getErrorResponse(): LiveData<Throwable>{
        return _errorResponse
    }

    fun getRenewTokenCall(): LiveData<String>{
        return mRenewTokenCall
    }

    /**
     * Each non-blank field of the edge at index i is stored under i repeated n times and joined by
     * dashes, where n runs from 1 (firstName) to 7 (city). For example, index 2 gives "2" for
     * firstName, "2-2" for lastName and "2-2-2-2-2-2-2" for city. The first segment carries the
     * index and the number of segments picks the field, so keys do not collide. A null list yields
     * an empty map.
     */
    fun getLanguageMap(copyOfLatestArray: ArrayList<AddressEdge>?): HashMap<String, String?> {
        val newSelectedLanguage = HashMap<String, String?>()
        copyOfLatestArray?.forEachIndexed { parentIndex, edge ->
            if(!edge.node?.firstName.isNullOrBlank()) {
                newSelectedLanguage[parentIndex.toString()] = edge.node?.firstName
            }
            if(!edge.node?.lastName.isNullOrBlank()){
                newSelectedLanguage["$parentIndex-$parentIndex"] = edge.node?.lastName
            }
            if(!edge.node?.province.isNullOrBlank()){
                newSelectedLanguage["$parentIndex-$parentIndex-$parentIndex"] = edge.node?.province
            }
            if(!edge.node?.country.isNullOrBlank()){
                newSelectedLanguage["$parentIndex-$parentIndex-$parentIndex-$parentIndex"] = edge.node?.country
            }
            if(!edge.node?.address1.isNullOrBlank()){
                newSelectedLanguage["$parentIndex-$parentIndex-$parentIndex-$parentIndex-$parentIndex"] = edge.node?.address1
            }
            if(!edge.node?.address2.isNullOrBlank()){
                newSelectedLanguage["$parentIndex-$parentIndex-$parentIndex-$parentIndex-$parentIndex-$parentIndex"] = edge.node?.address2
            }
            if(!edge.node?.city.isNullOrBlank()){
                newSelectedLanguage["$parentIndex-$parentIndex-$parentIndex-$parentIndex-$parentIndex-$parentIndex-$parentIndex"] = edge.node?.city
            }
        }
        return newSelectedLanguage
    }

}
