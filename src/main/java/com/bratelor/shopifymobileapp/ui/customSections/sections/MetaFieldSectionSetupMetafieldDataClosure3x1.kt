/*
 * Callback that renders a list of page responses. On the main thread it clears the metafield
 * layout and adds a freshly inflated recycler-view layout. It then gathers every non-null page
 * node in order and hands them to setupPageDetails.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import androidx.lifecycle.lifecycleScope
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.StorePage
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.StorePageResponse
import com.bratelor.shopifymobileapp.databinding.LayoutMetafieldRecyclerViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class MetaFieldSectionSetupMetafieldDataClosure3x1(
    private val sectionToCallback: MetaFieldSection
) : (ArrayList<StorePageResponse?>) -> Unit {

    override fun invoke(list: ArrayList<StorePageResponse?>) {
        // View changes run on Dispatchers.Main inside the lifecycle scope of the section's
        // context.
        sectionToCallback.context.lifecycleScope.launch(Dispatchers.Main) {
            sectionToCallback.binding.layoutMetafield.removeAllViews()

            val newBinding =
                LayoutMetafieldRecyclerViewBinding.inflate(sectionToCallback.inflater)
            // After removeAllViews, the new recycler layout is the only child, and it is added
            // before setupPageDetails runs.
            sectionToCallback.binding.layoutMetafield.addView(newBinding.root)

            val page = ArrayList<StorePage>()
            // Null responses and responses without a node are skipped. For example, three
            // responses with one null yield two pages.
            list.forEach {
                it?.node?.let { node1 ->
                    page.add(node1)
                }
            }

            sectionToCallback.setupPageDetails(page)
        }
    }

}
