/*
 * RecyclerView adapter listing custom review fields, one row each, with the field name as title
 * and its value as description.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemHulkReviewCustomBlocksBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewCustomField

class HulkReviewsCustomBlocksAdapter(private var mList: ArrayList<HulkReviewCustomField>) :
	RecyclerView.Adapter<ViewBindingHolder<ItemHulkReviewCustomBlocksBinding>>() {

	/**
	 * Turns off Android lint's SetTextI18n check for the text assignments in this method.
	 */
	@SuppressLint("SetTextI18n")
	override fun onBindViewHolder(holder: ViewBindingHolder<ItemHulkReviewCustomBlocksBinding>, position: Int) {
		val itemView = mList[position]
		// A null name or value is shown as empty text, so a recycled row never keeps text from an
		// earlier field.
		holder.binding.tvBlockTitle.text = itemView.name?:""
		holder.binding.tvBlockDescription.text = itemView.value?:""
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemHulkReviewCustomBlocksBinding> {
		val binding = ItemHulkReviewCustomBlocksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewBindingHolder(binding)
	}

	/**
	 * The row count follows the list's size at the time it is asked.
	 */
	override fun getItemCount(): Int {
		return mList.size
	}
}
