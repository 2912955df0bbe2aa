/*
 * Shows the line items of a fulfillment as rows with an image, a title and a quantity, one row for
 * each entry in the given list.
 */
package com.bratelor.shopifymobileapp.ui.orderTracker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.databinding.AdapterOrderImageBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.FulfillmentLineItemsModel

class AdapterOrderImage(private val data:ArrayList<FulfillmentLineItemsModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    class OrderStatusViewHolder(val binding: AdapterOrderImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderStatusViewHolder {
        val view =
            AdapterOrderImageBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return OrderStatusViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    // Timeline position type: single item, first, last or middle
    override fun getItemViewType(position: Int): Int {
        // For three items, positions 0, 1 and 2 give types 1, 0 and 2, and a single item gives
        // type 3. onCreateViewHolder inflates the same layout for every type.
        return when {
            itemCount == 1 -> 3
            position == 0 -> 1
            position == itemCount - 1 -> 2
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates OrderStatusViewHolder.
        val current=(holder as OrderStatusViewHolder)
        val model=data[position]
        // Center crop is set on the rounded view before the image is loaded into it, so the image
        // fills the view.
        current.binding.roundedView.scaleType= ImageView.ScaleType.CENTER_CROP
        current.binding.roundedView.loadImage(model.image)
        current.binding.txtName.text=model.title
        current.binding.txtQty.text=model.quantity.toString()
    }
}
