/*
 * Shows a full-screen address form that runs in one of four modes chosen by addressState. Two
 * modes create or update a customer address by sending GraphQL bodies through AddressViewModel.
 * The other two collect a checkout address or a recharge update request and hand it to a
 * caller-supplied lambda. Builder sets the mode and callbacks before the dialog is shown. In
 * onViewCreated, the country data must load before the mode setup, because every setup method
 * indexes countryList and provinceList. The country and province pickers share one overlay list
 * and adapter, and isCountryOpen and singleTap decide which list a search or tap acts on.
 */
package com.bratelor.shopifymobileapp.ui.address

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.hideKeyboard
import com.bratelor.shopifymobileapp.commons.extensions.isHidden
import com.bratelor.shopifymobileapp.commons.extensions.isVisible
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.setEditorActionListener
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.extensions.toArrayList
import com.bratelor.shopifymobileapp.commons.extensions.toGraphQLBody
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.controller.arrayUnlistedZip
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.AddAddressContainer
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.AddressNode
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CreateAddressData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.UpdateAddressData
import com.bratelor.shopifymobileapp.databinding.BottomSheetAddressBinding
import com.bratelor.shopifymobileapp.repository.models.requestBody.UpdateRechargeAddressRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.CountryProvinceModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeAddress
import com.bratelor.shopifymobileapp.repository.models.sealedModels.AddAddressGraphQL
import com.bratelor.shopifymobileapp.repository.models.sealedModels.AddressForCheckout
import com.bratelor.shopifymobileapp.repository.models.sealedModels.AddressForRecharge
import com.bratelor.shopifymobileapp.repository.models.sealedModels.AddressState
import com.bratelor.shopifymobileapp.repository.models.sealedModels.UpdateAddressGraphQL
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.ui.address.adapters.CountryAndProvinceAdapter
import com.bratelor.shopifymobileapp.ui.address.liveData.AddressViewModel
import com.shopify.graphql.support.ID
import java.util.ArrayList
import java.util.HashMap
import org.koin.core.parameter.parametersOf

/**
 * Callers normally create this through Builder, which assigns the mode and callbacks as plain
 * properties before show() attaches the fragment.
 */
@SuppressLint("ClickableViewAccessibility", "SetTextI18n")
class AddUpdateAddressDialog : DialogFragment() {

    // Variables
    private var addressState: AddressState = AddAddressGraphQL.INSTANCE
    /**
     * Set only by fillAddressDetails in update mode, then wrapped in an ID for the update mutation
     * and the follow-up default-address query.
     */
    private var addressId: String? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws because of the non-null assertion.
     */
    private var _binding: BottomSheetAddressBinding? = null
    private val binding get() = _binding!!

