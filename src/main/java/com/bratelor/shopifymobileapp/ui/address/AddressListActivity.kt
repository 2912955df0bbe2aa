/*
 * Shows the customer's saved addresses in a paged list. From the list the user can add, edit or
 * delete an address, make one the default, or, when the screen is opened from checkout, pick one
 * and return it as the result. onCreate must set up the views, read the launch mode and build the
 * adapter over the shared addressList before any loading starts. GraphQL requests go through
 * AddressViewModel, and the internal handle* methods apply its results. The cursor field drives
 * paging: while it is null the next response replaces the list, otherwise that page is appended.
 * When autocomplete is enabled, the device's country is found from a location fix so that Places
 * autocomplete can be limited to it and can fill the add/edit dialog.
 */
package com.bratelor.shopifymobileapp.ui.address

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.accessToken
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.expireAt
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.loginScreenIntent
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.observeOnce
import com.bratelor.shopifymobileapp.commons.extensions.toArrayList
import com.bratelor.shopifymobileapp.commons.extensions.toGraphQLBody
import com.bratelor.shopifymobileapp.commons.extensions.userId
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.LocationUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.AddressData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.AddressEdge
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CustomerAccessTokenData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.DefaultAddressData
import com.bratelor.shopifymobileapp.databinding.ActivityAddressListBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressComponent
import com.bratelor.shopifymobileapp.repository.models.responseModel.PlaceDetails
import com.bratelor.shopifymobileapp.repository.models.responseModel.PlaceDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.sealedModels.AddAddressGraphQL
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LoginRoutes
import com.bratelor.shopifymobileapp.repository.models.sealedModels.UpdateAddressGraphQL
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.address.adapters.AddressesAdapter
import com.bratelor.shopifymobileapp.ui.address.liveData.AddressViewModel
import com.bratelor.shopifymobileapp.ui.address.liveData.LocationModel
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.shopify.graphql.support.ID
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the screen state shared between the request methods and the response handlers, so the
 * order in which they run matters.
 */
class AddressListActivity : BaseActivity<ActivityAddressListBinding>() {

