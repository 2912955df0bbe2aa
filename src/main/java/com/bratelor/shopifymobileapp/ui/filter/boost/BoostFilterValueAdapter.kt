/*
 * Lists the values of one boost filter, either as checkable rows or, when type is non-empty, as
 * range-slider rows. onCreateViewHolder and onBindViewHolder branch on the same type test, so the
 * casts made while binding match the holder that was created. Checkbox and slide results go back
 * to the caller through onValueSelect and onFilterValueSlide, along with the row position. The
 * adapter changes no selected flag itself, so the caller updates the data and rebinds.
 */
package com.bratelor.shopifymobileapp.ui.filter.boost

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.RangeSlider
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.data.models.search.boost.BoostFilterValue
import com.bratelor.shopifymobileapp.databinding.AdapterFilterSliderValueBinding
import com.bratelor.shopifymobileapp.databinding.AdapterFilterValueBinding
import com.bratelor.shopifymobileapp.ui.filter.searchanise.SearchaniseFilterValueAdapter

class BoostFilterValueAdapter(
    private var value: ArrayList<BoostFilterValue>,
    private val type: String = "",
    private val onValueSelect: (Int) -> Unit = {},
    private val onFilterValueSlide: (Float, Float, Int) -> Unit = { _, _, _ -> }
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = value.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (type.isEmpty()) {
            val holder1 = holder as GiftCartViewHolder
            val filterItem = value[position]
            // A missing or non-positive docCount shows no count. A docCount of 12 gives a title
            // such as "Red (12)", and key is used when label is null.
            val count = if ((filterItem.docCount ?: 0L) <= 0) "" else "(${filterItem.docCount ?: 0})"
            holder1.binding.txtTitle.text = "${filterItem.label ?: filterItem.key} $count"
            if (filterItem.selected)
                holder1.binding.check.setBackgroundResource(R.drawable.filter_check)
            else
                holder1.binding.check.setBackgroundResource(R.drawable.filter_uncheck)

            // a tap on the row toggles the checkbox
            holder1.binding.root.setOnClickListener { performCheckClick(holder1, it) }

            // The checkbox only reports the position. Its drawable switches once the caller
            // updates selected and the row is rebound.
            holder1.binding.check.setOnClickListener {
                onValueSelect(position)
            }
        } else {
            val holder1 = holder as FilterSliderViewHolder
            holder1.setData(value[position], onFilterValueSlide, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (type.isEmpty()) {
            val binding = AdapterFilterValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            GiftCartViewHolder(binding)
        } else {
            val binding = AdapterFilterSliderValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FilterSliderViewHolder(binding)
        }
    }

    class FilterSliderViewHolder(var binding: AdapterFilterSliderValueBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The slider bounds come from min and max and the thumbs from minValue and maxValue, each
         * defaulting to 0.
         */
        fun setData(data: BoostFilterValue, listener: (Float, Float, Int) -> Unit, position: Int) {
            val from = data.min ?: 0F
            val to = data.max ?: 0F
            var valueFrom = data.minValue ?: 0F
            var valueTo = data.maxValue ?: 0F
            // to minimum
            if (valueFrom <= 0F || valueTo == -1F) {
                // A non-positive minValue, or a maxValue of -1, puts the lower thumb at the lower
                // bound. For example, min 0, max 100, minValue 20 and maxValue -1 give thumbs at 0
                // and 100.
                valueFrom = from
            }
            // to max
            if (valueTo > to || valueTo == -1F) {
                // The upper thumb is clamped to the upper bound, and a maxValue of -1 also sends
                // it there.
                valueTo = to
            }
            // setting MinValue and MaxValue on TextView
            binding.tvMinValue.text = SearchaniseFilterValueAdapter.numFormat.format(valueFrom)
            binding.tvMaxValue.text = SearchaniseFilterValueAdapter.numFormat.format(valueTo)
            // Holders are recycled, so listeners from an earlier binding are removed first;
            // otherwise they would also fire and report an old row's position.
            binding.slider.clearOnSliderTouchListeners()
            // RangeSlider needs valueFrom below valueTo, so an equal range only hides the label
            // and sets no values or listener.
            if (from == to) {
                binding.slider.labelBehavior = LabelFormatter.LABEL_GONE
            } else {
                binding.slider.valueFrom = from
                binding.slider.valueTo = to
                binding.slider.setValues(valueFrom, valueTo)
                binding.slider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
                    @SuppressLint("RestrictedApi")
                    override fun onStartTrackingTouch(slider: RangeSlider) {
                        // Responds to when slider's touch event is being started
                    }

                    @SuppressLint("RestrictedApi")
                    override fun onStopTrackingTouch(slider: RangeSlider) {
                        // Responds to when slider's touch event is being stopped
                        val values = binding.slider.values
                        binding.tvMinValue.text = SearchaniseFilterValueAdapter.numFormat.format(values[0])
                        binding.tvMaxValue.text = SearchaniseFilterValueAdapter.numFormat.format(values[1])
                        // Fires once per drag, on release, with both thumb values and this row's
                        // position.
                        listener.invoke(values[0], values[1], position)
                    }
                })
            }
        }
    }

    // Holder for the checkable row layout.
    class GiftCartViewHolder(var binding: AdapterFilterValueBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * A row tap is routed through the checkbox's click, so both a row tap and a checkbox tap
         * reach onValueSelect by the same path.
         */
        @JvmStatic
        fun performCheckClick(holder: GiftCartViewHolder, view: View) {
            holder.binding.check.performClick()
        }
    }
}
