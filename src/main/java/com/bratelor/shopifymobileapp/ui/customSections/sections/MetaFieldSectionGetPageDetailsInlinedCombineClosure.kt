/*
 * Merges one flow per page into a single flow of lists. Nothing is emitted until every page flow
 * has produced a value. After that, each new value from any flow emits a list of all the latest
 * responses. The suppression lets this file call combineInternal, which the coroutines library
 * marks internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bratelor.shopifymobileapp.ui.customSections.sections

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.StorePageResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class MetaFieldSectionGetPageDetailsInlinedCombineClosure(
    private val flowArray: Array<Flow<StorePageResponse?>>
) : Flow<List<StorePageResponse?>> {
    // Waits for the latest response of every page flow and emits them as one list.
    override suspend fun collect(collector: FlowCollector<List<StorePageResponse?>>) {
        collector.combineInternal(
            flowArray,
            arrayFactory = { arrayOfNulls<StorePageResponse>(flowArray.size) },
            transform = { responses -> emit(responses.flatMap { arrayListOf(it) }) }
        )
    }
}