    /**
     * Read by observeLocationUpdates to decide whether the loader is shown; it is set outside this
     * class's shown methods.
     */
    internal var isGPSEnabled = false
    /**
     * Position chosen in the delete dialog. It stays -1 until a delete is confirmed, and
     * callDeleteAddressAPI and deleteAddressFromList both index addressList with it.
     */
    private var posDelete = -1
    /**
     * Paging cursor sent with the address query. While it is null the response is treated as the
     * first page and clears addressList; otherwise it is the cursor of the last loaded edge.
     */
    private var cursor: String? = null
    private var defaultAddressId: String? = null
    /**
     * Country code and name resolved from the device location; the code restricts Places
     * autocomplete to one country.
     */
    private var countryShortName: String = ""
    private var countryFullName: String = ""
    private var addressFrom: String? = null
    private lateinit var addressesAdapter: AddressesAdapter
    /**
     * Only filled when launched from checkout; -1 means no preselected row.
     */
    private var selectedAddressPosition = -1
    private var isSelectionEnabled = false
    private var defaultAddressUpdatePos = -1
    /**
     * Updated from pageInfo.hasNextPage on each response; onLoadMoreAddresses does nothing once it
     * is false.
     */
    private var shouldLoadMoreItems = true
    /**
     * Backing list handed to the adapter at construction; every change below mutates it in place
     * and then calls notifyDataSetChanged.
     */
    private var addressList = ArrayList<AddressEdge>()
    /**
     * Created on first access of binding; NONE means no locking, so the first access must happen
     * on the main thread.
     */
    private val viewBinding by lazy(
        LazyThreadSafetyMode.NONE,
        AddressListActivitySpecialInlinedViewBindingClosure(this)
    )
    /**
     * SYNCHRONIZED lazy, so concurrent first reads still get a single preferences instance.
     */
    private val preferences by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        AddressListActivitySpecialInlinedInjectDefaultClosure(this, null, null)
    )
    private val mViewModel: AddressViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        AddressListActivitySpecialInlinedViewModelDefaultClosure(this, null, null, null)
    )
    /**
     * Language strings are read once, when the activity is constructed; each label falls back to
     * null or a default when this is null.
     */
    private var mLanguage: AppLanguage? = BaseApplication.getLanguage()
    private var addressDialog: AddUpdateAddressDialog? = null

    /**
     * Casts the lazily created view binding to this screen's concrete binding type.
     */
    override val binding get() = viewBinding as ActivityAddressListBinding

    /**
     * The order matters: getIntentData must run before setupAddressListAdapter because the adapter
     * receives isSelectionEnabled and selectedAddressPosition as values, and the adapter must
     * exist before observers or the first load can call notifyDataSetChanged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        initComponent()
        initViews()
        setupPlaceHolders()
        getIntentData()
        setupAddressListAdapter()
        listenToViewModel()
        launchAddressListAPI()

    }
    /**
     * Loading is started by connectivity events, not directly. Connected with an empty list loads
     * the first page; connected with items asks for the next page. Offline with an empty list
     * shows the no-internet layout; offline with items leaves the screen as it is.
     */
    private fun launchAddressListAPI() {
       val conectionCallback = object : ConnectionChangeReceiver(){
          override  fun onConnectionChanged(isConnected: Boolean?) {
                if (isConnected == true) {
                    // An empty list means nothing has loaded yet, so both overlays are hidden
                    // before the first page is requested.
                    if (this@AddressListActivity.addressList.isEmpty()) {
                        binding.layoutNoInternet.mainLayout.beGone()
                        binding.layoutPlaceHolder.mainLayout.beGone()
                        this@AddressListActivity.getAddressList()
                        return
                    }
                    // Safe to call here because the list is known to be non-empty, which
                    // onLoadMoreAddresses needs to read the last cursor.
                    this@AddressListActivity.onLoadMoreAddresses()
                } else if (this@AddressListActivity.addressList.isEmpty()) {
                    this@AddressListActivity.binding.progressBar.beGone()
                    this@AddressListActivity.binding.layoutPlaceHolder.mainLayout.beGone()
                    this@AddressListActivity.binding.layoutNoInternet.mainLayout.beVisible()
                }
            }
        }
        // The receiver is tied to the activity, so callbacks stop without an explicit unregister
        // call.
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(this, conectionCallback)
    }

    private fun initViews() {
        binding.buttonAddAddress.text = mLanguage?.addNewAddressButton
        binding.buttonAddAddress.setOnClickListener { doAddAddress() }
    }

    /**
     * Location lookup and the Places SDK are set up only when autocomplete is enabled; a null key
     * is passed as an empty string.
     */
    private fun initComponent() {
        if (AppFeatures.isAutoCompleteEnable) {
            checkForLocation()
            Places.initialize(applicationContext, AppFeatures.googleAutoCompleteKey ?: "")
        }
    }

    /*asks for location permissions and turns GPS on*/
    @SuppressLint("CheckResult")
    private fun checkForLocation() {
        // GPS is only asked for after both location permissions are granted.
        checkPermissions(
            arrayOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            )
        ) {
            LocationUtil(this@AddressListActivity)
                .turnGPSOn(AddressListActivityCheckForLocationClosure1x1(this@AddressListActivity))
        }
    }

    /**
     * The placeholder button opens the same add dialog as the main button, so an empty list can
     * still grow.
     */
    private fun setupPlaceHolders() {
        binding.layoutPlaceHolder.apply {
            buttonPlaceHolder.text = mLanguage?.addNewAddressButton
            tvPlaceholderMessage.text = mLanguage?.noSavedAddressesMessage
            ivPlaceholderImage.setImageResource(R.drawable.ic_address)
            buttonPlaceHolder.setOnClickListener { this@AddressListActivity.doAddAddress() }
        }
        // Falls back to a built-in English message when no language strings are loaded.
        binding.layoutNoInternet.tvMessage.text = mLanguage?.noInternetConnection
            ?: "Slow or no Internet connection.\\nPlease check your internet settings."

    }

    /**
     * The adapter gets four callbacks for row actions, alongside the selection mode and
     * preselected position fixed at this moment; later changes to those two fields do not reach
     * it.
     */
    private fun setupAddressListAdapter() {

        addressesAdapter = AddressesAdapter(
            addressList,
            isSelectionEnabled,
            selectedAddressPosition,
            AddressListActivitySetupAddressListAdapterClosure(this),
            AddressListActivitySetupAddressListAdapterClosure2(this),
            AddressListActivitySetupAddressListAdapterClosure3(this),
            AddressListActivitySetupAddressListAdapterClosure4(this)
        )
        binding.listAddresses.layoutManager = LinearLayoutManager(this@AddressListActivity)
        binding.listAddresses.adapter = addressesAdapter
    }

    /**
     * Registers one observer per view-model stream: errors, token renewal signal, renewed token,
     * address list, delete result and default-address result.
     */
    private fun listenToViewModel() {

        observe(mViewModel.getErrorResponse(), AddressListActivityListenToViewModelClosure(this))
        observe(mViewModel.getRenewTokenCall(), AddressListActivityListenToViewModelClosure2(this))
        observe(mViewModel.getAccessTokenResponse(), AddressListActivityListenToViewModelClosure3(this))
        observe(mViewModel.getAddressListResponse(), AddressListActivityListenToViewModelClosure4(this))
        observe(mViewModel.getDeleteAddressResponse(), AddressListActivityListenToViewModelClosure5(this))
        observe(mViewModel.getDefaultAddressResponse(), AddressListActivityListenToViewModelClosure6(this))
    }

    /*call get address list api*/
    private fun getAddressList() {
        binding.progressBar.beVisible()
        val gQL = GraphQLQuery.getAddresses(preferences.accessToken, cursor)
        mViewModel.getAddressList(gQL.toGraphQLBody())
    }

    /*handle get address list response*/
    internal fun handleAddressListResponse(addressModel: AddressData?) {
        binding.progressBar.beGone()
        // Clearing before the null checks means a failed first-page response still empties any
        // stale rows.
        if (cursor == null) {
            addressList.clear()
        }
        val customer = addressModel?.customer
        if (customer == null) {
            showHidePlaceholder(true)
            return
        }
        defaultAddressId = customer.defaultAddress?.id
        val addresses = customer.addresses
        if (addresses == null) {
            showHidePlaceholder(true)
            return
        }
        addresses.pageInfo?.isHasNextPage?.let { shouldLoadMoreItems = it }
        val edges = addresses.edges
        if (!edges.isNullOrEmpty()) {
            // Marks each node as default by comparing its id with the customer's defaultAddress
            // id, so exactly the matching row carries the flag.
            edges.map { edge ->
                edge.node?.isDefaultAddress = edge.node?.id == defaultAddressId
            }
            // With translation on, rows are only added after the translate call returns, so the
            // list stays as it was until then.
            if (AppFeatures.isLanguageTranslationEnabled) {
                changeLanguage(edges.toArrayList())
            } else {
                setAddressesToList(edges)
            }
        } else if (addressList.isEmpty()) {
            showHidePlaceholder(true)
        }
    }

    /*translates the address fields before showing them*/
    private fun changeLanguage(data: ArrayList<AddressEdge>) {
        mViewModel.doGoogleTranslate(
            mViewModel.getLanguageMap(data) as HashMap<String, String>,
            onSuccess = { map: HashMap<String, String>? ->
                if (map != null) {
                    handleLanguageResponse(data, map)
                } else {
                    setAddressesToList(data)
                }
            },
            onFailure = { setAddressesToList(data) }
        )
    }

    /*applies translated values to the address list*/
    private fun handleLanguageResponse(data: ArrayList<AddressEdge>, map: HashMap<String, String>) {
        data.forEachIndexed { index, edge ->
            edge.node?.firstName = map[index.toString()]
            edge.node?.lastName = map["$index-$index"]
            edge.node?.province = map["$index-$index-$index"]
            edge.node?.country = map["$index-$index-$index-$index"]
            edge.node?.address1 = map["$index-$index-$index-$index-$index"]
            edge.node?.address2 = map["$index-$index-$index-$index-$index-$index"]
            edge.node?.city = map["$index-$index-$index-$index-$index-$index-$index"]
        }
        setAddressesToList(data)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setAddressesToList(data: ArrayList<AddressEdge>) {
        addressList.addAll(data)
        addressesAdapter.notifyDataSetChanged()
        showHidePlaceholder(addressList.isEmpty())
    }

    /**
     * true shows the empty-state layout and hides both the list and the add button, false does the
     * reverse.
     */
    private fun showHidePlaceholder(show: Boolean) {
        if (show) {
            binding.listAddresses.beGone()
            binding.buttonAddAddress.beGone()
            binding.layoutPlaceHolder.mainLayout.beVisible()
        } else {
            binding.listAddresses.beVisible()
            binding.buttonAddAddress.beVisible()
            binding.layoutPlaceHolder.mainLayout.beGone()
        }
    }

    /*handles api errors*/
    internal fun handleAPIError(e: Throwable?) {
        binding.progressBar.beGone()
        if (e == null) {
            return
        }
        val message = e.localizedMessage
        if (!message.isNullOrEmpty()) {
            val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
            // Sets the shared subheading font on the snackbar text, as every snackbar on this
            // screen does.
            snackbar.view.findViewById<TextView>(R.id.snackbar_text)
                .typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            snackbar.show()
        }

    }

    /*CallBack to handle delete address API*/
    internal fun onAddressDelete(position: Int) {
        val mDialog = DeleteAddressDialog.newInstance()
        mDialog.show(supportFragmentManager, "TAG")
        mDialog.setCallback(object : DeleteAddressCallback {
            override fun onDelete() {
                posDelete = position
                mDialog.dismiss()
                callDeleteAddressAPI()
            }
        })
    }

    /*call delete address api*/
    private fun callDeleteAddressAPI() {
        val gQL = GraphQLQuery.deleteAddress(
            ID(addressList[posDelete].node?.id),
            preferences.accessToken
        )
        binding.progressBar.beVisible()
        mViewModel.deleteAddress(gQL.toGraphQLBody())
    }

    /*handle delete address API response*/
    internal fun handleDeleteAddressResponse(addressDeleteModel: AddressData?) {
        binding.progressBar.beGone()
        addressDeleteModel?.customerAddressDelete?.let {
            if (!it.customerUserErrors.isNullOrEmpty()) {
                val message = it.customerUserErrors!![0].message
                if (!message.isNullOrEmpty()) {
                    val snackbar = Snackbar.make(
                        binding.constraintLayout,
                        message,
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.view.findViewById<TextView>(R.id.snackbar_text)
                        .typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                    snackbar.show()
                }
            } else
                deleteAddressFromList()
        }

    }

    /*updates adapter on address delete*/
    @SuppressLint("NotifyDataSetChanged")
    private fun deleteAddressFromList() {
        binding.progressBar.beGone()
        addressList.removeAt(posDelete)
        addressesAdapter.notifyDataSetChanged()
        val message = mLanguage?.addressDeletedSuccessfully
        if (!message.isNullOrEmpty()) {
            val snackbar = Snackbar.make(
                binding.constraintLayout,
                message,
                Snackbar.LENGTH_LONG
            )
            snackbar.view.findViewById<TextView>(R.id.snackbar_text)
                .typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            snackbar.show()
        }
        if (addressList.size > 0) {
            binding.layoutPlaceHolder.mainLayout.beGone()
            binding.listAddresses.beVisible()
            binding.buttonAddAddress.beVisible()
        } else {
            binding.layoutPlaceHolder.mainLayout.beVisible()
            binding.listAddresses.beGone()
            binding.buttonAddAddress.beGone()
        }
    }

    /*listener when address is selected*/
    internal fun onAddressSelect(pos: Int) {
        val resultIntent: Intent
        if (isSelectionEnabled) {
            resultIntent = Intent()
            resultIntent.putExtra("selectedAddress", addressList[pos])
            resultIntent.putExtra("selectedAddressPosition", pos)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        } else {
            defaultAddressUpdatePos = pos
            binding.progressBar.beVisible()
            val gQL = GraphQLQuery.updateDefaultAddressQuery(
                preferences.accessToken,
                ID(addressList[pos].node?.id)
            )
            mViewModel.updateDefaultAddress(gQL.toGraphQLBody())
        }
    }

    /*call back when default address is updated*/
    internal fun handleDefaultAddressResponse(defaultAddressModel: DefaultAddressData?) {
        binding.progressBar.beGone()
        if (defaultAddressModel?.customerDefaultAddressUpdate?.userErrors?.isNotEmpty() == true) {
            val message = defaultAddressModel.customerDefaultAddressUpdate?.userErrors?.getOrNull(0)?.message
            if (!message.isNullOrEmpty()) {
                val snackbar = Snackbar.make(
                    binding.constraintLayout,
                    message,
                    Snackbar.LENGTH_LONG
                )
                snackbar.view.findViewById<TextView>(R.id.snackbar_text)
                    .typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                snackbar.show()
            }

        } else {
            getAddressAfterDefaultUpdate()
        }
    }

    /*shows the success message and reloads the address list*/
    private fun getAddressAfterDefaultUpdate() {
        // Reset so the reload replaces the list instead of appending a second copy.
        cursor = null
        val message = mLanguage?.setDefaultAddressSuccessfully
        if (!message.isNullOrEmpty()) {
            val snackbar = Snackbar.make(
                binding.constraintLayout,
                message,
                Snackbar.LENGTH_LONG
            )
            snackbar.view.findViewById<TextView>(R.id.snackbar_text)
                .typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            snackbar.show()
        }
        getAddressList()
    }

    /*makes call for renew access token*/
    private fun renewToken() {
        mLoader.show()
        val gQL = GraphQLQuery.renewToken(preferences.accessToken)
        val body = gQL.toGraphQLBody()
        mViewModel.refreshCustomerAccessToken(body)
    }

    /*renews the access token when requested*/
    internal fun handleRenewTokenResponse(renewTokenCall: String?) {
        if (renewTokenCall != null) {
            renewToken()
            mViewModel.mRenewTokenCall.value = null
        }
    }

    /*handles renew access token response*/
    internal fun handleAccessTokenResponse(accessTokenModel: CustomerAccessTokenData?) {
        mLoader.hide()
        if (accessTokenModel != null) {
            // If the renew response has no token object, nothing is saved and no reload happens.
            accessTokenModel.customerAccessTokenRenew?.customerAccessToken?.let { token ->
                token.accessToken?.let { preferences.accessToken = it }
                token.expiresAt?.let { preferences.expireAt = it }
                getAddressList()
            }
        } else {
            preferences.isLoggedIn = false
            preferences.accessToken = ""
            preferences.userId = ""
            startActivityForResult(loginScreenIntent(LoginRoutes.OnResultRoute)) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    getAddressList()
                }
            }
        }
    }

    override fun sendScreenEvent() {
        // Screen events are sent only when analytics is enabled.
        if (AppFeatures.isGoogleAnalyticsEnabled) {
            GoogleAnalyticsManager.sendScreenName(
                firebaseAnalytics,
                screenTracker.addressList
            )
        }
    }

    /*reads where the screen was opened from*/
    private fun getIntentData() {
        // Only the "Checkout" value enables selection mode and reads a preselected position,
        // defaulting to -1; any other or missing value leaves normal management mode.
        if (intent != null) {
            addressFrom = intent.getStringExtra("addressFrom")
            if (addressFrom == "Checkout") {
                selectedAddressPosition = intent.getIntExtra("selectedAddressPosition", -1)
            }
            isSelectionEnabled = addressFrom == "Checkout"
        }
    }

    /*listens location update*/
    internal fun observeLocationUpdates() {
        try {
            if (isGPSEnabled && Utils.checkConnection(this)) mLoader.show()
            mViewModel.fetchLocationLiveData().observeOnce(this) {
                onLocationChanged(it)
            }
        } catch (e: Exception) {
            mLoader.hide()
            e.printStackTrace()
        }
    }


    /*call back on location update*/
    private fun onLocationChanged(locationData: LocationModel) {
        if (Geocoder.isPresent()) {
            lifecycleScope.launch {
                val address: List<Address>? = try {
                    withContext(Dispatchers.IO) {
                        Geocoder(this@AddressListActivity).getFromLocation(
                            locationData.latitude,
                            locationData.longitude,
                            1
                        )
                    }
                } catch (e: IOException) {
                    null
                }
                // Runs on the main thread after withContext returns, so the view call is allowed
                // here.
                mLoader.hide()
                if (!address.isNullOrEmpty()) {
                    this@AddressListActivity.countryShortName = address.get(0).countryCode
                    this@AddressListActivity.countryFullName = address[0].countryName
                }
            }
        } else {
            val mLink = "https://maps.googleapis.com/maps/api/"
            lifecycleScope.launch(Dispatchers.IO) {
                val response = try {
                    val apiService = RestClient(this@AddressListActivity, mLink).apiService
                    val location = "${locationData.latitude},${locationData.longitude}"
                    apiService.getCountryCode(
                        location,
                        "false",
                        AppFeatures.googleAutoCompleteKey ?: ""
                    )
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine stops with the lifecycle. Other
                    // failures hide the loader on the main thread and end the lookup.
                    if (e is CancellationException) throw e
                    withContext(Dispatchers.Main) { mLoader.hide() }
                    return@launch
                }
                withContext(
                    Dispatchers.Main,
                    AddressListActivityOnLocationChangedClosure1x1(this@AddressListActivity, response.body())
                )
            }

        }
    }

    /*gets country code from place details*/
    internal fun handleGooglePlaceDetailsResponse(response: PlaceDetailsResponse?) {
        mLoader.hide()
        response?.let {
            val address: List<PlaceDetails>? = response.results
            if (!address.isNullOrEmpty()) {
                address[0].addressComponents?.let { components ->
                    val countryComponents = components.filter { it.types?.contains("country") == true }
                    if (countryComponents.isNotEmpty()) {
                        this.countryShortName = countryComponents.first().shortName ?: ""
                        this.countryFullName = countryComponents.first().longName ?: ""
                    }
                }
            }
        }
    }

    /*starts google place auto complete*/
    private fun startGoogleAutoComplete() {
        val fields = listOf(Place.Field.NAME, Place.Field.ADDRESS_COMPONENTS)
        val autocompleteIntent =
            Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                .setCountries(listOf(countryShortName)).build(this)

        startActivityForResult(autocompleteIntent) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    val place = Autocomplete.getPlaceFromIntent(it)
                    val addressAutoLocation = place.name
                    val addressComponents = place.addressComponents?.asList()
                    if (!addressComponents.isNullOrEmpty()) {
                        // Serializing to JSON and back converts the SDK's component objects into
                        // the app's AddressComponent model.
                        val json = Gson().toJson(addressComponents)
                        val response = Gson().fromJson(json, Array<AddressComponent>::class.java)
                        setupAddressDetails(response, addressAutoLocation)
                    }
                }
            } else if (result.resultCode == AutocompleteActivity.RESULT_ERROR) {
                addressDialog?.destroyGoogleAutocomplete()
                AppFeatures.isAutoCompleteEnable = false
            }
        }
    }

    /*setup google place auto complete data*/
    private fun setupAddressDetails(response: Array<AddressComponent>, name: String?) {
        val address1ItemList: MutableList<String> = ArrayList()
        val address2ItemList: MutableList<String> = ArrayList()
        var cityItem = ""
        var zipCode = ""
        var stateItem = ""
        var countryItem = ""
        // The place name, when present, is always the first part of Address1.
        if (!name.isNullOrBlank())
            address1ItemList.add(name)
        response.forEach { item ->
            val types: List<String>? = item.types
            if (!types.isNullOrEmpty()) {
                val type: String? = item.types?.get(0)
                when (type) {
                    "street_number", "premise", "subpremise", "route", "neighborhood", "landmark" -> {
                        if (!item.longName.isNullOrBlank())
                            address1ItemList.add(item.longName!!)
                    }
                    "sublocality_level_1", "sublocality_level_2" -> {
                        if (!item.longName.isNullOrBlank())
                            address2ItemList.add(item.longName!!)
                    }

                    "postal_code" -> {
                        zipCode = if (!item.longName.isNullOrBlank()) item.longName!! else ""
                    }
                }

                if (types.containsAll(listOf("locality", "political"))) {
                    cityItem = if (!item.longName.isNullOrBlank()) item.longName!! else ""
                }

                if (types.containsAll(listOf("administrative_area_level_1", "political"))) {
                    stateItem = if (!item.longName.isNullOrBlank()) item.longName!! else ""
                }

                if (types.containsAll(listOf("country", "political"))) {
                    countryItem = if (!item.longName.isNullOrBlank()) item.longName!! else ""
                }
            }
        }
        // The dialog receives these six keys; lists are joined with the default ", " separator.
        val map = hashMapOf<String, String>()
        map["Address1"] = address1ItemList.joinToString()
        map["Address2"] = address2ItemList.joinToString()
        map["City"] = cityItem
        map["Zip"] = zipCode
        map["State"] = stateItem
        map["Country"] = countryItem
        addressDialog?.setupGoogleAddressData(map)
    }

    /*it is called to add address*/
    private fun doAddAddress() {
        // After a successful add, the dialog closes and the list is rebuilt from the first page.
        addressDialog = AddUpdateAddressDialog.Builder(this)
            .setAddressState(AddAddressGraphQL.INSTANCE)
            .onStartGoogleAutocomplete { startGoogleAutoComplete() }
            .onAddAddress {
                addressDialog?.dismiss()
                cursor = null
                getAddressList()
            }
            .show()
    }

    /*enables pagination*/
    internal fun onLoadMoreAddresses() {
        if (shouldLoadMoreItems) {
            cursor = addressList[addressList.size - 1].cursor
            getAddressList()
        }
    }

    /*sets custom toolbar*/
    private fun setToolbar() {
        setupToolbar(binding.appbar)
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.imageViewToolbar.beGone()
        // An empty title is shown when no language strings are loaded.
        binding.appbar.textViewToolBarTitle.text =
            mLanguage?.addressesHeading
                ?: ""
    }

    /*it is called to edit address*/
    internal fun onAddressEdit(pos: Int, isEdit: Boolean) {
        val node = addressList[pos].node ?: return
        addressDialog =
            AddUpdateAddressDialog.Builder(this).setAddressState(
                UpdateAddressGraphQL(
                    node,
                    isEdit
                )
            ).onStartGoogleAutocomplete { startGoogleAutoComplete() }
                .onUpdateAddress {
                    addressDialog?.dismiss()
                    cursor = null
                    getAddressList()
                }
                .show()

    }

    /**
     * JvmStatic makes this a static method, so it can be called with just the activity and the
     * clicked view.
     */
    companion object {
        @JvmStatic
        fun onPlaceHolderAddClick(activity: AddressListActivity, view: View) = activity.doAddAddress()
    }
}
