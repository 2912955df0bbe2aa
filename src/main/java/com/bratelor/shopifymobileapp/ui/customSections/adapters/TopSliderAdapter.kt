/*
 * Pages section images in a ViewPager, with one inflated item view per entry in mList.
 * instantiateItem inflates a page, loads its image and wires its click to onItemClick with the
 * entry's link. It then adds the page to the container and returns the view itself as the page
 * key. isViewFromObject and destroyItem rely on that key being the same view.
 */
package com.bratelor.shopifymobileapp.ui.customSections.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionDataItem
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionNavigationLink
import java.util.ArrayList

class TopSliderAdapter(
    private val context: Context,
    private val imageType: String,
    private val mList: ArrayList<AppSectionDataItem>,
    private val onItemClick: (link: AppSectionNavigationLink) -> Unit
) :
    PagerAdapter() {
    private var mLayoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int = mList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The cast means the root of item_top_slider must be a LinearLayout, or this throws a
        // ClassCastException.
        return view == `object` as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = mLayoutInflater.inflate(R.layout.item_top_slider, container, false)

        val imageView = itemView.findViewById<View>(R.id.imageView) as ImageView
        // Only "fill" crops the image and shows place_holder before the load; other types keep the
        // layout's defaults.
        if (imageType == "fill") {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.setImageResource(R.drawable.place_holder)
        }
        imageView.loadImage(mList[position].image?.src)

        // The click reads mList at the position captured when this page was created.
        itemView.setOnClickListener {
            onItemClick.invoke(mList[position].link)
        }
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the same view that instantiateItem added and returned as the key.
        container.removeView(`object` as LinearLayout)
    }

}
