/*
 * Shows the signed-in customer's wishlists in a two-column grid and lets them open, create,
 * delete, share, subscribe to and unsubscribe from lists. Every request goes through
 * WishListViewModel, and results come back through streams observed in listenToViewModel. Each
 * result is routed to a handle method that hides the loaders, shows any non-empty message in a
 * Snackbar, and then fetches the lists again. The wishLists array is the adapter's backing list,
 * so it is changed in place and the adapter is notified. onCreate wires the toolbar, the
 * connectivity receiver, the adapter and the observers, and onResume fetches the lists.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.viewBinding
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListStoreLanguageSettings
import com.bratelor.shopifymobileapp.data.models.advancedWishList.SubscribeToWishList
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.databinding.ActivityAdvancedWishListsBinding
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.wishlist.adapters.AdvancedWishListsAdapter
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.CreateWishListDialog
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.DeleteWishListDialog
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.SubscribeToWishListDialog
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.WishListMoreOptionsDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AdvancedWishListsActivity : BaseActivity<ActivityAdvancedWishListsBinding>() {
    override val binding: ActivityAdvancedWishListsBinding by viewBinding(ActivityAdvancedWishListsBinding::inflate)
    internal val preferences: SharedPreferences by inject()
    internal val mViewModel: WishListViewModel by viewModel()
    /**
     * Read once from BaseApplication when the activity instance is constructed, so later changes
     * to the store settings are not seen here.
     */
    private var wishlistLanguage: AdvancedWishListStoreLanguageSettings? =
        BaseApplication.advancedWishListStoreSettings?.language
    private var mLanguage: AppLanguage? = BaseApplication.language
    /**
     * Shared by reference with the adapter, so it must be mutated in place and never reassigned.
     */
    private var wishLists: ArrayList<AdvancedWishListModel> = arrayListOf()
    /**
     * Assigned in setupAdapter, which onCreate runs before listenToViewModel, so no observed
     * response can reach handleWishListsResponse before this is initialized.
     */
    private lateinit var adapter: AdvancedWishListsAdapter
    internal var dialogWishListOptions: WishListMoreOptionsDialog? = null

    /**
     * Shows nothing when the error is null or its message is null or empty, but the loaders are
     * hidden in every case.
     */
    internal fun handleAPIError(e: Throwable?) {
        hideLoaders()
        binding.progressBar.beGone()

        val msg = e?.message
        if (!msg.isNullOrEmpty()) {
            val snackbar = Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG)
            // Restyles the Material Snackbar's text view with the app's sub-heading font; the
            // handlers below repeat this same pattern.
            snackbar.view.findViewById<TextView>(R.id.snackbar_text).typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            snackbar.show()
        }

        if (wishLists.isEmpty()) {
        }
    }

    internal fun handleCreateWishListResponse(response: AdvancedWishListResponse?) {
        hideLoaders()

        val msg = response?.message
        if (!msg.isNullOrEmpty()) {
            val snackbar = Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG)
            snackbar.view.findViewById<TextView>(R.id.snackbar_text).typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            snackbar.show()
        }

        // Re-runs onResume, which calls getAllWishLists, so a newly created list appears in the
        // grid.
        onResume()
    }

    internal fun handleDeleteWishListResponse(response: AdvancedWishListResponse?) {
        hideLoaders()

        val msg = response?.message
        if (!msg.isNullOrEmpty()) {
            val snackbar = Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG)
            snackbar.view.findViewById<TextView>(R.id.snackbar_text).typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            snackbar.show()
        }

        // Refetches directly, so the grid is rebuilt without the deleted list.
        getAllWishLists()
    }

    internal fun handleSubscribeToWishlistResponse(response: AdvancedWishListResponse?) {
        hideLoaders()

        val msg = response?.message
        if (!msg.isNullOrEmpty()) {
            val snackbar = Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG)
            snackbar.view.findViewById<TextView>(R.id.snackbar_text).typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            snackbar.show()
        }

        // Refetches through onResume so the list's subscription state is refreshed.
        onResume()
    }

    private fun callNoInternetView() {
        binding.layoutNoInternet.tvMessage.text =
            mLanguage?.noInternetConnection ?: "Slow or no Internet connection.\\nPlease check your internet settings."
        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beVisible()
    }

    private fun getAllWishLists() {
        binding.progressBar.beVisible()
        // The customer id is read from preferences and decoded before it is sent, and DEV_URL is
        // passed as the shop.
        mViewModel.getListOfWishLists(
            BaseApplication.DEV_URL,
            preferences.getUserId().decodeShopifyId()
        )
    }

    /**
     * A null list leaves the current entries untouched. A non-null list replaces them and appends
     * one empty model, so 3 lists from the server become 4 adapter items and an empty server list
     * still gives 1.
     */
    internal fun handleWishListsResponse(list: ArrayList<AdvancedWishListModel>?) {
        hideLoaders()

        if (list != null) {
            wishLists.clear()
            wishLists.addAll(list)
            // Because of this extra item, wishLists is never empty after the first successful
            // fetch, which stops the connectivity receiver from refetching or showing the
            // no-internet view from then on.
            wishLists.add(AdvancedWishListModel())
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Hides both mLoader and the inline progress bar, because user actions show the first and
     * fetches show the second.
     */
    private fun hideLoaders() {
        mLoader.hide()
        binding.progressBar.beGone()
    }

    private fun launchListingAPI() {
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(
            this,
            object : ConnectionChangeReceiver() {
                override fun onConnectionChanged(isConnected: Boolean?) {
                    // A null connection state matches neither branch and changes nothing.
                    if (isConnected == true && wishLists.isEmpty()) {
                        binding.layoutNoInternet.mainLayout.beGone()
                        binding.layoutPlaceHolder.mainLayout.beGone()
                        getAllWishLists()
                    } else if (isConnected == false && wishLists.isEmpty()) {
                        callNoInternetView()
                    }
                }
            })
    }

    private fun listenToViewModel() {
        // Inside with, the stream names resolve to the view model's properties, and each one is
        // bound to its handler method.
        with(mViewModel) {
            observe(errorResponse, ::handleAPIError)
            observe(wishListsResponse, ::handleWishListsResponse)
            observe(deleteWishListResponse, ::handleDeleteWishListResponse)
            observe(createWishListResponse, ::handleCreateWishListResponse)
            observe(subscribeResponse, ::handleSubscribeToWishlistResponse)
        }
    }

    internal fun openConfirmationDialog(model: AdvancedWishListModel) {
        val dialog = DeleteWishListDialog.newInstance()
        // The dialog is shown first and gets its callback afterwards; the callback object holds
        // the dialog, this activity and the model.
        dialog.show(supportFragmentManager, "TAG")
        dialog.setCallback(
            AdvancedWishListsActivityOpenConfirmationDialogClosure(
                dialog, this,
                model
            )
        )
    }

    private fun openCreateWishListDialog() {
        CreateWishListDialog.Builder(this)
            .onCreateWishList { wishList ->
                mLoader.show()
                mViewModel.createAWishList(wishList)
            }
            .show()
    }

    internal fun openSubscriptionDialog(model: AdvancedWishListModel) {
        // An already subscribed list is unsubscribed at once, using the email stored on the model.
        // Otherwise the subscribe dialog is shown with a callback carrying the model.
        if (model.isSubscribed) {
            mLoader.show()
            val subscribeToWishList: SubscribeToWishList = SubscribeToWishList().apply {
                this.wishListId = model.id
                this.customerId = preferences.getUserId().decodeShopifyId()
                this.email = model.subscribedEmail
                this.shop = BaseApplication.DEV_URL
            }
            mViewModel.unsubscribeToWishList(subscribeToWishList)
        } else {
            val dialog = SubscribeToWishListDialog.newInstance()
            dialog.show(supportFragmentManager, "TAG")
            dialog.setCallback(
                AdvancedWishListsActivityOpenSubscriptionDialogClosure(
                    dialog, this,
                    model
                )
            )
        }
    }

    private fun setToolbar() {
        setupToolbar(binding.appbar)
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.imageViewToolbar.beGone()
        // Falls back to the literal title when the wishlist language settings or their wishList
        // entry are null.
        binding.appbar.textViewToolBarTitle.text = wishlistLanguage?.wishList?.my ?: "Wishlist"
    }

    private fun setupAdapter() {
        adapter = AdvancedWishListsAdapter(
            wishLists, {
                // Opens WishListActivity and passes the chosen model under the extra key
                // "advancedWishList".
                startActivity(
                    Intent(
                        this,
                        WishListActivity::class.java
                    )
                        .putExtra("advancedWishList", it)
                )
            },
            {
                // The options dialog is kept in a field so other code can reach it after it is
                // shown.
                dialogWishListOptions =
                    WishListMoreOptionsDialog.Builder(this)
                        .wishListItem(it)
                        .onOpenCreateWishlistDialog(AdvancedWishListsActivitySetupAdapterClosure2x1(this, it))
                        .show()
            })
        {
            // The trailing lambda opens the create-wishlist dialog.
            openCreateWishListDialog()
        }
        with(binding.rvWishLists) {
            // Two columns per row.
            layoutManager = GridLayoutManager(this@AdvancedWishListsActivity, 2)
            // The qualifier is needed because, inside with, a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@AdvancedWishListsActivity.adapter
        }
    }

    internal fun shareWishList(model: AdvancedWishListModel) {
        // The share link is the shop domain followed by the advanced-wishlist share path, with the
        // list's uniqueIdentifier as the listID query value.
        val url =
            "https://" + BaseApplication.DEV_URL + "/apps/advanced-wishlist/share?listID=" +
                    model.uniqueIdentifier
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/*"
        shareIntent.putExtra(Intent.EXTRA_TEXT, url)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // startActivity throws when no app can handle the send intent, so the exception is caught
        // and only printed.
        try {
            startActivity(shareIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: setupAdapter must run before listenToViewModel so that the lateinit
        // adapter exists before any response is delivered.
        setToolbar()
        launchListingAPI()
        setupAdapter()
        listenToViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the grid is refreshed after returning from WishListActivity. On
        // first launch it may overlap a fetch started by the connectivity receiver.
        getAllWishLists()
    }

    override fun sendScreenEvent() {
        // The screen name is sent only when the analytics feature flag is on.
        if (AppFeatures.isGoogleAnalyticsEnabled)
            GoogleAnalyticsManager.sendScreenName(firebaseAnalytics, screenTracker.wishLists)
    }
}
