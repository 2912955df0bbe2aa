/*
 * Adds a horizontal RecyclerView of collection items from an AppSectionData to mainView, backed by
 * DashboardCollectionAdapter. The click lambda routes each tapped item by its link type. External
 * links open WebViewActivity with the URL and title. Every other type opens a product list for the
 * collection named in the link.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.startProductListScreen
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.databinding.SectionRecyclerViewBinding
import com.bratelor.shopifymobileapp.ui.customSections.adapters.DashboardCollectionAdapter
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity

class CollectionSection(
    private val context: FragmentActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout,
) {

    fun showCollection(sectionData: AppSectionData) {
        val binding = SectionRecyclerViewBinding.inflate(inflater)
        mainView.addView(binding.root)
        val adapter = DashboardCollectionAdapter(
            sectionData.items ?: arrayListOf(), sectionData
        ) {
            // A null item, link or type falls to the else branch, which does nothing when the link
            // is null.
            when (it?.link?.type) {
                "external" -> {
                    it?.link?.url?.let { url ->
                        if (Utils.isValidUrl(url))
                            context.startActivity(
                                Intent(
                                    context,
                                    WebViewActivity::class.java
                                ).putExtra("webUrl", url).putExtra("title", it?.title)
                            )
                    }

                }
                else -> {
                    // For example, "x/y/42" gives "42". An id with no "/" is used whole, and a
                    // null id opens nothing.
                    it?.link?.let { link ->
                        // The collection id is the last segment of the link id
                        link.id?.split("/")?.last()?.let { collectionId ->
                            context.startProductListScreen(collectionId, link.handle, it?.title)
                        }
                    }
                }
            }
        }
        binding.rvCollection.adapter = adapter
        binding.rvCollection.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )
    }
}
