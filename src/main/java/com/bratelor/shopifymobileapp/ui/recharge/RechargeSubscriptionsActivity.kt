package com.bratelor.shopifymobileapp.ui.recharge

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityRechargeSubscriptionsBinding
import com.bratelor.shopifymobileapp.repository.models.requestBody.UpdateRechargeAddressRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeAddress
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscription
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse
import com.bratelor.shopifymobileapp.repository.models.sealedModels.AddressForRecharge
import com.bratelor.shopifymobileapp.repository.models.sealedModels.EditAddress
import com.bratelor.shopifymobileapp.repository.models.sealedModels.RechargeEditMenu
import com.bratelor.shopifymobileapp.repository.models.sealedModels.SkipShipment
import com.bratelor.shopifymobileapp.repository.models.sealedModels.UpdateOrderDate
import com.bratelor.shopifymobileapp.repository.models.sealedModels.UpdateOrderFrequency
import com.bratelor.shopifymobileapp.repository.models.sealedModels.UpdateQuantity
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.address.AddUpdateAddressDialog
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.recharge.cancel.CancelSubscriptionActivity
import com.bratelor.shopifymobileapp.ui.recharge.changeDate.ChangeSubscriptionDateActivity
import com.bratelor.shopifymobileapp.ui.recharge.changeFrequency.ChangeRechargeOrderFrequencyActivity
import com.bratelor.shopifymobileapp.ui.recharge.changeQuantity.ChangeRechargeOrderQuantityActivity
import com.bratelor.shopifymobileapp.ui.recharge.options.EditSubscriptionDialog
import com.bratelor.shopifymobileapp.ui.recharge.skip.SkipSubscriptionActivity
import java.util.concurrent.atomic.AtomicReference

