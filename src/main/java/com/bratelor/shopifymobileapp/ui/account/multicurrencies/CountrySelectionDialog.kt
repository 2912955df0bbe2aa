/*
 * Lists the available currencies in a dialog and hands the tapped one to a callback. The dialog is
 * meant to be created through the nested Builder, which stores the callback and copies it onto a
 * new fragment; show() then adds it under a fixed tag. The callback is a plain field held only in
 * memory, so an instance made any other way has none, and a tap then just closes the dialog.
 * onViewCreated fills the RecyclerView from the injected CurrencyUtils, and the dialog closes
 * itself at once when that list is empty.
 */
package com.bratelor.shopifymobileapp.ui.account.multicurrencies

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.data.models.hulkMobile.MultiCurrencyPojo
import com.bratelor.shopifymobileapp.databinding.LayoutRecyclerViewBinding
import org.koin.android.ext.android.inject

class CountrySelectionDialog : AppCompatDialogFragment() {

    private var _binding: LayoutRecyclerViewBinding? = null
    private var onCurrencySelected: ((MultiCurrencyPojo) -> Unit)? = null

    private val currencyUtils: CurrencyUtils by inject()
    private val photoLoader: PhotoLoader by inject()

    private val binding get() = _binding!!

    class Builder(context: Context) {

        /**
         * The manager is null unless the context is a FragmentActivity, and show() then does
         * nothing.
         */
        private val manager: FragmentManager? = (context as? FragmentActivity)?.supportFragmentManager
        private var onCurrencySelected: ((MultiCurrencyPojo) -> Unit)? = null

        /**
         * apply returns the builder, so calls can be chained, for example
         * Builder(ctx).onCurrencySelected { }.show().
         */
        fun onCurrencySelected(listener: (MultiCurrencyPojo) -> Unit) = apply {
            this.onCurrencySelected = listener
        }

        /**
         * build() only creates and configures the fragment; the caller must show it.
         */
        fun build() = CountrySelectionDialog().also {
            it.onCurrencySelected = this.onCurrencySelected
        }

        /**
         * show() returns the dialog it displayed, or null when no FragmentManager was available.
         */
        fun show() = manager?.let {
            build().also { dialog ->
                dialog.show(it, "CountrySelectionDialog")
            }
        }
    }

    private fun setupCurrencies() {
        // An empty currency list leaves nothing to choose, so the else branch dismisses the dialog
        // straight away.
        if (currencyUtils.currencies.isNotEmpty()) {
            val adapter = CurrenciesAdapter(currencyUtils.currencies, photoLoader) {
                // The callback runs before dismiss; a null callback just closes the dialog.
                onCurrencySelected?.invoke(it)
                dismiss()
            }
            // The list is laid out vertically, one currency per row.
            binding.rvAnyList.layoutManager = LinearLayoutManager(requireContext())
            binding.rvAnyList.adapter = adapter
        } else {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutRecyclerViewBinding.inflate(inflater, container, false)
        dialog?.setCancelable(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * As in other dialogs, the window gets full width and content height each time the fragment
     * resumes.
     */
    override fun onResume() {
        //  ********** to set width and height as Custom value ************
        val params: ViewGroup.LayoutParams? = dialog!!.window!!.attributes
        params!!.width = RelativeLayout.LayoutParams.MATCH_PARENT
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = (params as WindowManager.LayoutParams?)!!
        super.onResume()
    }

    /**
     * setupCurrencies reads the binding, so it can run only after onCreateView has inflated it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupCurrencies()
    }

    companion object {
        private const val ARGS_CURRENCIES = "ARGS_CURRENCIES"
    }
}
