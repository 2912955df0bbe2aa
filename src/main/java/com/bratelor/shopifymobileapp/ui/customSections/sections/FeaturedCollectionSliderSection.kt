/*
 * Adds a "featured collection" block as a horizontal slider. Title, subtitle and the view-all
 * button follow the same fill-or-hide rules as the grid and carousel sections. The file also
 * defines two FragmentActivity extensions used by all three featured-collection sections.
 * openCollection turns a section's collection into a product-list screen, and openProduct turns a
 * tapped product into a ProductDetailActivity launch.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.startProductListScreen
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.data.models.hulkMobile.Product
import com.bratelor.shopifymobileapp.databinding.SectionFeaturedCollectionBinding
import com.bratelor.shopifymobileapp.ui.customSections.adapters.FeaturedCollectionSliderAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity

// "Featured collection" section, horizontal slider pattern
class FeaturedCollectionSliderSection(
    private val activity: FragmentActivity,
    private val inflater: LayoutInflater,
    private val container: LinearLayout,
) {
    companion object {
        // "View all": the collection's product list
        @JvmStatic
        fun onSectionClick(sectionData: AppSectionData, section: FeaturedCollectionSliderSection, view: View) {
            section.activity.openCollection(sectionData)
        }
    }

    fun showFeaturedCollection(sectionData: AppSectionData?) {
        // A null section adds nothing to the container.
        sectionData ?: return
        val binding = SectionFeaturedCollectionBinding.inflate(inflater)
        container.addView(binding.root)
        if (sectionData.title.isNullOrBlank()) binding.tvCollection.beGone() else binding.tvCollection.text = sectionData.title
        if (sectionData.subTitle.isNullOrBlank()) binding.tvCollectionType.beGone() else binding.tvCollectionType.text = sectionData.subTitle
        // Only an explicit false hides the button; a blank or null buttonText keeps the layout's
        // default label.
        if (sectionData.isDisplayAll == false) binding.buttonViewAll.beGone() else {
            sectionData.buttonText?.takeIf { it.isNotBlank() }?.let { binding.buttonViewAll.text = it }
            binding.buttonViewAll.setOnClickListener(FeaturedSliderHomeMenuClickListener(0, sectionData, this))
        }
        // Horizontal, left to right (not reversed).
        binding.listFeaturedCollection.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.listFeaturedCollection.adapter =
            FeaturedCollectionSliderAdapter(BaseApplication.collectionSettings, sectionData) { activity.openProduct(it) }
    }
}

/**
 * Opens the product list of the section's collection; without a collection nothing happens.
 */
internal fun FragmentActivity.openCollection(sectionData: AppSectionData) {
    val collection = sectionData.collection ?: return
    collection.id?.split("/")?.lastOrNull()?.let { startProductListScreen(it, collection.handle, collection.title) }
}

internal fun FragmentActivity.openProduct(product: Product) {
    // A product without an id opens nothing.
    val id = product.id ?: return
    startActivity(
        Intent(this, ProductDetailActivity::class.java)
            .putExtra("ProductKey", if (id.startsWith("gid://")) id else id.encodeProductID())
    )
}
