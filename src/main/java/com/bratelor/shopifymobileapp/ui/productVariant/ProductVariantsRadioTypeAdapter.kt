/*
 * Builds, in code, one vertical block per product option, made of a title and a horizontal
 * RadioGroup with one button per value. The option list and its ShopifyOptions objects belong to
 * the caller and are changed in place. init fills any empty selection with the first value. A
 * checked change writes selectedValue and translatedSelectedValue before calling variantListener,
 * so the listener sees the updated options when it runs. Rebinding rebuilds every button from the
 * stored selection, so recycled rows never keep stale buttons.
 */
package com.bratelor.shopifymobileapp.ui.productVariant

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyOptions
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductNode

// One row of radio buttons per product option; every change asks the variant layout for the matching variant.
class ProductVariantsRadioTypeAdapter(
    private val context: Context,
    private val mList: ArrayList<ShopifyOptions>,
    private val productData: ShopifyProductNode,
    private val variantListener: () -> Unit
) : RecyclerView.Adapter<ProductVariantsRadioTypeAdapter.OptionHolder>() {

    init {
        // The first value of each option stands selected until the user picks another one
        mList.forEach { option ->
            if (option.selectedValue.isEmpty()) {
                // An option with no values keeps an empty selection, and then no button is
                // checked.
                option.selectedValue = option.values?.firstOrNull() ?: ""
                option.translatedSelectedValue = option.translatedValues?.firstOrNull() ?: option.selectedValue
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder {
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val title = TextView(context)
        title.setTextFontSizeColor(context, BaseApplication.appSubHeadingFont)
        val group = RadioGroup(context).apply { orientation = RadioGroup.HORIZONTAL }
        layout.addView(title)
        layout.addView(group)
        return OptionHolder(layout, title, group)
    }

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        val option = mList[position]
        holder.title.text = option.translatedName ?: option.name
        // Cleared before rebuilding, because adding a pre-checked button makes the group report a
        // check. Without this, the previous option's listener would fire with this row's button
        // id.
        holder.group.setOnCheckedChangeListener(null)
        holder.group.removeAllViews()
        val values = option.values ?: arrayListOf()
        values.forEachIndexed { index, value ->
            val button = RadioButton(context).apply {
                // Ids are index + 1, so the value at index 0 gets id 1; the listener subtracts 1
                // to get the index back. The ids only need to be unique within one group.
                id = index + 1
                text = option.translatedValues?.getOrNull(index) ?: value
                // The button whose raw value equals the stored selection starts checked.
                isChecked = value == option.selectedValue
            }
            holder.group.addView(button)
        }
        holder.group.setOnCheckedChangeListener { _, checkedId ->
            val index = checkedId - 1
            // An id outside the values changes nothing and skips the listener. For example, a
            // cleared group reports -1, which gives index -2 and a null value.
            option.selectedValue = values.getOrNull(index) ?: return@setOnCheckedChangeListener
            // The translation at the same index is used, or the raw value when there is none.
            option.translatedSelectedValue = option.translatedValues?.getOrNull(index) ?: option.selectedValue
            variantListener()
        }
    }

    override fun getItemCount(): Int = mList.size

    class OptionHolder(view: LinearLayout, val title: TextView, val group: RadioGroup) : RecyclerView.ViewHolder(view)
}
