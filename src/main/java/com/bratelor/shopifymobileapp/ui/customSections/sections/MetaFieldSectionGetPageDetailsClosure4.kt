/*
 * Adapts a flow of page-response lists to a plain callback: each list the flow emits is turned
 * into an ArrayList and passed to onCallFinished.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import com.bratelor.shopifymobileapp.commons.extensions.toArrayList
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.StorePageResponse
import kotlinx.coroutines.flow.FlowCollector

internal class MetaFieldSectionGetPageDetailsClosure4(
    private val onCallFinished: (ArrayList<StorePageResponse?>) -> Unit
) : FlowCollector<List<StorePageResponse?>> {

    override suspend fun emit(value: List<StorePageResponse?>) {
        onCallFinished(value.toArrayList())
    }
}
