/*
 * Runs one page-details request for a single page id and emits the result into the collector. The
 * query for pageId is wrapped into a GraphQL body, sent through the section's repository, and the
 * response is emitted as is, even if it is null.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.StorePageResponse
import com.bratelor.shopifymobileapp.data.repository.GraphQlBodies
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import kotlinx.coroutines.flow.FlowCollector

internal class MetaFieldSectionGetPageDetailsFlowClosure2x1(
    private val pageId: String,
    private val section: MetaFieldSection
) : suspend (FlowCollector<StorePageResponse?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<StorePageResponse?>) {
        // The second argument is a fixed literal and does not vary per page.
        val query = GraphQlBodies.buildGraphQlBody(
            GraphQLQuery.getPageDetails(pageId), "toString(...)"
        )

        val result = section.repository.getPageDetails(query)

        // invoke returns after this single emit, so a flow built from this block yields exactly
        // one value per page.
        collector.emit(result)
    }
}
