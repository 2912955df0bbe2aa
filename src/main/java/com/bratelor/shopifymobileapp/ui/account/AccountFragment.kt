/*
 * Builds the account screen from several sources. Login state from SharedPreferences drives the
 * profile card and the menu list, both rebuilt in each onResume. Recently viewed products are
 * observed from RecentlyViewedProductsContract, and currencies come from AccountViewModel into
 * CurrencyUtils. Order tracking runs from a dialog through OrderTrackerViewModel to handlers that
 * open the tracker screens. The fragment object is kept in a companion field and reused by
 * newInstance until killInstance or onDestroy clears it, and onAccountItemSelect maps a chosen
 * MyAccount item to its screen or dialog.
 */
package com.bratelor.shopifymobileapp.ui.account

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.loginScreenIntent
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.userEmail
import com.bratelor.shopifymobileapp.commons.extensions.userFirstName
import com.bratelor.shopifymobileapp.commons.extensions.userLastName
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader
import com.bratelor.shopifymobileapp.commons.utils.CurrencyDetails
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.UserAccountUtils
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.data.models.hulkMobile.MultiCurrencyPojo
import com.bratelor.shopifymobileapp.databinding.FragmentAccountBinding
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderDetail
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderEmailSearchResponse
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LoginRoutes
import com.bratelor.shopifymobileapp.repository.models.sealedModels.MyAccount
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.ui.account.adapters.AccountMenusAdapter
import com.bratelor.shopifymobileapp.ui.account.adapters.RecentlyViewedProductsAdapter
import com.bratelor.shopifymobileapp.ui.account.logout.LogoutConfirmationDialog
import com.bratelor.shopifymobileapp.ui.account.multicurrencies.CountrySelectionDialog
import com.bratelor.shopifymobileapp.ui.address.AddressListActivity
import com.bratelor.shopifymobileapp.ui.customSections.CustomSectionsFragment
import com.bratelor.shopifymobileapp.ui.customSections.PageType
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.notificationHistory.NotificationHistoryActivity
import com.bratelor.shopifymobileapp.ui.orderTracker.DialogTrackOrder
import com.bratelor.shopifymobileapp.ui.orderTracker.OrderEmailSearchActivity
import com.bratelor.shopifymobileapp.ui.orderTracker.OrderTrackerActivity
import com.bratelor.shopifymobileapp.ui.orderTracker.OrderTrackerViewModel
import com.bratelor.shopifymobileapp.ui.orders.MyOrdersActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.recharge.RechargeSubscriptionsActivity
import com.bratelor.shopifymobileapp.ui.rewards.RewardsActivity
import com.bratelor.shopifymobileapp.ui.wallet.transactions.WalletActivity
import com.bratelor.shopifymobileapp.ui.wishlist.AdvancedWishListsActivity
import com.bratelor.shopifymobileapp.ui.wishlist.WishListActivity
import org.koin.core.parameter.parametersOf

// The account tab: profile header, account menu, currency selector, recently viewed products and the
// account page's custom sections
class AccountFragment : Fragment(), CustomSectionsFragment.SectionsScrollListener {

    /**
     * Set in onCreateView; any use before that throws, as with any lateinit.
     */
    private lateinit var binding: FragmentAccountBinding

