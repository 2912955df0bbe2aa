/*
 * Adds a "recently viewed" section whose content follows the database. The section is added
 * hidden. The stored products for the current store, keyed by BaseApplication.DEV_URL, are
 * observed with the activity as lifecycle owner. Every non-empty emission shows the section and
 * rebuilds one of three sub-layouts, chosen by the section's listPattern, and an empty one hides
 * it again. Taps open ProductDetailActivity. transformPage holds the same shift-and-shrink
 * carousel math as the featured carousel.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.databinding.SectionRecentlyViewedBinding
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed
import com.bratelor.shopifymobileapp.ui.customSections.adapters.RecentViewsCarouselAdapter
import com.bratelor.shopifymobileapp.ui.customSections.adapters.RecentViewsGridAdapter
import com.bratelor.shopifymobileapp.ui.customSections.adapters.RecentViewsSliderAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import kotlin.math.abs

// "Recently viewed" section: the products stored for this store, as slider, grid or carousel
class RecentlyViewedSection(
    private val activity: FragmentActivity,
    private val inflater: LayoutInflater,
    private val container: LinearLayout,
) {
    companion object {
        @JvmStatic
        fun transformPage(transformValue: Float, position: Float, view: View) {
            // Position 0 is the centred page. A page at ±1 is pulled back toward the centre by
            // transformValue so that its edge peeks in.
            view.translationX = -transformValue * position
            // Height shrinks by 15% per page of distance: position ±1 gives 0.85 and ±0.5 gives
            // 0.925.
            view.scaleY = 1 - 0.15f * abs(position)
        }
    }

    fun showRecentlyViewedProducts(sectionData: AppSectionData, database: RecentlyViewedProductsContract) {
        val binding = SectionRecentlyViewedBinding.inflate(inflater)
        container.addView(binding.root)
        // Hidden until the first query result, so an empty section never shows its titles.
        binding.root.beGone()
        // LiveData delivers only while the activity is at least started and drops the observer
        // when it is destroyed. Each change in the stored list re-runs showProducts and replaces
        // the adapter.
        database.getRecentlyViewedViewedProducts(BaseApplication.DEV_URL).observe(activity) { list ->
            if (list.isNullOrEmpty()) binding.root.beGone() else {
                binding.root.beVisible()
                // The list is copied into a new ArrayList, so the adapters never hold the list the
                // database emitted.
                showProducts(binding, sectionData, ArrayList(list))
            }
        }
    }

    private fun showProducts(binding: SectionRecentlyViewedBinding, sectionData: AppSectionData, products: ArrayList<RecentlyViewed>) {
        val settings = BaseApplication.collectionSettings
        // itemsPerRow is passed to every adapter as its display count, falling back to 5 when
        // unset.
        val itemToDisplay = sectionData.itemsPerRow ?: 5
        val onClick: (RecentlyViewed) -> Unit = { openProduct(it) }
        // All three layouts are hidden first, so if the pattern changes between emissions only the
        // chosen one stays visible.
        binding.sliderLayout.root.beGone()
        binding.gridLayout.root.beGone()
        binding.carouselLayout.root.beGone()
        // "grid" and "gallery_carousel" are matched exactly; any other value, including null,
        // falls back to the slider.
        when (sectionData.listPattern) {
            "grid" -> binding.gridLayout.apply {
                root.beVisible()
                setTitles(sectionData, tvCollection, tvCollectionType)
                // The view buttons are hidden in every pattern, and no click handler is set on
                // them.
                buttonViewMore.beGone()
                // Always two columns, whatever itemsPerRow holds.
                listFeaturedCollection.layoutManager = GridLayoutManager(activity, 2)
                listFeaturedCollection.adapter = RecentViewsGridAdapter(products, settings, itemToDisplay, onClick)
            }
            "gallery_carousel" -> binding.carouselLayout.apply {
                root.beVisible()
                setTitles(sectionData, labelBestSeller, tvSubtitle)
                buttonViewAll.beGone()
                val resources = activity.resources
                // Shift per page = visible width of the next item + the current item's margin, the
                // same sum the featured carousel uses.
                val pageTranslation = resources.getDimension(R.dimen.offer_banner_next_item_visible) +
                    resources.getDimension(R.dimen.offer_banner_current_item_horizontal_margin)
                // Keeps one page built on each side, so the neighbours are there to peek in.
                slideList.offscreenPageLimit = 1
                slideList.setPageTransformer(RecentlyViewedPageTransformer(pageTranslation))
                slideList.adapter = RecentViewsCarouselAdapter(products, settings, itemToDisplay, onClick)
            }
            else -> binding.sliderLayout.apply {
                root.beVisible()
                setTitles(sectionData, tvCollection, tvCollectionType)
                buttonViewAll.beGone()
                listFeaturedCollection.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                listFeaturedCollection.adapter = RecentViewsSliderAdapter(products, settings, itemToDisplay, onClick)
            }
        }
    }

    private fun setTitles(sectionData: AppSectionData, title: android.widget.TextView, subTitle: android.widget.TextView) {
        if (sectionData.title.isNullOrBlank()) title.beGone() else title.text = sectionData.title
        if (sectionData.subTitle.isNullOrBlank()) subTitle.beGone() else subTitle.text = sectionData.subTitle
    }

    private fun openProduct(product: RecentlyViewed) {
        // A stored row without a product id opens nothing.
        val id = product.productId ?: return
        activity.startActivity(
            Intent(activity, ProductDetailActivity::class.java)
                .putExtra("ProductKey", if (id.startsWith("gid://")) id else id.encodeProductID())
        )
    }
}
