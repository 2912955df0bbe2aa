/*
 * Creates a FilteredProductListViewModel for Koin with one dependency resolved from the scope by
 * the constructor's parameter type.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.ui.filteredProductList.FilteredProductListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesViewModelModuleClosure1x17 : (Scope, ParametersHolder) -> FilteredProductListViewModel {
    /**
     * Values supplied through parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FilteredProductListViewModel =
        FilteredProductListViewModel(
            scope.get()
        )
}
