/*
 * Adds a horizontally scrolling banner list to a parent LinearLayout from one section's item data.
 * Tapping a banner hands that item's link to globalClickManager. showOfferBanner does the work in
 * a single pass: it checks the items, inflates and attaches the layout, then sets the adapter and
 * layout manager.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionDataItem
import com.bratelor.shopifymobileapp.databinding.SectionRecyclerViewBinding
import com.bratelor.shopifymobileapp.ui.commons.globalClickManager
import com.bratelor.shopifymobileapp.ui.customSections.adapters.OfferBannerCollectionAdapter

class OfferBannerSliderSection(
    private val context: FragmentActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout)
{

    fun showOfferBanner(data: AppSectionData) {
        // A null or empty item list returns before anything is inflated, so no blank section is
        // added to mainView.
        val offerBannerList: ArrayList<AppSectionDataItem> = data.items?: return
        if (offerBannerList.isEmpty())return

        val binding = SectionRecyclerViewBinding.inflate(inflater)
        mainView.addView(binding.root)

        // Build adapter
        val adapter = OfferBannerCollectionAdapter(
            mList = offerBannerList
        ) { offerBannerItem ->
            context.globalClickManager(offerBannerItem.link)
        }
        binding.rvCollection.adapter = adapter
        // The list scrolls horizontally in normal, non-reversed order.
        binding.rvCollection.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
