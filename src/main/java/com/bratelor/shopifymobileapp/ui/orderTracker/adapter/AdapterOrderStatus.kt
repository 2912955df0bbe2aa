/*
 * Binds a list of TimeLineModel steps to one of two row layouts, picked once by the orientation
 * string given at construction. Every row gets the step's title and date, a timeline alpha from
 * its status, and a title colour from its dotColor.
 */
package com.bratelor.shopifymobileapp.ui.orderTracker.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.databinding.AdapterOrderTrackHorizontalBinding
import com.bratelor.shopifymobileapp.databinding.AdapterOrderTrackVerticalBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.TimeLineModel

// The steps of an order (ordered, confirmed, ...) on a timeline, across or down the screen
class AdapterOrderStatus(private val data: ArrayList<TimeLineModel>, private val orientation: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class HorizontalViewHolder(val binding: AdapterOrderTrackHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root)

    class VerticalViewHolder(val binding: AdapterOrderTrackVerticalBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * Only the exact string "horizontal" selects the horizontal row; any other value,
         * including other casing, gets the vertical one. getItemViewType is not overridden, so all
         * rows share one view type.
         */
        return if (orientation == "horizontal") {
            HorizontalViewHolder(AdapterOrderTrackHorizontalBinding.inflate(inflater, parent, false))
        } else {
            VerticalViewHolder(AdapterOrderTrackVerticalBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = data[position]
        // Steps not reached yet are shown faded
        val alpha = if (model.status == "OrderStatus.ACTIVE") 0.5f else 1f
        // A null dotColor uses the default. A string parseColor cannot read, such as "#12", throws
        // IllegalArgumentException and also falls back to the default.
        val dotColor = try {
            Color.parseColor(model.dotColor ?: "#2F9F00")
        } catch (e: IllegalArgumentException) {
            Color.parseColor("#2F9F00")
        }
        when (holder) {
            is HorizontalViewHolder -> {
                holder.binding.texTitle.text = model.title
                holder.binding.tvDate.text = model.date
                holder.binding.timeline.alpha = alpha
                holder.binding.texTitle.setTextColor(dotColor)
            }
            is VerticalViewHolder -> {
                holder.binding.texTitle.text = model.title
                holder.binding.tvDate.text = model.date
                holder.binding.timeline.alpha = alpha
                holder.binding.texTitle.setTextColor(dotColor)
            }
        }
    }
}
