/*
 * Shows each TimeLineModel in data as one vertical timeline row with only its title and date;
 * AdapterOrderStatus also sets alpha and colour. The list is read by position on every bind, so
 * callers that change it must notify the adapter.
 */
package com.bratelor.shopifymobileapp.ui.orderTracker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.databinding.AdapterOrderTrackVerticalBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.TimeLineModel

// The carrier's tracking events (shipping information) of a fulfilment, down the screen
class AdapterOrderTracker(private val data: ArrayList<TimeLineModel>) :
    RecyclerView.Adapter<AdapterOrderTracker.TrackerViewHolder>() {

    class TrackerViewHolder(val binding: AdapterOrderTrackVerticalBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackerViewHolder {
        val view = AdapterOrderTrackVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrackerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Row views are recycled, so both texts are set on every bind; a null title or date shows as
     * empty text.
     */
    override fun onBindViewHolder(holder: TrackerViewHolder, position: Int) {
        val model = data[position]
        holder.binding.texTitle.text = model.title
        holder.binding.tvDate.text = model.date
    }
}
