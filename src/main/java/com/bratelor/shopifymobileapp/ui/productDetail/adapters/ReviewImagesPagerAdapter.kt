/*
 * Supplies ViewPager pages for review media, one image page per HulkReviewsMedia entry. Each
 * page's root view also serves as the key object returned to the pager, which is why
 * isViewFromObject checks identity and destroyItem casts the key back to a View to remove it.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.databinding.AdapterImageViewBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewsMedia

// Full screen, zoomable pages of the media attached to a review.
class ReviewImagesPagerAdapter(
    private val context: Context,
    private val mList: ArrayList<HulkReviewsMedia>
) : PagerAdapter() {

    override fun getCount(): Int = mList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToParent is false because the root is added to the container explicitly on the
        // next steps.
        val binding = AdapterImageViewBinding.inflate(LayoutInflater.from(context), container, false)
        binding.ivImage.loadImage(mList[position].url)
        container.addView(binding.root)
        // The returned root view is the key that the pager later passes to isViewFromObject and
        // destroyItem.
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
