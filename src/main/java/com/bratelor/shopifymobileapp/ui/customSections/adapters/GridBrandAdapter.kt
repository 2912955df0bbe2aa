/*
 * Supplies brand tiles to an AdapterView grid: each tile shows the brand's image on a background
 * tinted with one shared color and reports taps through onBrandClick. getView reuses convertView
 * when one is given and otherwise inflates item_brand_grid. It then looks up the child views again
 * on every call.
 */
package com.bratelor.shopifymobileapp.ui.customSections.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.bratelor.shopifymobileapp.commons.extensions.bgColor
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionDataItem

class GridBrandAdapter(
    private val applicationContext: Context,
    private val mList: ArrayList<AppSectionDataItem>,
    private val bgColor: String?,
    private val onBrandClick: (AppSectionDataItem) -> Unit ) :
BaseAdapter(){

    /**
     * The lint ViewHolder warning is suppressed because child views are found by findViewById on
     * each call instead of being cached in a holder.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View? = convertView
        if (view == null) view = LayoutInflater.from(applicationContext).inflate(com.bratelor.shopifymobileapp.R.layout.item_brand_grid, parent, false)
        val mainLayout = view!!.findViewById(com.bratelor.shopifymobileapp.R.id.main_layout) as MaterialCardView
        val imageLayout = view!!.findViewById(com.bratelor.shopifymobileapp.R.id.image_layout) as ConstraintLayout
        val ivBrand = view!!.findViewById(com.bratelor.shopifymobileapp.R.id.iv_brand) as ImageView
        imageLayout.bgColor(bgColor)
        ivBrand.loadImage(mList[position].image?.src)
        // The listener is replaced on every call, so a reused view reports the item at its current
        // position.
        mainLayout.setOnClickListener { onBrandClick(mList[position]) }
        return view
    }

    override fun getItem(p0: Int): AppSectionDataItem {
        return mList[p0]
    }

    override fun getCount(): Int {
        return mList.count()
    }

    /**
     * Ids are simply positions, so they change whenever items are added to or removed from mList.
     */
    override fun getItemId(p0: Int): Long {
        return p0.toLong()
    }
}
