/*
 * Feeds product images to a ViewPager, one page per image edge. Each page is inflated, added to
 * the container and returned as its own key, which isViewFromObject matches and destroyItem
 * removes. The image comes from the edge's original source, and a tap on any page calls
 * onImageClicked.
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
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyImageEdge

class ProductImageSliderAdapter(
    private val context: Context,
    private val mList: ArrayList<ShopifyImageEdge>?,
    private var imageType: String?,
    private val onImageClicked: () -> Unit = { },
) : PagerAdapter() {
    private val size: Int
    private var mLayoutInflater: LayoutInflater

    init {
        mLayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The count is fixed here from the list at construction; null and empty both give 0.
        size = if (mList.isNullOrEmpty()) 0 else mList.size
    }

    override fun isViewFromObject(
        view: View,
        `object`: Any,
    ): Boolean {
        // This cast, like the one in destroyItem, expects the item layout's root to be a
        // LinearLayout, or it throws ClassCastException.
        return view == `object` as LinearLayout
    }

    override fun getCount(): Int {
        return size
    }

    override fun instantiateItem(
        container: ViewGroup,
        position: Int,
    ): Any {
        val itemView: View = mLayoutInflater.inflate(R.layout.item_featured_product_image, container, false)
        val productImage: ImageView = itemView.findViewById<View>(R.id.imageView) as ImageView
        // Only the exact value "fill" switches to centre crop and shows a placeholder while
        // loading; any other value, null included, keeps the layout's scale type.
        if (imageType == "fill") {
            productImage.scaleType = ImageView.ScaleType.CENTER_CROP
            productImage.setImageResource(R.drawable.place_holder)
        }
        mList?.get(position)?.node?.originalSrc?.let { productImage.loadImage(it) }
        itemView.setOnClickListener { onImageClicked() }
        container.addView(itemView)

        return itemView
    }

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        `object`: Any,
    ) {
        container.removeView(`object` as LinearLayout)
    }
}
