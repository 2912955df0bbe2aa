/*
 * Shows a dialog that lists free-gift groups taken from a serialized motivator. The user ticks
 * gifts within each group's selection limits, and the edited list is then handed to a callback. A
 * Builder finds a FragmentManager from the given context, puts the motivator in the arguments
 * bundle and sets the listener directly on the new instance. When the view is created, default
 * texts are set first. The arguments are then read to choose the cart-based or product-based setup
 * that fills the RecyclerView, and the buttons are wired last. Ticks flip isChecked on the shared
 * list objects, so the callback receives those same mutated objects.
 */
package com.bratelor.shopifymobileapp.ui.cart.giftMotivator

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.checkAvailability
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.DailogGiftCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator

@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class FreeGiftMotivatorDialog : AppCompatDialogFragment() {

    /**
     * Held only in memory and never written to the arguments bundle, so it is null in any instance
     * not produced by Builder.build.
     */
    private var onGiftAddToCart: ((ArrayList<FreeGiftMotivator>?) -> Unit)? = null
    private var _binding: DailogGiftCartBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var motivator: FreeGiftMotivators? = null
    private var baseOnCartMotivators: ArrayList<FreeGiftMotivator>? = null
    private var baseOnProductMotivators: ArrayList<FreeGiftMotivator>? = null
    private var cartModel: CartModel? = null

    private fun getIntentData() {
        arguments?.run {
            // A missing key yields null, which leaves motivator null, the list empty and the add
            // button inert; a value of another type makes the cast throw ClassCastException.
            motivator = getSerializable(ARGS_MOTIVATORS) as FreeGiftMotivators?

            when(motivator) {
                is BaseOnCartGift -> {
                    baseOnCartMotivators = (motivator as BaseOnCartGift).data
                    setBaseOnCartMotivator()
                }

                is BaseOnProductGift -> {
                    baseOnProductMotivators = (motivator as BaseOnProductGift).data
                    cartModel = (motivator as BaseOnProductGift).cartModel
                    setBaseOnProductMotivator()
                }

                null -> {}
            }
        }
    }

    private fun initComponents() {
        // Runs before getIntentData, so a setup that later sets the label to "Already claimed"
        // overrides this text.
        binding.btnAddToCart.text = BaseApplication.language?.addToCartButton ?: "Add to Cart"
        binding.tvDescription.text = BaseApplication.language?.giftMotivatorDescription ?: "Wrap up some gift for you to spread the love of our brand! Have a good day."
    }

    private fun initViews() {
        binding.ivClose.setOnClickListener { view -> dismiss() }
        // If motivator is null, data is null and the click does nothing; otherwise every group is
        // validated before the callback runs.
        binding.btnAddToCart.setOnClickListener { view ->
            val data = when(motivator) {
                is BaseOnProductGift -> baseOnProductMotivators
                is BaseOnCartGift -> baseOnCartMotivators
                else -> null
            } ?: return@setOnClickListener

            for (index in data.indices) {
                // Only groups that let the user choose are validated. Groups adding all gifts, or
                // auto-added ones, are skipped.
                if(data[index].freeProductsAddToCart != "all" && !data[index].autoAdd) {
                    val itemsSelected = data[index].freeGifts?.count { it.isChecked } ?: 0

                    var string = ""
                    // Builds the message suffix. A cart-total offer gives "for cart"; any other
                    // gives the product title plus an optional variant, for example "for Mug Red".
                    if(data[index].offerType == "base_on_cart_total") string = "for cart"
                    else {
                        val variant = if(data[index].variantTitle.isNullOrEmpty()) "" else " ${data[index].variantTitle}"
                        string = "for ${data[index].productTitle}$variant"
                    }
                    // Zero ticks always pass. For example, with minimumChoice 2 and one tick, the
                    // first snackbar shows and the dialog stays open. The first failing group ends
                    // the click.
                    if(itemsSelected > 0) {
                        if(itemsSelected < data[index].minimumChoice) {
                            val snackbar = Snackbar.make(binding.root, "Minimum product(s) choice must be ${data[index].minimumChoice} $string.", Snackbar.LENGTH_LONG)
                            val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
                            // Applies the app's subheading font to the snackbar text; if no font
                            // is configured, the typeface becomes null.
                            textView.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                            snackbar.show()
                            return@setOnClickListener
                        }

                        if(itemsSelected > data[index].maximumChoice) {
                            val snackbar = Snackbar.make(binding.root, "Maximum product(s) choice must be ${data[index].maximumChoice} $string.", Snackbar.LENGTH_LONG)
                            val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
                            textView.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                            snackbar.show()
                            return@setOnClickListener
                        }
                    }
                }
            }

            // Passes the same list objects whose isChecked flags were toggled in the adapter
            // callbacks.
            when(motivator) {
                is BaseOnProductGift -> onGiftAddToCart?.let { it(baseOnProductMotivators) }
                is BaseOnCartGift -> onGiftAddToCart?.let { it(baseOnCartMotivators) }
                else -> {
                    throw IllegalStateException("Invalid type of gift motivator")
                }
            }
            // Dismisses only after validation passed and the callback, if set, has run.
            dismiss()
        }
    }

    /**
     * Hides the notice line. If every group is auto-added, the button is disabled. An empty list
     * also counts as all auto-added, because all returns true.
     */
    private fun setBaseOnCartMotivator() {
        val partialMotivators =
            baseOnCartMotivators ?: run { return }

        binding.tvTitle.text = "Claim Your Gift"
        binding.tvNotice.beGone()
        if (partialMotivators.all { it.autoAdd }) {
            binding.btnAddToCart.text = "Already claimed"
            binding.btnAddToCart checkAvailability false
        }

        // Declared before assignment so that the click lambda can refer to the adapter to refresh
        // it.
        var giftProductAdapter: GiftCartAdapter? = null
        giftProductAdapter = GiftCartAdapter(partialMotivators) { groupPointer, index ->

            val selected = partialMotivators[groupPointer].freeGifts?.get(index)
            // Toggles the tapped gift, treating a missing flag as unchecked.
            selected?.isChecked = !(partialMotivators[groupPointer].freeGifts?.get(index)?.isChecked ?: false)

            if (partialMotivators[groupPointer].freeProductsAddToCart != "all" && !partialMotivators[groupPointer].autoAdd) {
                val selectedItems =
                    partialMotivators[groupPointer].freeGifts?.let { it.count { it.isChecked } }
                        ?: 0

                // Reverts the tick when it exceeds the limit. With maximumChoice 2, a third tick
                // is undone and a toast is shown. Groups that add all gifts or are auto-added can
                // be toggled freely.
                if (selectedItems > partialMotivators[groupPointer].maximumChoice) {
                    partialMotivators[groupPointer].freeGifts?.get(index)?.isChecked = false
                    "You can not select more than ${partialMotivators[groupPointer].maximumChoice} items".showToast(
                        requireContext()
                    )
                }
            }
            // Redraws every row so that a reverted tick is shown as well as the new one.
            giftProductAdapter?.notifyDataSetChanged()

        }
        binding.rvGiftProducts.layoutManager = LinearLayoutManager(binding.root.context)
        binding.rvGiftProducts.adapter = giftProductAdapter
    }

    /**
     * Reads only the first group for the notice text and for the auto-added check; a non-null
     * empty list makes data[0] throw.
     */
    private fun setBaseOnProductMotivator() {
        val data = baseOnProductMotivators ?: return
        binding.tvTitle.text = "Claim Your Gift"
        binding.tvNotice.text = "Free gift along with " + data[0].productTitle

        if(data[0].autoAdd) {
            binding.btnAddToCart.text = "Already claimed"
            binding.btnAddToCart checkAvailability false
        }

        var giftProductAdapter: GiftCartAdapter? = null
        giftProductAdapter = GiftCartAdapter(data) { groupPointer, index ->
            data[groupPointer].freeGifts?.get(index)?.let {
                // Flips the flag using the same element it already holds, so a missing gift is
                // simply skipped.
                it.isChecked = !(data[groupPointer].freeGifts?.get(index)?.isChecked ?: false)
            }

            if(data[groupPointer].freeProductsAddToCart != "all" && !data[groupPointer].autoAdd) {
                val selectedItems =
                    data[groupPointer].freeGifts?.let { it.count { it.isChecked } } ?: 0

                // Uses the same limit rule as the cart-based setup, undoing the newest tick when
                // the group goes over maximumChoice.
                if(selectedItems > data[groupPointer].maximumChoice) {
                    data[groupPointer].freeGifts?.get(index)?.isChecked = false
                    "You can not select more than ${data[groupPointer].maximumChoice} items".showToast(
                        requireContext()
                    )
                }
            }
            giftProductAdapter?.notifyDataSetChanged()
        }
        binding.rvGiftProducts.adapter = giftProductAdapter
        binding.rvGiftProducts.layoutManager = LinearLayoutManager(binding.root.context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DailogGiftCartBinding.inflate(inflater,container,false)
        dialog?.setCancelable(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the dialog does not hold views after they are destroyed.
        _binding = null
    }

    override fun onResume() {
        // Runs on every resume and widens the window to full width; it assumes the fragment is
        // shown as a dialog, because dialog and window are force-unwrapped.
        val params = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = params
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: default labels first, then the setup that may override them and fill the
        // list, then click handlers that read the state the setup chose.
        initComponents()
        getIntentData()
        initViews()
    }

    companion object {
        private const val ARGS_MOTIVATORS = "ARGS_MOTIVATORS"
    }

    /**
     * Collects the motivator and listener; only an activity or fragment supplies a
     * FragmentManager, and any other context leaves manager null.
     */
    class Builder(context: Context) {
        private val manager: FragmentManager?
        private var onGiftAddToCart: ((ArrayList<FreeGiftMotivator>?) -> Unit)? = null
        private var motivator: FreeGiftMotivators? = null
        init {
            manager = when (context) {
                is FragmentActivity -> {
                    context.supportFragmentManager
                }
                is Fragment -> {
                    context.parentFragmentManager
                }
                else -> {
                    null
                }
            }
        }

        fun motivatorData(motivator: FreeGiftMotivators) = apply { this.motivator = motivator }
        fun onGiftAddToCart(listener: ((ArrayList<FreeGiftMotivator>?) -> Unit)) = apply { this.onGiftAddToCart = listener }

        /**
         * Returns null and shows nothing when no FragmentManager was found.
         */
        fun show(): FreeGiftMotivatorDialog? {
            return manager?.let { fragmentManager ->
                build().apply {
                    show(fragmentManager, "GiftCartDialog")
                }
            }
        }

        fun build():FreeGiftMotivatorDialog {
            val giftCartDialog = FreeGiftMotivatorDialog()
            val bundle = Bundle().apply {
                // Stores the motivator through Serializable; if motivatorData was never called,
                // null is stored and the dialog shows no gifts.
                putSerializable(ARGS_MOTIVATORS, motivator)
            }
            giftCartDialog.arguments = bundle
            // Sets the listener directly on the instance because a lambda is not placed in the
            // bundle.
            giftCartDialog.onGiftAddToCart = onGiftAddToCart
            return giftCartDialog
        }
    }
}
