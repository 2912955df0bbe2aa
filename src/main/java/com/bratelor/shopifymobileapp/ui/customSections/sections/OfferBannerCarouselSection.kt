/*
 * Builds a ViewPager2 carousel of offer banners inside a parent layout, where neighbouring pages
 * peek in from the sides. Two dimension resources set the geometry: their sum is handed to the
 * page transformer as the per-page shift, and the margin one also feeds the item decoration.
 * Tapping a banner passes its link to the global click manager.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.views.HorizontalMarginItemDecoration
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.databinding.SectionSliderBannerBinding
import com.bratelor.shopifymobileapp.ui.commons.globalClickManager
import com.bratelor.shopifymobileapp.ui.customSections.adapters.OfferBannerCollectionCarouselAdapter

class OfferBannerCarouselSection(
    private val context: FragmentActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout,
) {

    companion object {
        @JvmStatic
        fun transformPage(transformValue: Float, position: Float, view: View) {
            // Moves a page against its offset: with transformValue 36 and position 1 (the next
            // page) translationX is -36, pulling it toward the current page, while position 0
            // stays in place.
            view.translationX = -transformValue * position
            // scaleY is reset to 1 so every page keeps full height.
            view.scaleY = 1f
        }
    }

    fun showOfferBanner(data: AppSectionData)
    {
        // A null or empty list adds nothing to the layout.
        val banners = data.items ?: return
        if (banners.isEmpty()) return
        val binding = SectionSliderBannerBinding.inflate(inflater)
        mainView.addView(binding.root)

        // IF YOU WANNA TO REMOVE THE TOP VISIBLE MARGIN OF NEXT ITEM, UPDATE THIS FIELD
        val nextItemVisiblePx = context.resources.getDimension(R.dimen.offer_banner_next_item_visible)
        val currentItemHorizontalMarginPx = context.resources.getDimension(R.dimen.offer_banner_current_item_horizontal_margin)

        // For example, 20 px visible plus 16 px margin gives a 36 px shift.
        val pageTranslationX = nextItemVisiblePx + currentItemHorizontalMarginPx
        val pageTransformer = OfferBannerCarouselPageTransformer(pageTranslationX)
        binding.slideList.setPageTransformer(pageTransformer)

        val itemDecoration = HorizontalMarginItemDecoration(context,R.dimen.offer_banner_current_item_horizontal_margin)
        binding.slideList.addItemDecoration(itemDecoration)

        val adapter = OfferBannerCollectionCarouselAdapter(banners) {
            context.globalClickManager(it.link)
        }
        binding.slideList.adapter = adapter
        // One page is kept built on each side of the current one, so the peeking neighbours are
        // drawn.
        binding.slideList.offscreenPageLimit = 1
        // Opens on index 1 rather than the first banner.
        binding.slideList.setCurrentItem(1)


    }

}
