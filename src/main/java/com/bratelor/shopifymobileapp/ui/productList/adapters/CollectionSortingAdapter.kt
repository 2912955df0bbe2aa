/*
 * Shows the sort options as rows, each a title with a check mark visible only on the row whose
 * index equals the stored selection. A tap sends the row's index, or null if the checked row is
 * tapped again, to the callback. The check moves only when updateCollectionSorting is called.
 */
package com.bratelor.shopifymobileapp.ui.productList.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.beInVisible
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemBottomSheetBinding
import com.bratelor.shopifymobileapp.repository.models.sealedModels.CollectionSorting

class CollectionSortingAdapter(
    private val mList: ArrayList<CollectionSorting>,
    private val onItemSelected: (Int?) -> Unit = {}
) :
    RecyclerView.Adapter<ViewBindingHolder<ItemBottomSheetBinding>>() {

    // Index of the checked row; starting at 0, the first option shows as checked before any
    // update.
    private var mPosition = 0

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemBottomSheetBinding>, position: Int) {
        val collectionSorting = mList[position]
        holder.binding.textViewSort.text = collectionSorting.title
        if (position == mPosition) {
            holder.binding.ivCheck.beVisible()
        } else {
            holder.binding.ivCheck.beInVisible()
        }

        // Tapping the already selected entry reports null, any other entry reports its position
        holder.binding.textViewSort.setOnClickListener {
            // mPosition is read at tap time, while position is the index captured when this row
            // was bound.
            onItemSelected(if (mPosition == position) null else position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemBottomSheetBinding> {
        val binding =
            ItemBottomSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    // Rebinds every row so both the old and the new check mark redraw; an index outside the list
    // leaves no row checked.
    fun updateCollectionSorting(position: Int) {
        mPosition = position
        notifyDataSetChanged()
    }
}
