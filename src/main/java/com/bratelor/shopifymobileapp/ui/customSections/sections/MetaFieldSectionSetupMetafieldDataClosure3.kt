/*
 * Runs as a suspending block that turns a metafield's JSON string list into page ids and passes
 * them to the section's getPageDetails, with a MetaFieldSectionSetupMetafieldDataClosure3x1 built
 * on the same section as the callback.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.encodePageID
import com.bratelor.shopifymobileapp.commons.extensions.toArrayList
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLMetafield
import kotlinx.coroutines.CoroutineScope

internal class MetaFieldSectionSetupMetafieldDataClosure3(
    private val metafield : GraphQLMetafield,
    private val section : MetaFieldSection,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Parse the metafield's JSON list of Shopify ids and convert each one to a page id
        val collectionPageList =
            BaseApplication.gson.fromJson<ArrayList<String>>(metafield.value,
                MetaFieldSectionSetupMetafieldDataInvokeSuspendInlinedToAnyObjectClosure3x1().type)?.map {
                // An id that cannot be decoded becomes an empty string instead of being dropped,
                // so the list keeps one entry per parsed id, in order.
                decodeShopifyId(it)?.encodePageID() ?: ""
            }.toArrayList()
        // The scope argument is not used here.
        section.getPageDetails( collectionPageList, MetaFieldSectionSetupMetafieldDataClosure3x1(section))
    }
}
