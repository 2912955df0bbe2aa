/*
 * Resolves a PhotoLoader from Koin with the stored qualifier and parameters, doing a fresh lookup
 * on each invocation.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FilteredProductListAdapterSpecialInlinedInjectDefaultClosure2(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> PhotoLoader {

    override fun invoke(): PhotoLoader {
        // A component that carries its own scope resolves from that scope; any other component
        // falls back to the global Koin container.
        return if (thisInject is KoinScopeComponent) thisInject.scope.get(qualifier, parameters)
        else thisInject.getKoin().get(qualifier, parameters)
    }
}