class RechargeSubscriptionsActivity :
    BaseActivity<ActivityRechargeSubscriptionsBinding>() {
    /**
     * The lazy initializer has no synchronization, so it holds only while this is read from the
     * main thread.
     */
    override val binding: ActivityRechargeSubscriptionsBinding by lazy(
        LazyThreadSafetyMode.NONE,
        RechargeSubscriptionsActivitySpecialInlinedViewBindingClosure(this)
    )
    private val mViewModel: RechargeViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        RechargeSubscriptionsActivitySpecialInlinedViewModelDefaultClosure(this, null, null, null)
    )
    private var addressDialog: AddUpdateAddressDialog? = null
    private var isLoadedAllItems = false
    private val subscriptions = arrayListOf<RechargeSubscription>()
    private lateinit var subscriptionsAdapter: SubscriptionsListAdapter
    /**
     * A value of -1 means no reactivation is pending.
     */
    private var subscriptionUpdatePos = -1


    private fun callEditAndView(integer: Int?) {
        // The callback is built before the dialog exists, so it gets this holder, which is filled
        // with the dialog once show() returns.
        val dialog = AtomicReference<EditSubscriptionDialog?>()
        dialog.set(
            EditSubscriptionDialog.Builder(this)
                .onSelectRechargeOption(RechargeSubscriptionsActivityCallEditAndViewClosure(dialog, this, integer)).show()
        )
    }

    private fun callNoInternetView() {
        // The fallback text is used when no language strings are loaded.
        binding.layoutNoInternet.tvMessage.text =   BaseApplication.language?.noInternetConnection ?: "Slow or no Internet connection.\\nPlease check your internet settings."
        mLoader.hide()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beVisible()

    }

    // Full-screen loader for a fresh load, inline loader while more items are fetched
    private fun getSubscriptions(showLoader: Boolean){
        // A fresh load shows the full-screen loader. Fetching more items shows the inline loader
        // and keeps the list visible.
        if (showLoader)
            mLoader.show()
        else
            binding.layoutLoader.beVisible()
        mViewModel.getSubscriptions()
    }

    private fun getSubscriptionsAfterUpdate(result: ActivityResult) {
        if (result.resultCode == RESULT_OK){
            if (Utils.checkConnection(this)) {
                // The clear is needed because responses append. Without it, the refreshed items
                // would be added after the stale ones.
                subscriptions.clear()
                binding.layoutPlaceHolder.mainLayout.beGone()
                getSubscriptions(true)
            }else{
                binding.root.showSnack( BaseApplication.language?.noInternetConnection)
            }
        }
    }

    private fun launchSubscriptionsAPI(){
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(this,object : ConnectionChangeReceiver() {
            override fun onConnectionChanged(isConnected: Boolean?) {
                // With nothing loaded, a reconnect starts a fresh full-screen load. With items
                // already shown, it fetches only while isLoadedAllItems is false. Going offline
                // with items already shown keeps the list as it is.
                if (isConnected == true && subscriptions.isEmpty()){
                    binding.layoutPlaceHolder.mainLayout.beGone()
                    getSubscriptions(true)
                }
                else if (isConnected == true && !subscriptions.isEmpty()){
                    if (!isLoadedAllItems){
                        getSubscriptions(false)
                    }

                }else if (isConnected == false && subscriptions.isEmpty()){
                    callNoInternetView()
                }

            }
        })
    }

    private fun setupData() {
        if (subscriptions.isEmpty())
            setPlaceHolder()
        else {
            binding.layoutNoInternet.mainLayout.beGone()
            binding.layoutPlaceHolder.mainLayout.beGone()
            binding.rvSubscriptions.beVisible()
            subscriptionsAdapter.notifyDataSetChanged()
        }
    }

    fun handleSubscriptionsResponse(it: RechargeSubscriptionResponse?) {
        mLoader.hide()
        binding.layoutLoader.beGone()
        if (!it?.subscriptions.isNullOrEmpty()) {
            // Results are appended, never replacing what is there, so a fresh load must clear the
            // list first. A null or empty response adds nothing, and the placeholder appears if
            // the list is still empty.
            subscriptions.addAll(it?.subscriptions!!)
        }
        setupData()
    }

    fun handleActivateSubscriptionResponse(it: RechargeSubscriptionResponse?) {
        mLoader.hide()
        it?.subscription?.let {
            // subscriptionUpdatePos was stored by reactivateOrder before the request, so this
            // replaces the row that was tapped. It is then reset to -1. A response with no
            // subscription leaves the position and the row unchanged.
            subscriptions[subscriptionUpdatePos] = it
            binding.root.showSnack("Your subscription successfully activated")
            subscriptionsAdapter.notifyItemChanged(subscriptionUpdatePos)
            subscriptionUpdatePos = -1
        }
    }

    fun handleAPIError(it: Throwable?) {
        mLoader.hide()
        binding.layoutLoader.beGone()
        // An error keeps any items already loaded. The placeholder is shown only when nothing has
        // been loaded.
        if (subscriptions.isEmpty())
            setPlaceHolder()
        it?.localizedMessage?.let { it1 -> binding.root.showSnack(it1) }
    }

    private fun listenToViewModel() {
        //Listen error response
        observe(this, mViewModel.errorResponse, RechargeSubscriptionsActivityListenToViewModelClosure(this))

        // Listen Subscriptions Response
        observe(this, mViewModel.subscriptionsResponse, RechargeSubscriptionsActivityListenToViewModelClosure2(this))

        //Listen activateSubscriptionResponse
        observe(this, mViewModel.activateSubscriptionResponse, RechargeSubscriptionsActivityListenToViewModelClosure3(this))


        //Get Address Response
        observe(this, mViewModel.getAddressResponse, RechargeSubscriptionsActivityListenToViewModelClosure4(this))

        //Update Address Response
        observe(this, mViewModel.updateAddressResponse, RechargeSubscriptionsActivityListenToViewModelClosure5(this))

    }

    fun handleAddressDetailsResponse(it: RechargeSubscriptionResponse?) {
        mLoader.hide()
        it?.address?.let { address ->
            onAddressEdit(address)
        }
    }

    fun handleAddressUpdateResponse(it: RechargeSubscriptionResponse?) {

        mLoader.hide()
        "Your address updated successfully".showToast(this)
    }

    private fun onAddressEdit(address: RechargeAddress) {
        addressDialog = AddUpdateAddressDialog.Builder(this).setAddressState(AddressForRecharge(address))
            .onUpdateRechargeAddress {
                // The update is sent with the id of the fetched address, not the subscription's
                // id.
                addressDialog?.dismiss()
                updateAddressDetails(address.id,it)
            }.show()
    }

    private fun setPlaceHolder() {
        binding.rvSubscriptions.beGone()
        binding.layoutNoInternet.mainLayout.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
        binding.layoutPlaceHolder.ivPlaceholderImage.setImageResource(R.drawable.ic_box)
        binding.layoutPlaceHolder.tvPlaceholderMessage.text = "You have no subscriptions yet"
        binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
    }

    private fun setSubscriptionsListAdapter() {
        subscriptionsAdapter = SubscriptionsListAdapter(subscriptions, onChangeSubscription =
        { view, i ->
            if ((view as MaterialButton).text.toString() == resources.getString(R.string.reactive))
                reactivateOrder(subscriptions[i].id,i)
            else
                callEditAndView(i)
        })
        binding.rvSubscriptions.adapter = subscriptionsAdapter
    }

    private fun reactivateOrder(id: String?,subscriptionUpdatePos: Int) {
        if (Utils.checkConnection(this)) {
            mLoader.show()
            // This position is kept so handleActivateSubscriptionResponse knows which row to
            // replace.
            this.subscriptionUpdatePos = subscriptionUpdatePos
            mViewModel.activateSubscription(id)
        } else{
            binding.root.showSnack( BaseApplication.language?.noInternetConnection)
        }

    }

    private fun setToolbar() {
        setupToolbar(binding.appbar)
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.imageViewToolbar.beGone()
        binding.appbar.textViewToolBarTitle.text = "Subscriptions"
    }


    override fun onBackPressed() {
        // Back closes an open address dialog first and leaves the screen only when no dialog is
        // showing.
        if(addressDialog?.isShowing() == true){
            addressDialog?.dismiss()
        }
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        // The adapter is a lateinit property read by the response handlers, so it must be set
        // before observers are attached and the first request is made.
        setSubscriptionsListAdapter()
        listenToViewModel()
        // The connection receiver triggers the first load, so nothing is fetched until
        // connectivity is reported.
        launchSubscriptionsAPI()
    }

    override fun sendScreenEvent() {
        if(AppFeatures.isGoogleAnalyticsEnabled)
            GoogleAnalyticsManager.sendScreenName(firebaseAnalytics, screenTracker.rechargeSubscriptions)
    }

    private fun getAddressDetails(id: String?) {
        if (!Utils.checkConnection(this)) {
            binding.root.showSnack(BaseApplication.language?.noInternetConnection)
            return
        }
        mLoader.show()
        mViewModel.getRechargeAddress(id)
    }

    private fun updateAddressDetails(id: String?, address: UpdateRechargeAddressRequest) {
        if (!Utils.checkConnection(this)) {
            binding.root.showSnack( BaseApplication.language?.noInternetConnection)
            return
        }
        mLoader.show()
        mViewModel.updateRechargeAddress(id,address)
    }

    fun onSelectRechargeEditOption(menu: RechargeEditMenu, subscriptionPos: Int?) {
        // A null position does nothing.
        subscriptionPos?.let {
            val intent: Intent
            when(menu){
                is SkipShipment -> {
                    intent = Intent(this, SkipSubscriptionActivity::class.java)
                        .putExtra("subscription", subscriptions[subscriptionPos])
                    // A RESULT_OK result reloads the whole list, so changes made in the child
                    // screen are shown.
                    startActivityForResult(intent){ result -> getSubscriptionsAfterUpdate(result) }
                }
                is UpdateOrderDate -> {
                    intent = Intent(this, ChangeSubscriptionDateActivity::class.java)
                        .putExtra("subscription", subscriptions[subscriptionPos])
                    startActivityForResult(intent){ result -> getSubscriptionsAfterUpdate(result) }
                }
                is UpdateOrderFrequency -> {
                    intent = Intent(this, ChangeRechargeOrderFrequencyActivity::class.java)
                        .putExtra("subscription", subscriptions[subscriptionPos])
                    startActivityForResult(intent){ result -> getSubscriptionsAfterUpdate(result) }
                }
                is UpdateQuantity -> {
                    intent = Intent(this, ChangeRechargeOrderQuantityActivity::class.java)
                        .putExtra("subscription", subscriptions[subscriptionPos])
                    startActivityForResult(intent){ result -> getSubscriptionsAfterUpdate(result) }
                }
                is EditAddress ->{
                    // The address is fetched first. The edit dialog opens only from
                    // handleAddressDetailsResponse, once the address arrives.
                    getAddressDetails(subscriptions[subscriptionPos].addressId)
                }
                else -> {
                    // Cancelling passes only the subscription id. The other screens receive the
                    // whole subscription.
                    intent = Intent(this, CancelSubscriptionActivity::class.java)
                        .putExtra("subscriptionID", subscriptions[subscriptionPos].id)
                    startActivityForResult(intent) { result -> getSubscriptionsAfterUpdate(result) }
                }
            }


        }

    }

    // Shows a long snackbar in the app's sub-heading font; empty messages are skipped
    private fun View.showSnack(message: CharSequence?) {
        // Null or empty messages are dropped, so callers may pass a missing language string
        // directly.
        if (message.isNullOrEmpty()) return
        val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
        snackbar.view.findViewById<TextView>(R.id.snackbar_text).typeface =
            BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
        snackbar.show()
    }

}
