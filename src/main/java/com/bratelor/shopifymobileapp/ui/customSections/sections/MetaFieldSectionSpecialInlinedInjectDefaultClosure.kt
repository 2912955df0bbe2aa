/*
 * Resolves a ShopifyGraphQLRepository through Koin for a given component, qualifier and
 * parameters, as a function object that can serve as a lazy injection initializer.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import com.bratelor.shopifymobileapp.data.repository.ShopifyGraphQLRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MetaFieldSectionSpecialInlinedInjectDefaultClosure(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ShopifyGraphQLRepository {

    override fun invoke(): ShopifyGraphQLRepository {
        // A KoinScopeComponent resolves from its own scope, so scoped definitions apply; any other
        // component falls back to the global Koin container with the same qualifier and
        // parameters.
        return if (thisInject is KoinScopeComponent) thisInject.scope.get(
            parameters = parameters,
            clazz = ShopifyGraphQLRepository::class,
            qualifier = qualifier
        ) else thisInject.getKoin().get<ShopifyGraphQLRepository>(
            qualifier,
            parameters
        )
    }
}
