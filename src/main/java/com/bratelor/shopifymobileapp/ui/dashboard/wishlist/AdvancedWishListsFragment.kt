/*
 * Shows the signed-in customer's wishlists in a two-column grid and lets the user open, create,
 * delete, subscribe to, unsubscribe from and share them. Lifecycle callbacks and a connectivity
 * receiver call getAllWishLists, which asks WishListViewModel for the lists. The fragment observes
 * the view model's responses in listenToViewModel, and the handlers refill the shared wishLists
 * list, redraw the adapter and show any server message in a Snackbar. Create, delete and subscribe
 * actions show mLoader first, and their response handlers hide it and reload the lists. onAttach
 * must record the DashboardActivity host before onViewCreated runs, because the receiver and the
 * dialogs need that host.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.data.models.advancedWishList.SubscribeToWishList
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppButton
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.databinding.FragmentWishListBinding
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.wishlist.WishListActivity
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel
import com.bratelor.shopifymobileapp.ui.wishlist.adapters.AdvancedWishListsAdapter
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.CreateWishListDialog
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.DeleteWishListDialog
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.SubscribeToWishListDialog
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.WishListMoreOptionsDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AdvancedWishListsFragment : Fragment() {
    private lateinit var binding: FragmentWishListBinding
    /**
     * Set only in onAttach, and only when the host is a DashboardActivity; while it is null, the
     * connectivity receiver is never registered and the delete, subscribe and create dialogs are
     * not shown.
     */
    private var dashboardActivity: DashboardActivity? = null
    /**
     * Holds the most recent options dialog, which the adapter's more-options callback builds for
     * the tapped model.
     */
    internal var dialogWishListOptions: WishListMoreOptionsDialog? = null

    private var mAppButton: AppButton? = null
    private var mLanguage: AppLanguage? = null

    /**
     * Resolved lazily with the activity as a parameter; requireActivity throws when the fragment
     * is detached, so read it only while attached.
     */
    internal val mLoader: ProgressUtil by inject { parametersOf(requireActivity()) }
    internal val preferences: SharedPreferences by inject()

    internal val mViewModel: WishListViewModel by viewModel()

    private lateinit var adapter: AdvancedWishListsAdapter
    /**
     * The adapter reads this same list. handleWishListsResponse refills it in place and appends
     * one empty model, so a response of 3 lists becomes 4 items; launchListingAPI checks whether
     * it is empty.
     */
    private val wishLists: ArrayList<AdvancedWishListModel> = arrayListOf()
    /**
     * Binding the fragment's view with provided instance
     * <p>
     * @param instance LayoutInflater
     * @return View
     */
    override fun onCreateView(
        instance: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container; the fragment manager attaches the returned root itself.
        binding = FragmentWishListBinding.inflate(instance)
        return binding.root
    }

    /**
     * Called when the fragment is visible to the user and
     * actively running.
     */
    override fun onResume() {
        super.onResume()
        // Reloads on every resume. onHiddenChanged and the create and subscribe handlers also call
        // onResume to refresh.
        getAllWishLists()
    }

    /**
     * Called immediately after [onCreateView][.onCreateView]
     * has returned, but before any saved state has been restored.
     * <p>
     * Setting up view components
     * <p>
     * @param view View
     * @param savedInstanceState Bundle?
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initComponents runs before launchListingAPI because callNoInternetView reads mLanguage.
        // setupAdapter assigns the lateinit adapter before the observers start, so
        // handleWishListsResponse can notify it.
        initComponents()
        launchListingAPI()
        setupAdapter()
        listenToViewModel()
    }

    /**
     * Called when the fragment's visibility changes.
     * <p>
     * @param hidden Boolean
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Show/hide transactions do not trigger onResume, so the fragment calls it here to refresh
        // when it becomes visible again.
        if (!hidden) {
            onResume()
        }
    }

    /**
     * Helper method to hide all loaders
     */
    private fun hideLoaders() {
        // mLoader covers mutating actions and progressBar covers list loading, so every handler
        // hides both.
        mLoader.hide()
        binding.progressBar.beGone()
    }

    /**
     * Calling wishlists API
     */
    private fun getAllWishLists() {
        binding.progressBar.beVisible()
        // The same DEV_URL value is also used as the shop domain in openSubscriptionDialog and
        // shareWishList.
        val apiKey = BaseApplication.DEV_URL
        // The stored user id is decoded before the request; openSubscriptionDialog builds the
        // customer id the same way.
        val id = preferences.getUserId().decodeShopifyId()
        mViewModel.getListOfWishLists(apiKey, id)
    }

    /**
     * Set adapter on wishlists
     */
    private fun setupAdapter() {
        // The first callback opens WishListActivity with the tapped model under the extra key
        // "advancedWishList". The second builds the options dialog for that model. The trailing
        // lambda opens the create dialog.
        adapter = AdvancedWishListsAdapter(wishLists, { wishListItem ->
            startActivity(
                Intent(
                    requireActivity(),
                    WishListActivity::class.java
                ).putExtra("advancedWishList", wishListItem)
            )
        }, { model ->
            dialogWishListOptions = WishListMoreOptionsDialog.Builder(requireContext())
                .wishListItem(model)
                .onOpenCreateWishlistDialog(
                    AdvancedWishListsFragmentSetupAdapterClosure2x1(this, model)
                ).show()
        }) {
            openCreateWishListDialog()
        }
        // Two columns per row.
        binding.rvWishList.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.rvWishList.adapter = adapter
    }

    /**
     * Set components from BaseApplications
     */
    private fun initComponents() {
        mAppButton = BaseApplication.appButton
        mLanguage = BaseApplication.language
    }

    /**
     * Starting wishlists API with net check
     */
    private fun launchListingAPI() {
        dashboardActivity?.let {
            ConnectionChangeReceiver.registerToActivityAndAutoUnregister(
                it,
                object : ConnectionChangeReceiver() {
                    override fun onConnectionChanged(isOnline: Boolean?) {
                        // Online with an empty list hides both overlays and fetches. Online with
                        // items does nothing. Offline with an empty list shows the no-internet
                        // view. Offline with items, and a null state, leave the screen unchanged.
                        // After any non-null response the list holds at least the appended model.
                        if (isOnline == true && wishLists.isEmpty()) {
                            binding.viewNoInternet.mainLayout.beGone()
                            binding.layoutPlaceHolder.mainLayout.beGone()
                            getAllWishLists()
                        } else if (isOnline == true && wishLists.size > 0) {

                        } else if (isOnline == false && wishLists.isEmpty()) {
                            callNoInternetView()
                        }
                    }
                })
        }
    }

    /**
     * Shows the no-internet view in place of the list
     */
    private fun callNoInternetView() {
        // Falls back to built-in text when no language configuration is loaded.
        binding.viewNoInternet.tvMessage.text =
            mLanguage?.noInternetConnection
                ?: "Slow or no Internet connection.\\nPlease check your internet settings."
        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.viewNoInternet.mainLayout.beVisible()
    }

    /**
     * Show dialog for deleting wishlist
     * <p>
     * @param model AdvancedWishListModel
     */
    internal fun openConfirmationDialog(model: AdvancedWishListModel) {
        val dialog = DeleteWishListDialog.newInstance()
        // The dialog is shown only when the host activity is known, but its callback is attached
        // in either case.
        dashboardActivity?.supportFragmentManager?.let { dialog.show(it, "TAG") }
        dialog.setCallback(AdvancedWishListsFragmentOpenConfirmationDialogClosure2(dialog, this, model))
    }

    /**
     * Calling create wishlist dialog
     */
    private fun openCreateWishListDialog() {
        // The fragment manager is only checked for presence here; the dialog itself is built from
        // the context.
        dashboardActivity?.supportFragmentManager?.let {
            CreateWishListDialog.Builder(requireContext())
                .onCreateWishList {
                    // Hidden again by handleCreateWishListResponse or handleAPIError.
                    mLoader.show()
                    mViewModel.createAWishList(it)
                }
                .show()
        }
    }

    /**
     * Unsubscribe from a subscribed wishlist, otherwise show the dialog for subscribing
     * <p>
     * @param model AdvancedWishListModel
     */
    internal fun openSubscriptionDialog(model: AdvancedWishListModel) {
        // A subscribed list is unsubscribed at once with no dialog; otherwise the subscribe dialog
        // collects input first.
        if (model.isSubscribed) {
            // unsubscribe
            mLoader.show()
            SubscribeToWishList().also {
                it.wishListId = model.id
                it.customerId = preferences.getUserId().decodeShopifyId()
                // Unsubscribes the email address the model was subscribed with.
                it.email = model.subscribedEmail
                it.shop = BaseApplication.DEV_URL
                mViewModel.unsubscribeToWishList(it)
            }
        } else {
            // subscribe
            val dialog = SubscribeToWishListDialog.newInstance()
            dashboardActivity?.supportFragmentManager?.let { dialog.show(it, "TAG") }
            dialog.setCallback(AdvancedWishListsFragmentOpenSubscriptionDialogClosure2(dialog, this, model))
        }
    }

    /**
     * Share wishlist
     * <p>
     * @param model AdvancedWishListModel
     */
    internal fun shareWishList(model: AdvancedWishListModel) {
        val urlToShare = "https://" + BaseApplication.DEV_URL + "/apps/advanced-wishlist/share?listID=" + model.uniqueIdentifier
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.setType("text/*")
        sharingIntent.putExtra(Intent.EXTRA_TEXT, urlToShare)
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // startActivity throws when no app can handle the intent; the exception is only printed,
        // and the user sees nothing.
        try {
            startActivity(sharingIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Observing data from viewModel
     */
    private fun listenToViewModel() {
        with(mViewModel) {
            // Each response stream goes to its own handler, with this fragment as the lifecycle
            // owner.
            observe(this@AdvancedWishListsFragment, errorResponse, ::handleAPIError)
            observe(this@AdvancedWishListsFragment, wishListsResponse, ::handleWishListsResponse)
            observe(
                this@AdvancedWishListsFragment,
                deleteWishListResponse,
                AdvancedWishListsFragmentListenToViewModelClosure3(this@AdvancedWishListsFragment)
            )
            observe(
                this@AdvancedWishListsFragment,
                createWishListResponse,
                AdvancedWishListsFragmentListenToViewModelClosure4(this@AdvancedWishListsFragment)
            )
            observe(
                this@AdvancedWishListsFragment,
                subscribeResponse,
                AdvancedWishListsFragmentListenToViewModelClosure5(this@AdvancedWishListsFragment)
            )
        }
    }

    /**
     * Observe model => create wishlist
     */
    internal fun handleCreateWishListResponse(response: AdvancedWishListResponse?) {
        hideLoaders()
        val msg = response?.message
        // The Snackbar appears only when the server sent a non-empty message, and it uses the
        // app's subheading font when one is configured.
        if (msg.isNullOrEmpty().not())
            Snackbar.make(binding.root, msg ?: "", Snackbar.LENGTH_LONG).apply {
                view.findViewById<TextView>(R.id.snackbar_text).typeface =
                    BaseApplication.appSubHeadingFont?.getFontTypeFace(
                        Dataset.fontLocation
                    )
            }.show()
        // Calls onResume directly, which also runs super.onResume and then reloads the lists.
        onResume()
    }

    /**
     * Observe model => delete wishlist
     */
    internal fun handleDeleteWishListResponse(response: AdvancedWishListResponse?) {
        hideLoaders()
        val msg = response?.message
        if (msg.isNullOrEmpty().not())
            Snackbar.make(binding.root, msg ?: "", Snackbar.LENGTH_LONG).apply {
                view.findViewById<TextView>(R.id.snackbar_text).typeface =
                    BaseApplication.appSubHeadingFont?.getFontTypeFace(
                        Dataset.fontLocation
                    )
            }.show()
        // Reloads the lists directly instead of going through onResume.
        getAllWishLists()
    }

    /**
     * Observe model => subscribe to wishlist
     */
    internal fun handleSubscribeToWishListResponse(response: AdvancedWishListResponse?) {
        hideLoaders()
        val msg = response?.message
        if (msg.isNullOrEmpty().not())
            Snackbar.make(binding.root, msg ?: "", Snackbar.LENGTH_LONG).apply {
                view.findViewById<TextView>(R.id.snackbar_text).typeface =
                    BaseApplication.appSubHeadingFont?.getFontTypeFace(
                        Dataset.fontLocation
                    )
            }.show()
        onResume()
    }

    /**
     * Observe model => wishlists data
     */
    internal fun handleWishListsResponse(it: ArrayList<AdvancedWishListModel>?) {
        hideLoaders()
        binding.progressBar.beGone()
        // A null response leaves the current list and grid unchanged.
        if (it != null) {
            // Refilled in place so the adapter keeps its reference to the same list object.
            wishLists.clear()
            wishLists.addAll(it)
            // A blank model is always appended after the server's lists.
            wishLists.add(AdvancedWishListModel())
            // Redraws the whole grid, since every item may have changed.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Observe model => errors
     */
    internal fun handleAPIError(error: Throwable?) {
        hideLoaders()
        // A null error still hides the loaders but shows no message.
        if (error == null) return
        val msg = error.localizedMessage
        if (
            msg.isNullOrEmpty().not()
        )
            // This Snackbar is anchored to constraintLayout, while the other handlers use the
            // binding root.
            Snackbar.make(
                binding.constraintLayout,
                msg ?: "",
                Snackbar.LENGTH_LONG
            ).apply {
                view.findViewById<TextView>(R.id.snackbar_text).typeface =
                    BaseApplication.appSubHeadingFont?.getFontTypeFace(
                        Dataset.fontLocation
                    )
            }.show()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: AdvancedWishListsFragment? = null

        /**
         * Fragment's instance
         * <p>
         */
        fun newInstance(): AdvancedWishListsFragment {
            // The first call creates the fragment, and later calls return that same object.
            if (instance == null) {
                instance = AdvancedWishListsFragment()
            }
            return instance as AdvancedWishListsFragment
        }

        /**
         * Killing fragment's instance
         */
        fun killInstance() {
            if (instance != null) {
                instance = null
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves dashboardActivity null.
        if (context is DashboardActivity)
            dashboardActivity = context
    }
}
