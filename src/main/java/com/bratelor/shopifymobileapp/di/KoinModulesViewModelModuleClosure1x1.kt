/*
 * Builds a ProductDetailsViewModel for Koin from eleven values resolved in the given scope.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesViewModelModuleClosure1x1 : (Scope, ParametersHolder) -> ProductDetailsViewModel {
    /**
     * Each scope.get() takes its type from the matching constructor parameter, so Koin throws if
     * any of them is undefined, and parameters goes unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductDetailsViewModel =
        ProductDetailsViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
