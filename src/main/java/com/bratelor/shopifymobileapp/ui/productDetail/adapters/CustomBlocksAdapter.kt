/*
 * RecyclerView adapter that shows one row per custom block, with the block's title, and reports a
 * tapped row's block to onItemClicked. The list is read by position and is not changed here.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppProductCustomBlock
import com.bratelor.shopifymobileapp.databinding.ItemCustomBlockBinding

class CustomBlocksAdapter constructor(
	private val menus: ArrayList<AppProductCustomBlock>,
	private val onItemClicked: (item: AppProductCustomBlock) -> Unit = {}
) : RecyclerView.Adapter<ViewBindingHolder<ItemCustomBlockBinding>>() {

	override fun onBindViewHolder(holder: ViewBindingHolder<ItemCustomBlockBinding>, position: Int) {
		val item = menus[position]
		holder.binding.tvTitle.text = item.title
		// The listener is set again on every bind, so a recycled row reports the block it now
		// shows, not an earlier one.
		holder.binding.root.setOnClickListener {
			onItemClicked(item)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemCustomBlockBinding> {
		val binding = ItemCustomBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewBindingHolder(binding)
	}

	override fun getItemCount() = menus.size


	companion object {
		@JvmStatic
		fun onBlockClick(adapter: CustomBlocksAdapter, item: AppProductCustomBlock, view: android.view.View) {
			adapter.onItemClicked(item)
		}
	}
}