    // Local List
    private var defaultCountry = "Afghanistan"
    /**
     * Created on first access under a synchronized lazy; its parameter block calls
     * requireActivity(), so the first use must happen while the fragment is attached.
     */
    private val mLoader: ProgressUtil by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        AddUpdateAddressDialogSpecialInlinedInjectDefaultClosure(this, null, { parametersOf(requireActivity()) })
    )
    /**
     * Index into the sorted countryList, with -1 meaning no match; getCountryAndProvinceData first
     * sets it from defaultCountry, and later selections overwrite it.
     */
    private var selectedCountryIndex = -1
    /**
     * Index into the sorted provinceList of the current country; -1 until a province is matched or
     * picked.
     */
    private var selectedProvinceIndex = -1
    /**
     * Parsed records from the raw countries resource; country names and their state lists are
     * always looked up here by name, never by position.
     */
    private var countriesFromFile = ArrayList<CountryProvinceModel>()
    /**
     * Country names sorted alphabetically, so its indices do not line up with countriesFromFile.
     */
    private var countryList = ArrayList<String>()
    /**
     * Filtered copy handed to the adapter while searching, so countryList and its indices stay
     * intact.
     */
    private var tempCountryList = ArrayList<String>()
    /**
     * State names of the selected country; while the province picker searches, it temporarily
     * holds only the matching subset.
     */
    private var provinceList = ArrayList<String>()
    /**
     * True while the overlay shows countries, false for provinces; filterCountryOrProvince reads
     * it to decide which list the search box filters.
     */
    private var isCountryOpen = false

    // ViewModel
    private val mViewModel: AddressViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        AddUpdateAddressDialogSpecialInlinedViewModelDefaultClosure2(
            this,
            null,
            AddUpdateAddressDialogSpecialInlinedViewModelDefaultClosure(this),
            null,
            null
        )
    )

    // Callback
    private var singleTap = false
    /**
     * Invoked after a create succeeds with no customer user errors.
     */
    var addAddress: (() -> Unit)? = null
    /**
     * Invoked after an update succeeds, including after the optional default-address request
     * completes.
     */
    var updateAddress: (() -> Unit)? = null
    /**
     * Receives the collected address in checkout mode instead of a network request.
     */
    var checkoutAddress: ((AddAddressContainer) -> Unit)? = null
    /**
     * Receives the edited address in recharge mode; this dialog sends nothing itself.
     */
    var rechargeAddress: ((UpdateRechargeAddressRequest) -> Unit)? = null
    /**
     * Called when Address 1 is tapped while the autocomplete feature flag is on;
     * destroyGoogleAutocomplete clears it.
     */
    var startGoogleAutocomplete: (() -> Unit)? = null

    // Adapter
    private var countryAndProvinceAdapter: CountryAndProvinceAdapter? = null

    // Languages
    private var mLanguage = BaseApplication.language
    /**
     * Prefill values read by setTestAddress under the keys email, firstName, lastName, address1,
     * city, zipCode, countryCode and phone.
     */
    private var trueCallerData = HashMap<String, String>()
    /**
     * Source of the customer access token that the add, update and default-address queries embed.
     */
    private val preferences: SharedPreferences by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        AddUpdateAddressDialogSpecialInlinedInjectDefaultClosure2(this, null, null)
    )

    // Callbacks
    class Builder(context: Context) {
        // Null when the context is not a FragmentActivity, in which case show() returns null and
        // nothing is displayed.
        private val manager: FragmentManager? = (context as? FragmentActivity)?.supportFragmentManager
        // Defaults to add mode when setAddressState is never called.
        private var addressStateBuilder: AddressState = AddAddressGraphQL.INSTANCE
        private var onAddAddress: (() -> Unit)? = null
        private var onUpdateAddress: (() -> Unit)? = null
        private var onCheckoutAddress: ((AddAddressContainer) -> Unit)? = null
        private var onRechargeAddress: ((UpdateRechargeAddressRequest) -> Unit)? = null
        private var onStartGoogleAutocomplete: (() -> Unit)? = null
        // Empty unless passTrueCallerData is called; setTestAddress then sets every field it fills
        // to null text.
        private var trueCallerData = HashMap<String, String>()

        // Each setter stores its value and returns this, so calls can be chained before show() or
        // build().
        fun setAddressState(state: AddressState): Builder {
            addressStateBuilder = state
            return this
        }

        fun onAddAddress(listener: () -> Unit): Builder {
            onAddAddress = listener
            return this
        }

        fun onUpdateAddress(listener: () -> Unit): Builder {
            onUpdateAddress = listener
            return this
        }

        fun onStartGoogleAutocomplete(listener: () -> Unit): Builder {
            onStartGoogleAutocomplete = listener
            return this
        }

        fun onAddCheckoutAddress(listener: (AddAddressContainer) -> Unit): Builder {
            onCheckoutAddress = listener
            return this
        }

        fun onUpdateRechargeAddress(listener: (UpdateRechargeAddressRequest) -> Unit): Builder {
            onRechargeAddress = listener
            return this
        }

        fun passTrueCallerData(trueCallerData: HashMap<String, String>): Builder {
            this.trueCallerData = trueCallerData
            return this
        }

        // Builds the dialog and shows it under a fixed tag, then returns it so the caller can
        // later call setupGoogleAddressData, destroyGoogleAutocomplete or isShowing.
        fun show(): AddUpdateAddressDialog? {
            return if (manager != null) {
                val checkoutSheet = this.build()
                checkoutSheet.show(manager, "AddUpdateAddressDialog")
                checkoutSheet
            } else null
        }

        // Copies every builder field onto a fresh dialog; nothing reaches the fragment until this
        // runs.
        fun build(): AddUpdateAddressDialog {
            return AddUpdateAddressDialog().apply {
                addressState = addressStateBuilder
                addAddress = onAddAddress
                updateAddress = onUpdateAddress
                checkoutAddress = onCheckoutAddress
                rechargeAddress = onRechargeAddress
                startGoogleAutocomplete = onStartGoogleAutocomplete
                // The qualified receiver is needed because inside apply a bare trueCallerData
                // resolves to the dialog's own field.
                this.trueCallerData = this@Builder.trueCallerData
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates without attaching to the container; the fragment machinery adds the root view
        // itself.
        _binding = BottomSheetAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance may live
        // on.
        _binding = null
    }

    /**
     * Runs after the dialog window exists, which is why the window settings live here and not in
     * onCreateView.
     */
    override fun onStart() {
        super.onStart()
        val mDialog = dialog
        mDialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        mDialog?.apply {
            // Stretches the window to full screen, and the zero-inset white background replaces
            // the platform's framed dialog background.
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            val dialogBackground = ColorDrawable(Color.WHITE)
            val inset = InsetDrawable(dialogBackground, 0)
            window?.setBackgroundDrawable(inset)
        }
    }

    /**
     * The order matters: labels first, then listeners, then the country data, which every mode
     * setup indexes, and only then the mode setup and the response observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupLanguage()
        initViews()
        initViewListeners()
        getCountryAndProvinceData()
        initAddressEditTexts()
        manageAddressState()
        listenToViewModel()
    }

    /**
     * Each label uses the current language text, falling back to an English literal when the
     * language object or that entry is null.
     */
    private fun setupLanguage() {
        binding.labelFirstName.text = mLanguage?.firstNameAddress ?: "First Name"
        binding.labelLastName.text = mLanguage?.lastNameAddress ?: "Last Name"
        binding.labelContact.text = mLanguage?.contactNumber ?: "Contact Number"
        binding.labelAddress1.text = mLanguage?.address1 ?: "Address 1"
        binding.labelAddress2.text = mLanguage?.address2 ?: "Address 2"
        binding.labelCountry.text = mLanguage?.country ?: "Country"
        binding.labelState.text = mLanguage?.stateText ?: "State"
        binding.labelCompany.text = mLanguage?.company ?: "Company"
        binding.labelEmail.text = mLanguage?.email ?: "Email"
        binding.labelCity.text = mLanguage?.city ?: "City"
        binding.labelZip.text = mLanguage?.zipText ?: "Zip / Postal Code"
        binding.btnAddress.text = mLanguage?.addNewAddressButton ?: "Save"
        binding.cbDefaultAddress.text = mLanguage?.setAsDefault ?: "Set as Default"
        binding.constrainLayoutCountry.autoSearch.hint = mLanguage?.search ?: "Search"
        binding.labelDefaultAddress.text = mLanguage?.defaultAddressMessage ?: "This is your default address."
        // The title falls back to a string resource rather than a literal.
        binding.tvTitle.text = mLanguage?.addNewAddressButton ?: getString(R.string.add_address)
    }

    private fun initViews() {
        // Uses the body font's hex colour, or #333333 when no body font is configured.
        binding.etCode.setContentColor(
            Color.parseColor(BaseApplication.appBodyFont?.textColor ?: "#333333")
        )
        binding.cbDefaultAddress.setTextFontSizeColor(requireContext(), BaseApplication.appBodyFont)
    }

    /**
     * The add and checkout modes are singleton objects, while the update and recharge modes carry
     * the address that their setup method prefills.
     */
    private fun manageAddressState() {
        when (addressState) {
            is AddAddressGraphQL -> {
                setupAddAddressState()
            }

            is AddressForCheckout -> {
                setupCheckoutAddressState()
            }

            is UpdateAddressGraphQL -> {
                setupUpdateAddressState()
            }

            is AddressForRecharge -> {
                setupRechargeAddressState()
            }
        }
    }

    private fun listenToViewModel() {
        // Registers one observer each for the error, update, default-address and create response
        // streams of the view model.
        observe(mViewModel.getErrorResponse(), AddUpdateAddressDialogListenToViewModelClosure(this))

        observe(mViewModel.getUpdateAddressResponse(), AddUpdateAddressDialogListenToViewModelClosure2(this))

        observe(mViewModel.getDefaultAddressResponse(), AddUpdateAddressDialogListenToViewModelClosure3(this))

        observe(mViewModel.getCreateAddressResponse(), AddUpdateAddressDialogListenToViewModelClosure4(this))
    }

    private fun initViewListeners() {
        binding.etAddress1.setOnClickListener {
            // With autocomplete on, a tap hands control to the caller's autocomplete flow;
            // otherwise the field simply takes focus for typing.
            if (AppFeatures.isAutoCompleteEnable) {
                startGoogleAutocomplete?.invoke()
            } else {
                binding.etAddress1.requestFocus()
            }
        }

        // With autocomplete on, every touch is consumed so the field never gets a cursor or
        // keyboard, and only ACTION_UP turns into a click. With it off, returning false leaves
        // normal editing alone.
        binding.etAddress1.setOnTouchListener { v, event ->
            var isConsumed = false
            if (AppFeatures.isAutoCompleteEnable) {
                if (event.action == MotionEvent.ACTION_UP) {
                    // Call Your Touch Perform Click
                    v.performClick()
                }
                isConsumed = true
            }
            isConsumed
        }

        binding.ivClose.setOnClickListener { this.dismiss() }
        binding.btnAddress.setOnClickListener { validateAddressData() }
        // Always consumes the touch so the country field never opens a keyboard; the click it
        // fires on release opens the picker.
        binding.etCountry.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Call Your Touch Perform Click
                v.performClick()
            }
            true
        }
        binding.etCountry.setOnClickListener { openCountryForm() }
        binding.etState.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Call Your Touch Perform Click
                v.performClick()
            }
            true
        }
        binding.etState.setOnClickListener { openProvinceForm(it) }
        // Filters on every change, including the programmatic setText("") calls, which therefore
        // reset the adapter to the full list.
        binding.constrainLayoutCountry.autoSearch.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                filterCountryOrProvince(s)
            }
        })
        binding.constrainLayoutCountry.ivClearSearch.setOnClickListener {
            // Clearing the text goes through the watcher above and restores the unfiltered list.
            binding.constrainLayoutCountry.autoSearch.setText("")
        }
        // Toggles the overlay back to the form without changing any selection.
        binding.constrainLayoutCountry.ivCloseDialog.setOnClickListener { layoutAnimation() }
    }

    /**
     * Runs only when the feature flag is on, prefilling from trueCallerData. The country comes
     * from the first record whose code2 equals countryCode, with the fallbacks India, +91 and IN.
     */
    private fun setTestAddress() {
        if (AppFeatures.isTrueCallerEnabled) {
            binding.etEmail.setText(trueCallerData["email"])
            binding.etFirstName.setText(trueCallerData["firstName"])
            binding.etLastName.setText(trueCallerData["lastName"])
            binding.etAddress1.setText(trueCallerData["address1"])
            binding.etCity.setText(trueCallerData["city"])
            binding.etZip.setText(trueCallerData["zipCode"])
            val selectedCountryList = ArrayList<CountryProvinceModel>()
            // Collects every record with a matching code2, but only the first one is used below.
            countriesFromFile.forEach { element ->
                if (element.code2 == trueCallerData["countryCode"]) {
                    selectedCountryList.add(element)
                }
            }
            // Overwrites defaultCountry, so any later lookup by that name uses the prefilled
            // country.
            defaultCountry = selectedCountryList.getOrNull(0)?.name ?: "India"
            val countryCode = selectedCountryList.getOrNull(0)?.phoneCode ?: "+91"
            // Removes the country's dial prefix from the phone, e.g. phoneCode +91 turns
            // +911234567890 into 1234567890; replace strips every occurrence, not just a leading
            // one.
            binding.etContact.setText(trueCallerData["phone"]?.replace(countryCode, ""))
            binding.etCode.setDefaultCountryUsingNameCode(
                selectedCountryList.getOrNull(0)?.code2 ?: "IN"
            )
            selectedCountryIndex = countryList.indexOf(defaultCountry)
            binding.etCountry.setText(countryList[selectedCountryIndex])
            getCurrentCountryProvinces()
            // Preselects the first sorted province, or hides the state row when the country has
            // none, which also drops the state check in validateAddressData.
            if (provinceList.isNotEmpty()) {
                binding.layoutState.beVisible()
                binding.etState.setText(provinceList[0])
            } else {
                binding.layoutState.beGone()
                binding.etState.setText("")
            }
        }
    }

    /**
     * Prefills from the GraphQL address node and swaps the default checkbox for a static label
     * when the address is already the default.
     */
    private fun setupUpdateAddressState() {
        mLanguage?.updateAddress?.let { binding.tvTitle.text = it }
        mLanguage?.updateAddress?.let { binding.btnAddress.text = it }
        (addressState as UpdateAddressGraphQL).let {
            val address = it.address
            val isDefaultAddress = it.isDefault
            fillAddressDetails(address)
            if (isDefaultAddress) {
                binding.labelDefaultAddress.beVisible()
                binding.cbDefaultAddress.beGone()
            } else {
                binding.labelDefaultAddress.beGone()
                binding.cbDefaultAddress.beVisible()
            }
            // Matches the country name ignoring case and stops at the first hit; with no hit,
            // selectedCountryIndex keeps the value derived from defaultCountry.
            for ((index, value) in countryList.withIndex()) {
                if (value.equals(address.country, true)) {
                    selectedCountryIndex = index
                    break
                }
            }
            if (selectedCountryIndex != -1) {
                getCurrentCountryProvinces()
                // Without a break, the last case-insensitive match wins.
                provinceList.forEachIndexed { index, element ->
                    if (element.equals(address.province, true)) {
                        selectedProvinceIndex = index
                    }
                }
                // Hides the state row when there are no provinces or none matches, so validation
                // then skips the state field.
                if (provinceList.isNotEmpty() && selectedProvinceIndex != -1) {
                    binding.etState.setText(provinceList[selectedProvinceIndex])
                } else {
                    binding.layoutState.beGone()
                }
            }
            // Applied after the country is resolved, because the zip rule is looked up through
            // selectedCountryIndex.
            removeZipFieldFromSpecificCountries()
        }
    }

    /**
     * Same matching as update mode, applied to a recharge address; the default-address controls
     * are hidden inside fillRechargeAddressDetails.
     */
    private fun setupRechargeAddressState() {
        mLanguage?.updateAddress?.let { binding.tvTitle.text = it }
        mLanguage?.updateAddress?.let { binding.btnAddress.text = it }
        val address = (addressState as AddressForRecharge).address
        fillRechargeAddressDetails(address)
        for ((index, value) in countryList.withIndex()) {
            if (value.equals(address.country, true)) {
                selectedCountryIndex = index
                break
            }
        }
        if (selectedCountryIndex != -1) {
            getCurrentCountryProvinces()
            provinceList.forEachIndexed { index, element ->
                if (element.equals(address.province, true)) {
                    selectedProvinceIndex = index
                }
            }
            // Unlike update mode, an unmatched province keeps the state row visible, still showing
            // the text that fillRechargeAddressDetails prefilled; only an empty province list
            // hides it.
            if (provinceList.isNotEmpty()) {
                if (selectedProvinceIndex != -1) {
                    binding.etState.setText(provinceList[selectedProvinceIndex])
                }
            } else {
                binding.layoutState.beGone()
            }
        }
        removeZipFieldFromSpecificCountries()
    }

    /**
     * A new address cannot be marked default here, so both default controls are hidden. The form
     * starts on defaultCountry and its first province before setTestAddress may overwrite them.
     */
    private fun setupAddAddressState() {
        binding.cbDefaultAddress.beGone()
        binding.labelDefaultAddress.beGone()
        if (countryList.isNotEmpty()) {
            binding.etCountry.setText(countryList[selectedCountryIndex])
            getCurrentCountryProvinces()
            if (provinceList.isNotEmpty()) {
                binding.etState.setText(provinceList[0])
            } else {
                binding.layoutState.beGone()
            }
        }
        setTestAddress()
    }

    /**
     * Only checkout shows the email field, and validateAddressData checks email only in this mode.
     */
    private fun setupCheckoutAddressState() {
        binding.btnAddress.text = mLanguage?.saveContinue
        binding.etEmail.beVisible()
        binding.labelEmail.beVisible()
        binding.cbDefaultAddress.beGone()
        binding.labelDefaultAddress.beGone()
        // Running the prefill first means the block below re-applies whichever country it chose
        // and resets the state to that country's first province.
        setTestAddress()
        if (countryList.isNotEmpty()) {
            binding.etCountry.setText(countryList[selectedCountryIndex])
            getCurrentCountryProvinces()
            if (provinceList.isNotEmpty()) {
                binding.etState.setText(provinceList[0])
            } else {
                binding.layoutState.beGone()
            }
        }
    }

    /**
     * Trimming with it <= ' ' strips spaces and control characters from both ends. The container
     * goes straight to checkoutAddress with no loader and no request.
     */
    private fun saveAddressForCheckout() {
        val email: String = binding.etEmail.text.toString().trim { it <= ' ' }
        val address1: String = binding.etAddress1.text.toString().trim { it <= ' ' }
        val address2: String = binding.etAddress2.text.toString().trim { it <= ' ' }
        val city: String = binding.etCity.text.toString().trim { it <= ' ' }
        val company: String = binding.etCompany.text.toString().trim { it <= ' ' }
        val country: String = binding.etCountry.text.toString().trim { it <= ' ' }
        val firstName: String = binding.etFirstName.text.toString().trim { it <= ' ' }
        val lastName: String = binding.etLastName.text.toString().trim { it <= ' ' }
        val contact: String = binding.etContact.text.toString().trim { it <= ' ' }
        val province: String = binding.etState.text.toString().trim { it <= ' ' }
        val zipCode: String = binding.etZip.text.toString().trim { it <= ' ' }
        val addressContainer = AddAddressContainer(
            email = email,
            address1 = address1,
            address2 = address2,
            city = city,
            company = company,
            country = country,
            firstName = firstName,
            lastName = lastName,
            phone = contact,
            province = province,
            zip = zipCode
        )
        checkoutAddress?.invoke(addressContainer)
    }

    /**
     * Each keyboard action moves focus to the next field in form order, and the zip field, as the
     * last one, hides the keyboard instead.
     */
    private fun initAddressEditTexts() {
        binding.etFirstName.setEditorActionListener {
            binding.etLastName.requestFocus()
        }
        binding.etLastName.setEditorActionListener {
            binding.etCompany.requestFocus()
        }
        binding.etCompany.setEditorActionListener {
            binding.etContact.requestFocus()
        }
        binding.etContact.setEditorActionListener {
            binding.etAddress1.requestFocus()
        }
        binding.etAddress1.setEditorActionListener {
            binding.etAddress2.requestFocus()
        }
        binding.etAddress2.setEditorActionListener {
            binding.etCity.requestFocus()
        }
        binding.etCity.setEditorActionListener {
            binding.etZip.requestFocus()
        }
        binding.etZip.setEditorActionListener {
            requireActivity().hideKeyboard()
        }
    }

    /**
     * Reads the raw JSON and parses it with Gson using the element type supplied by the closure's
     * type; a null parse result becomes an empty list.
     */
    private fun getCountryAndProvinceData() {
        val content = Utils.readFileFromResDirectory(requireContext(), R.raw.countries)
        countriesFromFile = BaseApplication.gson.fromJson<ArrayList<CountryProvinceModel>>(
            content,
            AddUpdateAddressDialogGetCountryAndProvinceDataInlinedToAnyObjectClosure().type
        ) ?: arrayListOf()
        countryList.addAll(countriesFromFile.map { it.name })
        // Sorting here is why countryList positions never correspond to countriesFromFile
        // positions.
        countryList.sort()
        selectedCountryIndex = countryList.indexOf(defaultCountry)
    }

    private fun getCurrentCountryProvinces() {
        // Matches by exact name; a country without a record leaves provinceList empty after the
        // clear.
        val provinces = countriesFromFile.filter { it.name == countryList[selectedCountryIndex] }
        provinceList.clear()
        if (provinces.isNotEmpty()) {
            provinceList.addAll(provinces[0].states?.map { it.name }.toArrayList())
        }
        // Sorted so that provinceList indices agree with the sorted lists that later searches and
        // selections rebuild.
        provinceList.sort()
    }

    /**
     * Does nothing for a null or empty message, so a missing language entry shows no snackbar at
     * all.
     */
    private fun View.showSnackbar(message: CharSequence?) {
        if (!message.isNullOrEmpty()) {
            val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
            // Applies the sub-heading font to the snackbar's text view.
            snackbar.view.findViewById<TextView>(R.id.snackbar_text).typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            snackbar.show()
        }
    }

    /**
     * Checks the connection first, then fields in a fixed order: email in checkout mode only, then
     * first name, last name, contact, address 1, country, state, city and zip. The first field
     * that Utils.checkTextValue flags gets focus and a message made of validationPrefix plus the
     * field label, and the method returns.
     */
    private fun validateAddressData() {
        if (Utils.checkConnection(requireContext())) {
            // Compares by equality with the checkout singleton, while the dispatch methods use
            // is-checks.
            if (addressState == AddressForCheckout.INSTANCE) {
                if (binding.etEmail.text.toString().trim().isEmpty()) {
                    binding.etEmail.requestFocus()
                    binding.constraintLayout.showSnackbar(
                        "${BaseApplication.language?.validationPrefix} ${BaseApplication.language?.email}"
                    )
                    return
                } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString().trim()).matches()) {
                    binding.etEmail.requestFocus()
                    binding.constraintLayout.showSnackbar(
                        "${BaseApplication.language?.validationPrefix} ${BaseApplication.language?.email}"
                    )
                    return
                }
            }
            if (Utils.checkTextValue(binding.etFirstName.text.toString().trim { it <= ' ' })) {
                binding.etFirstName.requestFocus()
                binding.constraintLayout.showSnackbar(
                    "${BaseApplication.language?.validationPrefix} ${BaseApplication.language?.firstName}"
                )
                return
            } else if (Utils.checkTextValue(binding.etLastName.text.toString().trim { it <= ' ' })) {
                binding.etLastName.requestFocus()
                binding.constraintLayout.showSnackbar(
                    "${BaseApplication.language?.validationPrefix} ${BaseApplication.language?.lastName}"
                )
                return
            } else if (Utils.checkTextValue(binding.etContact.text.toString().trim { it <= ' ' })) {
                binding.etContact.requestFocus()
                binding.constraintLayout.showSnackbar(
                    "${BaseApplication.language?.validationPrefix} ${BaseApplication.language?.contactNumber}"
                )
                return
            } else if (Utils.checkTextValue(binding.etAddress1.text.toString().trim { it <= ' ' })) {
                binding.etAddress1.requestFocus()
                binding.constraintLayout.showSnackbar(
                    "${BaseApplication.language?.validationPrefix} ${BaseApplication.language?.address1}"
                )
                return
            } else if (Utils.checkTextValue(binding.etCountry.text.toString().trim { it <= ' ' })) {
                binding.etCountry.requestFocus()
                binding.constraintLayout.showSnackbar(
                    "${BaseApplication.language?.validationPrefix} ${BaseApplication.language?.country}"
                )
                return
            } else if (binding.layoutState.isVisible()
                && Utils.checkTextValue(binding.etState.text.toString().trim { it <= ' ' })
            ) {
                binding.etState.requestFocus()
                binding.constraintLayout.showSnackbar(
                    "${BaseApplication.language?.validationPrefix} ${BaseApplication.language?.stateText}"
                )
                return
            } else if (Utils.checkTextValue(binding.etCity.text.toString().trim { it <= ' ' })) {
                binding.etCity.requestFocus()
                binding.constraintLayout.showSnackbar(
                    "${BaseApplication.language?.validationPrefix} ${BaseApplication.language?.city}"
                )
                return
            } else if (binding.labelZip.isVisible()
                && Utils.checkTextValue(binding.etZip.text.toString().trim { it <= ' ' })
            ) {
                binding.etZip.requestFocus()
                binding.constraintLayout.showSnackbar(
                    "${BaseApplication.language?.validationPrefix} ${BaseApplication.language?.zipText}"
                )
                return
            }
            proceedWithAddressAPI()
        } else {
            // Offline, nothing is validated and only the no-connection message appears.
            binding.root.showSnackbar(BaseApplication.language?.noInternetConnection)
        }
    }

    /**
     * The add and update modes call the view model behind the loader; the checkout and recharge
     * modes only hand data to their callbacks, and none of the paths dismiss the dialog.
     */
    private fun proceedWithAddressAPI() {
        when (addressState) {
            is AddAddressGraphQL -> {
                addNewAddress()
            }

            is UpdateAddressGraphQL -> {
                updateAddress()
            }

            is AddressForCheckout -> {
                saveAddressForCheckout()
            }

            is AddressForRecharge -> {
                updateAddressForRecharge()
            }
        }
    }

    /**
     * Shows the loader before sending; the create response handler hides it again.
     */
    private fun addNewAddress() {
        mLoader.show()
        val query = GraphQLQuery.addNewAddress(
            accessToken = preferences.getAccessToken(),
            firstName = binding.etFirstName.text.toString().trim { it <= ' ' },
            lastName = binding.etLastName.text.toString().trim { it <= ' ' },
            address1 = binding.etAddress1.text.toString().trim { it <= ' ' },
            address2 = binding.etAddress2.text.toString().trim { it <= ' ' },
            company = binding.etCompany.text.toString().trim { it <= ' ' },
            city = binding.etCity.text.toString().trim { it <= ' ' },
            country = binding.etCountry.text.toString().trim { it <= ' ' },
            province = binding.etState.text.toString().trim { it <= ' ' },
            zipCode = binding.etZip.text.toString().trim { it <= ' ' },
            contact = binding.etContact.text.toString().trim { it <= ' ' }
        )
        // The query object is turned into a string and wrapped as a GraphQL request body for the
        // view model.
        mViewModel.createAddress(query.toString().toGraphQLBody())
    }

    private fun updateAddress() {
        mLoader.show()
        // Uses the id stored by fillAddressDetails, so this path depends on update mode having
        // prefilled the form.
        val query = GraphQLQuery.updateAddress(
            accessToken = preferences.getAccessToken(),
            addressID = ID(addressId),
            firstName = binding.etFirstName.text.toString().trim { it <= ' ' },
            lastName = binding.etLastName.text.toString().trim { it <= ' ' },
            address1 = binding.etAddress1.text.toString().trim { it <= ' ' },
            address2 = binding.etAddress2.text.toString().trim { it <= ' ' },
            company = binding.etCompany.text.toString().trim { it <= ' ' },
            city = binding.etCity.text.toString().trim { it <= ' ' },
            country = binding.etCountry.text.toString().trim { it <= ' ' },
            province = binding.etState.text.toString().trim { it <= ' ' },
            zipCode = binding.etZip.text.toString().trim { it <= ' ' },
            contact = binding.etContact.text.toString().trim { it <= ' ' }
        )
        mViewModel.updateAddress(query.toString().toGraphQLBody())
    }

    /**
     * Maps the form onto the recharge request's snake_case fields, with the contact field sent as
     * phone.
     */
    private fun updateAddressForRecharge() {
        val firstName: String = binding.etFirstName.text.toString().trim { it <= ' ' }
        val lastName: String = binding.etLastName.text.toString().trim { it <= ' ' }
        val address1: String = binding.etAddress1.text.toString().trim { it <= ' ' }
        val address2: String = binding.etAddress2.text.toString().trim { it <= ' ' }
        val city: String = binding.etCity.text.toString().trim { it <= ' ' }
        val province: String = binding.etState.text.toString().trim { it <= ' ' }
        val country: String = binding.etCountry.text.toString().trim { it <= ' ' }
        val zip: String = binding.etZip.text.toString().trim { it <= ' ' }
        val company: String = binding.etCompany.text.toString().trim { it <= ' ' }
        val phone: String = binding.etContact.text.toString().trim { it <= ' ' }
        val updateRequest = UpdateRechargeAddressRequest(
            first_name = firstName,
            last_name = lastName,
            address1 = address1,
            address2 = address2,
            city = city,
            province = province,
            country = country,
            zip = zip,
            company = company,
            phone = phone
        )
        rechargeAddress?.invoke(updateRequest)
    }

    /**
     * Hides both the zip label and the zip field for countries listed in arrayUnlistedZip; because
     * validation tests the label, a hidden zip is never required.
     */
    private fun removeZipFieldFromSpecificCountries() {
        if (arrayUnlistedZip.contains(countryList[selectedCountryIndex])) {
            binding.labelZip.beGone()
            binding.etZip.beGone()
        } else {
            binding.labelZip.beVisible()
            binding.etZip.beVisible()
        }
    }

    /**
     * Runs once per opening of the picker: openCountryForm sets singleTap and this clears it, so
     * further taps before the overlay closes are ignored.
     */
    internal fun updateCountrySelection(country: String) {
        if (singleTap) {
            singleTap = false
            // Looks the name up in the full countryList, so the index stays correct even when it
            // was picked from a filtered list.
            selectedCountryIndex = countryList.indexOf(country)
            binding.etCountry.setText(countryList[selectedCountryIndex])
            removeZipFieldFromSpecificCountries()
            countryAndProvinceAdapter?.updateSelection(selectedCountryIndex)

            // Reset Variables & layout for Province
            selectedProvinceIndex = -1
            provinceList.clear()
            binding.etState.setText("")
            // Closing the overlay clears the search text, which resets the adapter through the
            // watcher.
            layoutAnimation()

            val provinces = countriesFromFile.filter { it.name == countryList[selectedCountryIndex] }
            provinceList.addAll(provinces[0].states?.map { it.name }.toArrayList())

            // Preselects the first province of the new country, or hides the state row when it has
            // none.
            if (provinceList.isNotEmpty()) {
                binding.layoutState.beVisible()
                selectedProvinceIndex = 0
                binding.etState.setText(provinceList[selectedProvinceIndex])
            } else {
                binding.layoutState.beGone()
            }
        }
    }

    /**
     * Guarded by singleTap like the country selection, so only the first tap per opening counts.
     */
    internal fun updateProvinceSelection(state: String) {
        if (singleTap) {
            singleTap = false
            val provinces = countriesFromFile.filter { it.name == countryList[selectedCountryIndex] }

            // Reset Variables
            provinceList.clear()
            if (provinces.isNotEmpty()) {
                provinceList.addAll(provinces[0].states?.map { it.name }.toArrayList())
            }
            provinceList.sort()
            selectedProvinceIndex = provinceList.indexOf(state)

            // Update UI
            layoutAnimation()
            countryAndProvinceAdapter?.updateSelection(selectedProvinceIndex)
            binding.etState.setText(provinceList[selectedProvinceIndex])
        }
    }

    /**
     * Swaps between the picker overlay and the form's scroll view, then clears the search box,
     * which reloads the current list through the watcher.
     */
    private fun layoutAnimation() {
        if (binding.constrainLayoutCountry.mainLayout.isHidden()) {
            binding.constrainLayoutCountry.mainLayout.beVisible()
            binding.scrollView.beGone()
        } else {
            binding.constrainLayoutCountry.mainLayout.beGone()
            binding.scrollView.beVisible()
        }
        binding.constrainLayoutCountry.autoSearch.setText("")
    }

    /**
     * isCountryOpen is set before the toggle so the watcher fills the country list. The new
     * adapter starts with only the selected index, and its rows arrive when the search box is
     * cleared just below.
     */
    private fun openCountryForm() {
        Utils.hideKeyBoard(requireContext(), binding.labelCountry)
        isCountryOpen = true
        singleTap = true
        binding.constrainLayoutCountry.tvTitle.text = mLanguage?.country
        layoutAnimation()
        countryAndProvinceAdapter =
            CountryAndProvinceAdapter(selectedCountryIndex, AddUpdateAddressDialogOpenCountryFormClosure(this))
        binding.constrainLayoutCountry.listCountries.adapter = countryAndProvinceAdapter!!
        binding.constrainLayoutCountry.autoSearch.setText("")
        if (selectedCountryIndex != -1) {
            // Scrolls to the current country 250 ms later, after the new adapter has been set.
            binding.constrainLayoutCountry.listCountries.postDelayed({
                binding.constrainLayoutCountry.listCountries.smoothScrollToPosition(
                    selectedCountryIndex
                )
            }, 250)
        }
        if (countryList.isNotEmpty()) {
            binding.constrainLayoutCountry.textViewNoData.beGone()
        } else {
            // The empty-state text appears only when the language defines one.
            mLanguage?.noCountryFound?.let { text ->
                binding.constrainLayoutCountry.textViewNoData.beVisible()
                binding.constrainLayoutCountry.textViewNoData.text = text
            }
        }
    }

    /**
     * Mirrors openCountryForm for provinces, with isCountryOpen false so the search filters the
     * current country's states.
     */
    private fun openProvinceForm(view: View) {
        Utils.hideKeyBoard(requireContext(), view)
        isCountryOpen = false
        binding.constrainLayoutCountry.tvTitle.text = mLanguage?.stateText
        layoutAnimation()
        singleTap = true
        countryAndProvinceAdapter =
            CountryAndProvinceAdapter(selectedProvinceIndex, AddUpdateAddressDialogOpenProvinceFormClosure(this))
        binding.constrainLayoutCountry.listCountries.adapter = countryAndProvinceAdapter!!
        binding.constrainLayoutCountry.autoSearch.setText("")
        if (selectedProvinceIndex != -1) {
            binding.constrainLayoutCountry.listCountries.postDelayed({
                binding.constrainLayoutCountry.listCountries.smoothScrollToPosition(
                    selectedProvinceIndex
                )
            }, 250)
        }
        if (provinceList.isNotEmpty()) {
            binding.constrainLayoutCountry.textViewNoData.beGone()
        } else {
            // Unlike the country picker, the empty-state view is shown even when no language text
            // exists.
            mLanguage?.noProvincesFound?.let { text ->
                binding.constrainLayoutCountry.textViewNoData.text = text
            }
            binding.constrainLayoutCountry.textViewNoData.beVisible()
        }
    }

    /**
     * Country branch example: typing "ger" keeps Algeria, Germany, Niger and Nigeria in sorted
     * order, and with Germany in the field the highlighted row becomes 1. An empty keyword reuses
     * selectedCountryIndex, because the list then equals the sorted countryList.
     */
    private fun filterCountryOrProvince(searchKeyword: Editable) {
        if (isCountryOpen) {
            tempCountryList.clear()
            tempCountryList.addAll(if (searchKeyword.isEmpty()) countryList else countryList.filter {
                it.contains(
                    searchKeyword,
                    true
                )
            })
            tempCountryList.sort()
            countryAndProvinceAdapter?.setData(tempCountryList)
            countryAndProvinceAdapter?.updateSelection(
                if (searchKeyword.isEmpty()) selectedCountryIndex else tempCountryList.indexOf(
                    binding.etCountry.text.toString()
                )
            )
        } else {
            // Province branch: rebuilds from the source on every keystroke, so deleting characters
            // widens the results again.
            provinceList.clear()
            val provinces = countriesFromFile.filter { it.name == countryList[selectedCountryIndex] }
            if (provinces.isNotEmpty()) {
                val states = provinces[0].states?.map { it.name }.toArrayList()
                provinceList.addAll(
                    if (searchKeyword.isEmpty()) states else states.filter {
                        it.contains(
                            searchKeyword,
                            true
                        )
                    }
                )
            }
            provinceList.sort()
            countryAndProvinceAdapter?.setData(provinceList)
            countryAndProvinceAdapter?.updateSelection(
                if (searchKeyword.isEmpty()) selectedProvinceIndex else provinceList.indexOf(
                    binding.etState.text.toString()
                )
            )
        }
    }

    /**
     * After this, tapping Address 1 with autocomplete on only consumes the touch.
     */
    fun destroyGoogleAutocomplete() {
        startGoogleAutocomplete = null
    }

    private fun fillAddressDetails(address: AddressNode) {
        // Keeps the id as a string; the update and default-address queries wrap it back into an
        // ID.
        addressId = address.id.toString()
        binding.etFirstName.setText(address.firstName)
        binding.etLastName.setText(address.lastName)
        binding.etCompany.setText(address.company)
        binding.etContact.setText(address.phone)
        binding.etAddress1.setText(address.address1)
        binding.etAddress2.setText(address.address2)
        binding.etCountry.setText(address.country)
        binding.etState.setText(address.province)
        binding.etCity.setText(address.city)
        binding.etZip.setText(address.zip)
    }

    /**
     * Recharge addresses have no default flag, so both default controls are hidden.
     */
    private fun fillRechargeAddressDetails(address: RechargeAddress) {
        binding.cbDefaultAddress.beGone()
        binding.labelDefaultAddress.beGone()
        binding.etFirstName.setText(address.firstName)
        binding.etLastName.setText(address.lastName)
        binding.etCompany.setText(address.company)
        binding.etContact.setText(address.phone)
        binding.etAddress1.setText(address.address1)
        binding.etAddress2.setText(address.address2)
        binding.etCountry.setText(address.country)
        binding.etState.setText(address.province)
        binding.etCity.setText(address.city)
        binding.etZip.setText(address.zip)
    }

    // Handle All API Response
    internal fun handleAPIError(throwable: Throwable?) {
        // Hides the loader first so a failed request does not leave it spinning; a snackbar
        // appears only when there is a throwable with a message.
        mLoader.hide()
        throwable?.let { error ->
            binding.root.showSnackbar(error.localizedMessage)
        }
    }

    /**
     * Type 0 means update and any other value means create; each shows its success text and then
     * calls the matching callback.
     */
    private fun startAddressListActivity(type: Int) {
        if (type == 0) {
            binding.constraintLayout.showSnackbar(mLanguage?.addressUpdatedSuccessfully)
            updateAddress?.invoke()
        } else {
            binding.constraintLayout.showSnackbar(mLanguage?.addressAddedSuccessfully)
            addAddress?.invoke()
        }
    }

    /**
     * The first customer user error is shown as a snackbar. With no errors and the checkbox
     * ticked, a second request marks the address as default, and success is reported only after
     * the default-address response arrives.
     */
    internal fun handleUpdateAddressResponse(updateAddress: UpdateAddressData?) {
        mLoader.hide()
        updateAddress?.customerAddressUpdate?.customerUserErrors?.let { customerUserErrors ->
            if (customerUserErrors.isNotEmpty()) {
                binding.constraintLayout.showSnackbar(customerUserErrors[0].message)
            } else {
                if (binding.cbDefaultAddress.isChecked) {
                    mLoader.show()
                    val query = GraphQLQuery.updateDefaultAddressQuery(
                        preferences.getAccessToken(),
                        ID(addressId)
                    )
                    mViewModel.updateDefaultAddress(query.toString().toGraphQLBody())
                } else {
                    startAddressListActivity(0)
                }
            }
        } ?: startAddressListActivity(0)
    }

    /**
     * The payload is ignored, and any default-address response counts as a completed update.
     */
    internal fun handleDefaultAddressResponse(t: Any?) {
        mLoader.hide()
        startAddressListActivity(0)
    }

    /**
     * A null error list counts as success, but a null response or a null customerAddressCreate
     * only hides the loader.
     */
    internal fun handleCreateAddressResponse(updateAddress: CreateAddressData?) {
        mLoader.hide()
        updateAddress?.customerAddressCreate?.let { customerAddressCreate ->
            customerAddressCreate.customerUserErrors?.let { customerUserErrors ->
                if (customerUserErrors.isNotEmpty()) {
                    binding.constraintLayout.showSnackbar(customerUserErrors[0].message)
                } else {
                    startAddressListActivity(1)
                }
            } ?: startAddressListActivity(1)
        }
    }

    /**
     * Expects the keys Address1, Address2, City, Zip, Country and State. The cursor is placed at
     * the end of Address 1.
     */
    fun setupGoogleAddressData(data: HashMap<String, String>) {
        val address1 = data["Address1"].toString()
        binding.etAddress1.setText(address1)
        binding.etAddress1.requestFocus()
        binding.etAddress1.setSelection(address1.length)
        binding.etAddress2.setText(data["Address2"].toString())
        binding.etCity.setText(data["City"].toString())
        binding.etZip.setText(data["Zip"].toString())
        val country = data["Country"].toString()
        val state = data["State"].toString()
        // The country must match a countryList entry exactly; otherwise the country, the state and
        // both indices stay as they were.
        if (countryList.contains(country)) {
            selectedCountryIndex = countryList.indexOf(country)
            binding.etCountry.setText(country)
            if (selectedCountryIndex != -1) {
                val provinces =
                    countriesFromFile.filter {
                        it.name.equals(
                            countryList[selectedCountryIndex],
                            true
                        )
                    }
                provinceList.clear()
                if (provinces.isNotEmpty()) {
                    provinceList.addAll(provinces[0].states?.map { it.name }.toArrayList())
                }
                provinceList.sort()
                // A state outside the country's list clears the state field and leaves
                // selectedProvinceIndex unchanged.
                if (provinceList.contains(state)) {
                    selectedProvinceIndex = provinceList.indexOf(state)
                    binding.etState.setText(state)
                } else {
                    binding.etState.setText("")
                }
            }
        }
    }

    fun isShowing(): Boolean {
        // False while the fragment has no dialog, e.g. before it is shown.
        return dialog?.isShowing ?: false
    }

    /**
     * Static wrappers that forward to private handlers of the given dialog; the view argument is
     * not read.
     */
    companion object {
        @JvmStatic
        fun onSaveAddressClick(dialog: AddUpdateAddressDialog, view: View) = dialog.validateAddressData()

        @JvmStatic
        fun onCountryFieldClick(dialog: AddUpdateAddressDialog, view: View) = dialog.openCountryForm()

        @JvmStatic
        fun onLayoutToggleClick(dialog: AddUpdateAddressDialog, view: View) = dialog.layoutAnimation()
    }
}
