/*
 * Builds a horizontally scrolling row of trust badges from AppSectionData and appends it to
 * mainView; tapping a badge passes the clicked value to globalClickManager on the activity.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.orEmptyList
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.databinding.SectionTrustBadgeBinding
import com.bratelor.shopifymobileapp.ui.commons.globalClickManager
import com.bratelor.shopifymobileapp.ui.customSections.adapters.TrustBadgeAdapter

class TrustBadgeSection(
    private val context: FragmentActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout
) {
    fun showTrustBadge(sectionData: AppSectionData) {
        val trustBagdeBinding = SectionTrustBadgeBinding.inflate(inflater)
        mainView.addView(trustBagdeBinding.root)

        // The view is inflated and added before items are read, so this section is always
        // appended, even when items is null or empty.
        val trustBadgeAdapter = TrustBadgeAdapter(sectionData.items.orEmptyList()) {
            context.globalClickManager(it)
        }
        trustBagdeBinding.rvTrustBadge.adapter = trustBadgeAdapter
        // Horizontal and not reversed, so badges run from the start edge.
        trustBagdeBinding.rvTrustBadge.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }
}
