/*
 * Adds a "featured collection" block to a vertical container as a paged carousel.
 * showFeaturedCollection inflates the layout, adds it straight away, and fills or hides the title,
 * subtitle and view-all button from the section data. It then gives the pager a page transformer,
 * built from two dimension resources, and an adapter whose taps open product details.
 * transformPage holds the shift-and-shrink math for a page at a given offset, and onSectionClick
 * sends the view-all tap to the collection's product list.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.databinding.SectionBestSellerCarouselBinding
import com.bratelor.shopifymobileapp.ui.customSections.adapters.FeaturedCollectionCarouselAdapter
import kotlin.math.abs

// "Featured collection" section, gallery carousel pattern: the centred card is full size, its neighbours peek in
class FeaturedCollectionCarouselSection(
    private val activity: FragmentActivity,
    private val inflater: LayoutInflater,
    private val container: LinearLayout,
) {
    companion object {
        @JvmStatic
        fun onSectionClick(sectionData: AppSectionData, section: FeaturedCollectionCarouselSection, view: View) {
            // openCollection is the FragmentActivity extension shared with the other
            // featured-collection sections.
            section.activity.openCollection(sectionData)
        }

        @JvmStatic
        fun transformPage(transformValue: Float, position: Float, view: View) {
            // Position 0 is the centred page and ±1 its neighbours. Shifting each page back by
            // transformValue per position pulls the neighbours in so their edges show beside the
            // current card.
            view.translationX = -transformValue * position
            // Height shrinks by 15% per page of distance: position 0 gives 1.0, ±0.5 gives 0.925
            // and ±1 gives 0.85.
            view.scaleY = 1 - 0.15f * abs(position)
        }
    }

    fun showFeaturedCollection(sectionData: AppSectionData?) {
        // A null section adds nothing to the container.
        sectionData ?: return
        val binding = SectionBestSellerCarouselBinding.inflate(inflater)
        container.addView(binding.root)
        if (sectionData.title.isNullOrBlank()) binding.labelBestSeller.beGone() else binding.labelBestSeller.text = sectionData.title
        if (sectionData.subTitle.isNullOrBlank()) binding.tvSubtitle.beGone() else binding.tvSubtitle.text = sectionData.subTitle
        // Only an explicit false hides the button; a null isDisplayAll still shows it.
        if (sectionData.isDisplayAll == false) binding.buttonViewAll.beGone() else {
            // A null or blank buttonText keeps the label defined in the layout.
            sectionData.buttonText?.takeIf { it.isNotBlank() }?.let { binding.buttonViewAll.text = it }
            binding.buttonViewAll.setOnClickListener(FeaturedCarouselCloudProductClickListener(0, sectionData, this))
        }
        val resources = activity.resources
        // Per-page shift = visible width of the next item + the current item's horizontal margin;
        // if these resolve to 40px and 16px, a neighbour at position 1 moves 56px toward the
        // centre.
        val pageTranslation = resources.getDimension(R.dimen.offer_banner_next_item_visible) +
            resources.getDimension(R.dimen.offer_banner_current_item_horizontal_margin)
        // Keeps one page built on each side, so the neighbours exist to peek in beside the centred
        // card.
        binding.slideList.offscreenPageLimit = 1
        binding.slideList.setPageTransformer(FeaturedCollectionCarouselPageTransformer(pageTranslation))
        binding.slideList.adapter =
            FeaturedCollectionCarouselAdapter(BaseApplication.collectionSettings, sectionData) { activity.openProduct(it) }
    }
}
