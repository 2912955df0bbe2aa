/*
 * Shows Searchanise filter buckets in a RecyclerView, either as checkable rows or as one range
 * slider per bucket, depending on the type string. The same type test chooses the layout in
 * onCreateViewHolder and the holder cast in onBindViewHolder, so the two must stay in step. Select
 * rows pass the tapped position back to the caller. Slider rows pass the chosen min, max and
 * position back when a drag ends, and a shared formatter shows the numbers.
 */
package com.bratelor.shopifymobileapp.ui.filter.searchanise

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.LabelFormatter.LABEL_GONE
import com.google.android.material.slider.RangeSlider
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.getFlotNumber
import com.bratelor.shopifymobileapp.data.models.search.searchanise.Bucket
import com.bratelor.shopifymobileapp.databinding.AdapterFilterSliderValueBinding
import com.bratelor.shopifymobileapp.databinding.AdapterFilterValueBinding
import java.math.RoundingMode
import java.text.DecimalFormat

class SearchaniseFilterValueAdapter(
    private val value: ArrayList<Bucket>,
    private val type: String,
    private val onFilterValueSelect: (position: Int) -> Unit = {},
    private val onFilterValueSlide: (min: Float, max: Float, position: Int) -> Unit = { _, _, _ -> }
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Up to two decimals, rounded toward positive infinity: 3.141 shows as "3.15" and 7.0 as
         * "7".
         */
        val numFormat = DecimalFormat("#.##")

        init {
            numFormat.roundingMode = RoundingMode.CEILING
        }
    }

    override fun getItemCount(): Int = value.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any type other than exactly "select" is treated as a slider; viewType is ignored, so
        // every row in one adapter uses the same holder kind.
        if (type == "select") {
            val viewHolder = (holder as FilterSelectViewHolder)
            viewHolder.setData(value[position], onFilterValueSelect, position)
        } else {
            val viewHolder = (holder as FilterSliderViewHolder)
            viewHolder.setData(value[position], onFilterValueSlide, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (type == "select") {
            val binding = AdapterFilterValueBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FilterSelectViewHolder(binding)
        } else {
            val binding = AdapterFilterSliderValueBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FilterSliderViewHolder(binding)
        }
    }

    class FilterSelectViewHolder(var binding: AdapterFilterValueBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The icon only reflects data.selected at bind time; a click just reports the position, so
         * the caller must update the bucket and rebind to change the icon.
         */
        fun setData(data: Bucket, onFilterValueSelect: (position: Int) -> Unit, i: Int) {
            binding.txtTitle.text = data.value
            if (data.selected)
                binding.check.setBackgroundResource(R.drawable.filter_check)
            else
                binding.check.setBackgroundResource(R.drawable.filter_uncheck)
            // Tapping anywhere on the row is routed through the check's listener, so both paths
            // report the same bound position.
            binding.root.setOnClickListener {
                binding.check.performClick()
            }
            binding.check.setOnClickListener { onSelectClick(onFilterValueSelect, i, it) }
        }

        companion object {
            @JvmStatic
            fun onSelectClick(onFilterValueSelect: (position: Int) -> Unit, position: Int, view: View) =
                onFilterValueSelect(position)

            @JvmStatic
            fun onRootClick(holder: FilterSelectViewHolder, view: View) {
                holder.binding.check.performClick()
            }
        }
    }

    class FilterSliderViewHolder(var binding: AdapterFilterSliderValueBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(data: Bucket, listener: (min: Float, max: Float, position: Int) -> Unit, position: Int) {
            // fromValue and toValue become the slider's whole range, while minValue and maxValue
            // place the two thumbs inside it.
            val fromValue = getFlotNumber(data.from)
            val toValue = getFlotNumber(data.to)
            var    minValue: Float
            var    maxValue: Float

            // A min/max of -1 falls back to the bucket's left/right bounds
            if (data.minValue == -1f)
                minValue = getFlotNumber(data.left)
            else
                minValue = data.minValue
            if (data.maxValue == -1f)
                maxValue = getFlotNumber(data.right)
            else
                maxValue = data.maxValue
            // The labels show the resolved thumb values before any touch, e.g. a minValue of 12.5
            // shows "12.5".
            binding.tvMinValue.text = SearchaniseFilterValueAdapter.numFormat.format(minValue)
            binding.tvMaxValue.text = SearchaniseFilterValueAdapter.numFormat.format(maxValue)
            // A recycled holder would otherwise keep the listener from an earlier bind and report
            // that earlier position.
            binding.slider.clearOnSliderTouchListeners()
            // A RangeSlider needs valueFrom below valueTo, so an empty range only hides the labels
            // and adds no listener, leaving the earlier range and values in place.
            if (fromValue == toValue) {
                binding!!.slider.setLabelBehavior(LABEL_GONE)
            } else {
                binding!!.slider.setValueFrom(fromValue)
                binding!!.slider.setValueTo(toValue)
                // Both thumb values must lie within fromValue..toValue, otherwise the slider
                // rejects them.
                binding!!.slider.setValues(minValue, maxValue)
                binding!!.slider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener{
                    @SuppressLint("RestrictedApi")
                    override fun onStartTrackingTouch(slider: RangeSlider) {
                    }

                    @SuppressLint("RestrictedApi")
                    override fun onStopTrackingTouch(slider: RangeSlider) {
                        // Values are read only on release, so the caller gets one call per drag;
                        // index 0 is the lower thumb and index 1 the upper.
                        val sliderValues = binding.slider.values
                        binding.tvMinValue.text = numFormat.format(sliderValues[0])
                        binding.tvMaxValue.text = numFormat.format(sliderValues[1])
                        listener(sliderValues[0], sliderValues[1], position)
                    }
                })
            }
        }
    }
}
