/*
 * Shows the single page that a metafield points to. The metafield value is converted into a page
 * id and fetched through the section's getPageDetails. When the callback fires, the metafield
 * layout is cleared on the main thread and the first returned page, if there is one, is passed to
 * setupPageDetails.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import androidx.lifecycle.lifecycleScope
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.encodePageID
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLMetafield
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.StorePage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class MetaFieldSectionSetupMetafieldDataClosure2(
    private val metafield: GraphQLMetafield,
    private val section: MetaFieldSection
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the metafield value is null, an empty id is sent, so a request is still made.
        section.getPageDetails(arrayListOf(metafield.value?.decodeShopifyId()?.encodePageID() ?: "")) { list ->
            section.context.lifecycleScope.launch(Dispatchers.Main) {
                // Clearing the layout first stops views from earlier loads from piling up under
                // the new page.
                section.binding.layoutMetafield.removeAllViews()

                val page = ArrayList<StorePage>()
                // Only the first response is used. A missing response or a null node leaves page
                // empty, and setupPageDetails then receives an empty list.
                list.getOrNull(0)?.node?.let { node1 ->
                    page.add(node1)
                }

                section.setupPageDetails(page)
            }
        }
    }
}
