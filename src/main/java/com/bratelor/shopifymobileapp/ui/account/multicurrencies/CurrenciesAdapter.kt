/*
 * Binds each MultiCurrencyPojo in the given list to a currency row. Each row shows the iso code,
 * loads the flag image through PhotoLoader, sets the divider flag and forwards a tap on the row to
 * onClick, which does nothing by default.
 */
package com.bratelor.shopifymobileapp.ui.account.multicurrencies

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.viewInvisibility
import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.data.models.hulkMobile.MultiCurrencyPojo
import com.bratelor.shopifymobileapp.databinding.ItemCurrencyBinding
import java.util.ArrayList

internal class CurrenciesAdapter(
    private val mList: ArrayList<MultiCurrencyPojo>,
    private val photoLoader: PhotoLoader,
    private val onClick: ((MultiCurrencyPojo) -> Unit) = {}
) : RecyclerView.Adapter<ViewBindingHolder<ItemCurrencyBinding>>() {

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemCurrencyBinding>, position: Int) {
        mList[position].let {
            holder.binding.tvCountry.text = it.iso
            photoLoader.loadImageUrl(it.image, holder.binding.ivFlag)
            // The flag is false only for the final row; with 3 items, rows 0 and 1 pass true and
            // row 2 passes false.
            holder.binding.divider.viewInvisibility(position != mList.size - 1)
            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows, not an earlier one.
            holder.binding.root.setOnClickListener { _ -> onClick.invoke(it) }
        }
    }

    // The row is inflated against parent for layout params but not attached, as RecyclerView
    // requires.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewBindingHolder(
        ItemCurrencyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
