/*
 * Renders a volume-discount table where row 0 is a header labelled from the model's display
 * settings and every later row shows one offer level's quantity and discount text. The offer
 * levels come from mList and the wording and colours from the model. Every bind resets
 * backgrounds, fonts and divider visibility, because recycled holders keep whatever the previous
 * position set. The currency symbol comes from an injected CurrencyUtils.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.bgColor
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.extensions.textColor
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ItemVolumeDiscountBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.VDOfferLevel
import com.bratelor.shopifymobileapp.repository.models.responseModel.VolumeDiscountInfo

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class VDInformationAdapter(
    private val mList: ArrayList<VDOfferLevel>,
    private val model: VolumeDiscountInfo,
) : RecyclerView.Adapter<ViewBindingHolder<ItemVolumeDiscountBinding>>(), KoinComponent {
    /**
     * Resolved through Koin's inject(), so the instance is fetched on first access, not at
     * construction.
     */
    private val currencyUtils: CurrencyUtils by inject()
    /**
     * Each display setting falls back to a fixed default when displaySettings or that field is
     * null; the defaults are fixed once when the adapter is built.
     */
    private val bodyTextColor = model.displaySettings?.bodyTextColor ?: "#333333"
    private val discountTextColor = model.displaySettings?.discountTextColor ?: "#333333"
    private val offText = model.displaySettings?.offText ?: "Off"
    private val getAtText = model.displaySettings?.getAtText ?: "Get at "

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewBindingHolder<ItemVolumeDiscountBinding> {
        val binding =
            ItemVolumeDiscountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemVolumeDiscountBinding>,
        position: Int,
    ) {
        val level = mList[position]
        // Only the final row shows a bottom divider, so the table is closed just once; with 4
        // items only position 3 shows it.
        if (position == mList.size - 1) {
            holder.binding.bottomDivider.beVisible()
        } else {
            holder.binding.bottomDivider.beGone()
        }
        holder.binding.topDivider.bgColor("#EEEEEE")
        holder.binding.bottomDivider.bgColor("#EEEEEE")
        holder.binding.viewStart.bgColor("#EEEEEE")
        holder.binding.viewCenter.bgColor("#EEEEEE")
        holder.binding.viewEnd.bgColor("#EEEEEE")
        // Position 0 renders the header labels, so mList[0]'s own price and quantity supply no
        // text to this row.
        if (position == 0) {
            // First row acts as the table header
            holder.binding.tvQuantity.bgColor("#EEEEEE")
            holder.binding.tvDiscount.bgColor("#EEEEEE")
            holder.binding.tvQuantity.setTextFontSizeColor(
                holder.binding.root.context,
                BaseApplication.appSubHeadingFont
            )
            holder.binding.tvDiscount.setTextFontSizeColor(
                holder.binding.root.context,
                BaseApplication.appSubHeadingFont
            )
            val minQty = model.displaySettings?.minQtyText ?: "Minimum Quantity"
            holder.binding.tvQuantity.text = minQty
            val discount = model.displaySettings?.discountText ?: "Discount"
            holder.binding.tvDiscount.text = discount
        } else {
            holder.binding.tvQuantity.bgColor("#FFFFFF")
            holder.binding.tvDiscount.bgColor("#FFFFFF")

            holder.binding.tvQuantity.setTextFontSizeColor(
                holder.binding.root.context,
                BaseApplication.appBodyFont
            )
            // Body rows set only the font size on the discount view, and the line after gives it
            // its own red colour.
            holder.binding.tvDiscount.setTextFontSize(
                holder.binding.root.context,
                BaseApplication.appBodyFont
            )
            holder.binding.tvDiscount.textColor("#FF0000")
            // Picks the discount wording by offerType: "% Off" with price 15 gives "15% Off", and
            // "price_discount" with price 5 and symbol "$" gives "$5 Off". Any other type leaves
            // the text unchanged.
            if (level.offerType.equals("fix_price")) {
                holder.binding.tvDiscount.text =
                    getAtText + " " + currencyUtils.getCurrencySymbol() + level.price
            } else if (level.offerType.equals("% Off")) {
                holder.binding.tvDiscount.text = level.price.toString() + "% ${offText}"
            } else if (level.offerType.equals("price_discount")) {
                holder.binding.tvDiscount.text =
                    currencyUtils.getCurrencySymbol() + level.price + " ${offText}"
            }
            val minQty = model.displaySettings?.minQtyBeforeText ?: "Buy"
            val minAfterText = model.displaySettings?.minQtyAfterText ?: "+"
            // A null quantity ends binding here without setting tvQuantity. Quantity 3 with the
            // defaults gives "Buy 3 +".
            val quantity = level.quantity ?: return
            holder.binding.tvQuantity.text = minQty + " " + quantity + " " + minAfterText
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
