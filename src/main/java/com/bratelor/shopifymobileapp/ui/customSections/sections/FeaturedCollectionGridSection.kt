/*
 * Adds a "featured collection" block as a two-column grid to a vertical container. The layout is
 * inflated and added first. Title, subtitle and the view-more button are filled or hidden from the
 * section data. The grid adapter receives the app's collection settings and opens product details
 * through the shared openProduct extension. The button's listener routes back to onSectionClick,
 * which opens the whole collection.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.databinding.SectionFeaturedCollectionGridBinding
import com.bratelor.shopifymobileapp.ui.customSections.adapters.FeaturedCollectionGridAdapter

// "Featured collection" section, two-column grid pattern
class FeaturedCollectionGridSection(
    private val activity: FragmentActivity,
    private val inflater: LayoutInflater,
    private val container: LinearLayout,
) {
    companion object {
        // "View more": the collection's product list
        @JvmStatic
        fun onSectionClick(sectionData: AppSectionData, section: FeaturedCollectionGridSection, view: View) {
            section.activity.openCollection(sectionData)
        }
    }

    fun showFeaturedCollection(sectionData: AppSectionData?) {
        // A null section adds nothing.
        sectionData ?: return
        val binding = SectionFeaturedCollectionGridBinding.inflate(inflater)
        container.addView(binding.root)
        if (sectionData.title.isNullOrBlank()) binding.tvCollection.beGone() else binding.tvCollection.text = sectionData.title
        if (sectionData.subTitle.isNullOrBlank()) binding.tvCollectionType.beGone() else binding.tvCollectionType.text = sectionData.subTitle
        // Only an explicit false hides the button; a null isDisplayAll still shows it, and a blank
        // buttonText keeps the layout's own label.
        if (sectionData.isDisplayAll == false) binding.buttonViewMore.beGone() else {
            sectionData.buttonText?.takeIf { it.isNotBlank() }?.let { binding.buttonViewMore.text = it }
            binding.buttonViewMore.setOnClickListener(FeaturedGridHomeCloudProductClickListener(0, sectionData, this))
        }
        // Fixed at two columns whatever the section data says.
        binding.listFeaturedCollection.layoutManager = GridLayoutManager(activity, 2)
        // The grid sits inside the page's scrolling content, so it hands scrolling to the outer
        // scroller instead of scrolling on its own.
        binding.listFeaturedCollection.isNestedScrollingEnabled = false
        // Tapping a product opens its details through openProduct, defined with the slider
        // section.
        binding.listFeaturedCollection.adapter =
            FeaturedCollectionGridAdapter(BaseApplication.collectionSettings, sectionData) { activity.openProduct(it) }
    }
}