    /**
     * Built on first use with the host activity as its parameter, so it needs the fragment
     * attached, since requireActivity throws otherwise.
     */
    private val mLoader: ProgressUtil by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        AccountFragmentSpecialInlinedInjectDefaultClosure(this, null, { parametersOf(requireActivity()) })
    )
    private val preferences: SharedPreferences by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        AccountFragmentSpecialInlinedInjectDefaultClosure2(this, null, null)
    )
    private val currencyUtils: CurrencyUtils by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        AccountFragmentSpecialInlinedInjectDefaultClosure3(this, null, null)
    )
    private val userAccountUtils: UserAccountUtils by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        AccountFragmentSpecialInlinedInjectDefaultClosure4(this, null, null)
    )
    private val recentProductsDatabase: RecentlyViewedProductsContract by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        AccountFragmentSpecialInlinedInjectDefaultClosure5(this, null, null)
    )
    private val photoLoader: PhotoLoader by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        AccountFragmentSpecialInlinedInjectDefaultClosure6(this, null, null)
    )
    /**
     * Unsynchronized lazy; the code here reads it from lifecycle callbacks and click handlers.
     */
    private val orderTrackerViewModel: OrderTrackerViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        AccountFragmentSpecialInlinedViewModelDefaultClosure2(
            this, null, AccountFragmentSpecialInlinedViewModelDefaultClosure(this), null, null
        )
    )
    private val mViewModel: AccountViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        AccountFragmentSpecialInlinedViewModelDefaultClosure4(
            this, null, AccountFragmentSpecialInlinedViewModelDefaultClosure3(this), null, null
        )
    )

    /**
     * Read once when the fragment object is made; as newInstance can reuse the object, its texts
     * reflect the language at that moment.
     */
    private val mLanguage: AppLanguage? = BaseApplication.language
    /**
     * menusAdapter is given this list and notified after each change, so it is edited in place and
     * never reassigned.
     */
    private val menus = ArrayList<MyAccount>()
    private var menusAdapter: AccountMenusAdapter? = null
    /**
     * Same in-place rule for the recently viewed adapter.
     */
    private val recentProducts = ArrayList<RecentlyViewed>()
    private var customSectionFragmentInstance: CustomSectionsFragment? = null
    // Whether the custom sections shown were set up for a signed-in customer
    private var sectionsLoggedIn = false
    /**
     * Kept from the last track-order request so the result handlers can pass them on to the next
     * screen.
     */
    private var trackOrderEmail: String = ""
    private var trackOrderId: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupAdapter()
        setupRecentlyViewedProducts()
        setupMultiCurrency()
        setupCustomSections()
        listenToViewModel()
    }

    /**
     * Login state can change on other screens, so the profile and menu are rebuilt on every
     * resume; the sections are rebuilt only when the state differs from when they were set up,
     * e.g. set up signed out, user signs in, resume sees true against false and rebuilds.
     */
    override fun onResume() {
        super.onResume()
        setupProfile()
        setupMenus()
        if (sectionsLoggedIn != preferences.isLoggedIn) setupCustomSections()
    }

    private fun initViews() {
        // Both views share one listener type; handleAccountClick tells them apart by view id.
        binding.buttonLogin.setOnClickListener(RoutedClickListener(this, 0))
        binding.cardMultiCurrency.setOnClickListener(RoutedClickListener(this, 0))
        binding.labelRecentProducts.text = mLanguage?.recentlyView ?: "Recently Viewed"
        binding.labelLoginExperience.text = mLanguage?.loginLabelInAccount ?: "Login for a better experience"
        binding.buttonLogin.text = mLanguage?.loginButton ?: "Login"
        // Every scroll of the outer layout is forwarded to the sections fragment, if one exists.
        binding.scrollLayout.setOnScrollChangeListener { _: View, _: Int, _: Int, _: Int, _: Int ->
            customSectionFragmentInstance?.parentViewScrolled()
        }
    }

    // Name and e-mail for a signed-in customer, the login card otherwise
    private fun setupProfile() {
        if (preferences.isLoggedIn) {
            binding.cardLoginExperience.beGone()
            binding.profileDetailsLayout.beVisible()
            // Joined with a space and trimmed, so a missing last name leaves no trailing space and
            // two missing names give an empty string.
            binding.tvUserName.text = "${preferences.userFirstName.orEmpty()} ${preferences.userLastName.orEmpty()}".trim()
            binding.tvUserEmail.text = preferences.userEmail
        } else {
            binding.profileDetailsLayout.beGone()
            binding.cardLoginExperience.beVisible()
        }
    }

    private fun setupAdapter() {
        menusAdapter = AccountMenusAdapter(menus, AccountFragmentSetupAdapterClosure(this))
        binding.listAccount.layoutManager = LinearLayoutManager(requireContext())
        binding.listAccount.adapter = menusAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupMenus() {
        // The list is cleared and rebuilt in this fixed order each time; e.g. signed in with every
        // feature flag off gives Order, Address, Notification, Logout, and signed out gives
        // Notification alone.
        val isLoggedIn = preferences.isLoggedIn
        menus.clear()
        if (isLoggedIn) {
            menus.add(MyAccount.Order)
            menus.add(MyAccount.Address)
        }
        if (AppFeatures.isOSTEnabled) menus.add(MyAccount.OrderTracker)
        if (AppFeatures.isWishListEnabled) menus.add(MyAccount.WishList)
        if (isLoggedIn && AppFeatures.isRechargeEnabled) menus.add(MyAccount.RechargeApp)
        if (isLoggedIn && (AppFeatures.isGrowaveEnabled || AppFeatures.isYotPoRewardsEnabled || AppFeatures.isGlowLoyaltyEnabled)) {
            menus.add(MyAccount.Rewards)
        }
        if (isLoggedIn && (AppFeatures.isRewardifyEnabled || AppFeatures.isCreditYardsEnabled)) menus.add(MyAccount.MyWallet)
        menus.add(MyAccount.Notification)
        if (isLoggedIn) menus.add(MyAccount.Logout)
        menusAdapter?.notifyDataSetChanged()
    }

    // Called by the dashboard when the order tracker settings could not be loaded
    @SuppressLint("NotifyDataSetChanged")
    fun removeOSTMenuIfAlreadyIncluded() {
        // remove returns false when the item is absent, so the adapter is notified only on a real
        // change; the next setupMenus adds it back while AppFeatures.isOSTEnabled is true.
        if (menus.remove(MyAccount.OrderTracker)) {
            menusAdapter?.notifyDataSetChanged()
        }
    }

    private fun setupRecentlyViewedProducts() {
        // Hidden until the observer below has products to show.
        binding.labelRecentProducts.beGone()
        binding.listRecentlyViewedProducts.beGone()
        binding.listRecentlyViewedProducts.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val adapter = RecentlyViewedProductsAdapter(recentProducts) { onRecentProductClick(it) }
        binding.listRecentlyViewedProducts.adapter = adapter
        // Observed with the view's lifecycle, so updates stop when the view is destroyed; each
        // update replaces the whole list, and a null, empty or non-list result hides the label and
        // row.
        recentProductsDatabase.getRecentlyViewedViewedProducts(BaseApplication.DEV_URL)
            .observe(viewLifecycleOwner, AccountFragmentSamAndroidxLifecycleObserverClosure0 { list ->
                @Suppress("UNCHECKED_CAST")
                val products = list as? List<RecentlyViewed>
                recentProducts.clear()
                if (products.isNullOrEmpty()) {
                    binding.labelRecentProducts.beGone()
                    binding.listRecentlyViewedProducts.beGone()
                } else {
                    recentProducts.addAll(products)
                    binding.labelRecentProducts.beVisible()
                    binding.listRecentlyViewedProducts.beVisible()
                }
                adapter.notifyDataSetChanged()
            })
    }

    private fun onRecentProductClick(product: RecentlyViewed) {
        // A product without an id is ignored.
        val id = product.productId ?: return
        startActivity(
            Intent(requireActivity(), ProductDetailActivity::class.java)
                .putExtra("ProductKey", if (id.startsWith("gid://")) id else id.encodeProductID())
        )
    }

    private fun setupMultiCurrency() {
        if (AppFeatures.isCurrencySelectorEnabled) {
            binding.cardMultiCurrency.beVisible()
            showSelectedCurrency()
            // Currencies are fetched only when none are cached and the device is online; the
            // result arrives on mViewModel.appCurrencies, observed in listenToViewModel.
            if (currencyUtils.currencies.isEmpty() && Utils.checkConnection(requireContext())) {
                mViewModel.getAppCurrencies()
            }
        } else {
            binding.cardMultiCurrency.beGone()
        }
    }

    private fun showSelectedCurrency() {
        // Shows the chosen currency's ISO code, or the app domain's currency when none has been
        // chosen.
        binding.tvCountry.text = currencyUtils.currencyISO ?: BaseApplication.appDomain?.currency
        photoLoader.loadImageUrl(currencyUtils.currencyFlag, binding.ivFlag)
    }

    private fun setupCustomSections() {
        // Recorded before the early return, so onResume compares against the current login state
        // even when no sections are shown.
        sectionsLoggedIn = preferences.isLoggedIn
        if (BaseApplication.account.isNullOrEmpty()) return
        customSectionFragmentInstance = CustomSectionsFragment.newInstance(PageType.AccountPage)
        customSectionFragmentInstance?.setListener(this)
        // replace swaps out any sections fragment added by an earlier call, so a rebuild leaves
        // just one.
        childFragmentManager
            .beginTransaction()
            .replace(binding.customSectionsContainer.id, customSectionFragmentInstance!!)
            .commit()
    }

    override fun initScrollAwareSection() {
        // Posted so it runs after layout; moving from the top to y 1 changes the scroll position
        // and so fires the listener set in initViews, giving the sections a first
        // parentViewScrolled call.
        binding.scrollLayout.post {
            binding.scrollLayout.scrollTo(binding.scrollLayout.scrollX, 1)
        }
    }

    private fun listenToViewModel() {
        // Tied to viewLifecycleOwner, so each new view registers its own observers and the old
        // ones stop with the old view.
        viewLifecycleOwner.observe(mViewModel.errorResponse, AccountFragmentListenToViewModelClosure(this))
        viewLifecycleOwner.observe(orderTrackerViewModel.errorResponse, AccountFragmentListenToViewModelClosure2(this))
        viewLifecycleOwner.observe(orderTrackerViewModel.orderDetail, AccountFragmentListenToViewModelClosure3(this))
        viewLifecycleOwner.observe(orderTrackerViewModel.emailOrderSearch, AccountFragmentListenToViewModelClosure4(this))
        viewLifecycleOwner.observe(mViewModel.appCurrencies, AccountFragmentListenToViewModelClosure5(this))
    }

    fun onAccountItemSelect(menu: MyAccount) {
        val context = requireActivity()
        when (menu) {
            MyAccount.Order -> startActivity(Intent(context, MyOrdersActivity::class.java))
            MyAccount.Address -> startActivity(Intent(context, AddressListActivity::class.java))
            MyAccount.OrderTracker -> openTrackOrderDialog()
            MyAccount.WishList -> {
                // The multi-list screen needs both the store's multiple wish list setting and a
                // signed-in customer; otherwise the single list opens.
                val hasMultipleWishList = BaseApplication.advancedWishListStoreSettings?.general?.hasMultipleWishList == true
                if (hasMultipleWishList && preferences.isLoggedIn) {
                    startActivity(Intent(context, AdvancedWishListsActivity::class.java))
                } else {
                    startActivity(Intent(context, WishListActivity::class.java))
                }
            }
            MyAccount.RechargeApp -> startActivity(Intent(context, RechargeSubscriptionsActivity::class.java))
            MyAccount.Rewards -> startActivity(Intent(context, RewardsActivity::class.java))
            MyAccount.MyWallet -> startActivity(Intent(context, WalletActivity::class.java))
            MyAccount.Notification -> startActivity(Intent(context, NotificationHistoryActivity::class.java))
            MyAccount.Logout -> openLogoutDialog()
            // Opens login only when signed out; a tap while signed in does nothing.
            MyAccount.Profile -> if (!preferences.isLoggedIn) openLogin()
        }
    }

    private fun openTrackOrderDialog() {
        DialogTrackOrder.Builder(requireActivity())
            .onOrderTrack { email, orderId ->
                if (!Utils.checkConnection(requireContext())) {
                    showSnack(mLanguage?.noInternetConnection)
                    return@onOrderTrack
                }
                trackOrderEmail = email
                trackOrderId = orderId
                mLoader.show()
                // A blank order id means a search by e-mail alone, asking for page "1"; otherwise
                // the order is looked up by id and e-mail, and the loader is hidden again by the
                // response and error handlers below.
                if (orderId.isBlank()) {
                    orderTrackerViewModel.getEmailOrders(email, "1")
                } else {
                    orderTrackerViewModel.getOrderByEmail(orderId, email)
                }
            }
            .show()
    }

    private fun openLogoutDialog() {
        val dialog = LogoutConfirmationDialog()
        dialog.listenToEvent { loggedOut ->
            if (loggedOut) {
                val intent = Intent(requireActivity(), DashboardActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                requireActivity().finishAffinity()
            }
        }
        dialog.show(childFragmentManager, "LogoutConfirmationDialog")
    }

    private fun openLogin() {
        startActivity(requireActivity().loginScreenIntent(LoginRoutes.OnResultRoute))
    }

    private fun openCurrencySelection() {
        // With nothing cached, a tap only starts a fetch when online and returns; the dialog opens
        // on a later tap once currencies have arrived.
        if (currencyUtils.currencies.isEmpty()) {
            if (Utils.checkConnection(requireContext())) mViewModel.getAppCurrencies()
            return
        }
        CountrySelectionDialog.Builder(requireActivity())
            .onCurrencySelected { onCurrencySelected(it) }
            .show()
    }

    private fun onCurrencySelected(currency: MultiCurrencyPojo) {
        // The chosen country's ISO code, image, symbol and rate become the store currency before
        // the header is refreshed.
        currencyUtils.setupStoreCurrency(
            CurrencyDetails(currency.iso, currency.image, currency.symbol, currency.rate)
        )
        showSelectedCurrency()
        // Prices everywhere are formatted again from the dashboard down
        val intent = Intent(requireActivity(), DashboardActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        requireActivity().finishAffinity()
    }

    internal fun handleAPIError(error: Throwable?) {
        // Hides the loader first; an error with no message shows the localized server error text,
        // and nothing is shown if that is missing too.
        mLoader.hide()
        val message = error?.localizedMessage
        showSnack(if (message.isNullOrEmpty()) mLanguage?.internalServerErrorMessage else message)
    }

    internal fun handleAppCurrenciesResponse(currencies: ArrayList<MultiCurrencyPojo>?) {
        // A null or empty reply keeps the currencies already cached.
        if (!currencies.isNullOrEmpty()) {
            currencyUtils.currencies = currencies
        }
    }

    internal fun handleOrderDetailsResponse(orderDetail: OrderDetail?) {
        mLoader.hide()
        val order = orderDetail?.order
        // No order in the reply means a not-found snackbar; otherwise the whole reply and the
        // typed order id go to the tracker screen.
        if (order == null) {
            showSnack(mLanguage?.noDataFound ?: "Order Not Found.")
            return
        }
        startActivity(
            Intent(requireActivity(), OrderTrackerActivity::class.java)
                .putExtra("orderDetail", orderDetail)
                .putExtra("orderId", trackOrderId)
        )
    }

    internal fun handleEmailOrderSearchResponse(response: OrderEmailSearchResponse?) {
        mLoader.hide()
        // A null reply and an empty order list both count as not found.
        if (response?.orders.isNullOrEmpty()) {
            showSnack(mLanguage?.noDataFound ?: "Order Not Found.")
            return
        }
        startActivity(
            Intent(requireActivity(), OrderEmailSearchActivity::class.java)
                .putExtra("emailSearch", response)
                .putExtra("email", trackOrderEmail)
        )
    }

    private fun showSnack(message: String?) {
        // Null or empty messages are dropped, so callers can pass possibly missing language
        // strings directly.
        if (message.isNullOrEmpty()) return
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
        // Uses the app's sub-heading font, loaded from the font location in Dataset.
        textView.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
        snackbar.show()
    }

    override fun onDestroy() {
        // Clears the shared reference only if it still points here, so a newer instance made since
        // is kept.
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Single shared fragment returned by newInstance; cleared by killInstance and by the
         * instance's own onDestroy.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: AccountFragment? = null

        fun killInstance() {
            if (instance != null) {
                instance = null
            }
        }

        /**
         * Returns the existing instance if there is one, so callers may get a fragment that was
         * used before.
         */
        fun newInstance(): AccountFragment {
            if (instance == null) {
                instance = AccountFragment()
            }
            return instance!!
        }

        // Login button and currency card (RoutedClickListener)
        @JvmStatic
        fun handleAccountClick(fragment: AccountFragment, view: View) {
            // Ids other than the two below are ignored.
            when (view.id) {
                fragment.binding.buttonLogin.id -> fragment.openLogin()
                fragment.binding.cardMultiCurrency.id -> fragment.openCurrencySelection()
            }
        }
    }
}
