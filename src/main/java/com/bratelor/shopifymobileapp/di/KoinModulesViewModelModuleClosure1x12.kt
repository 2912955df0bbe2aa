/*
 * Creates a BlogListViewModel for Koin, with its single dependency looked up in the scope by type.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.ui.blogList.BlogListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesViewModelModuleClosure1x12 : (Scope, ParametersHolder) -> BlogListViewModel {
    /**
     * Ignores parameters and constructs a new instance on each invoke.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BlogListViewModel =
        BlogListViewModel(
            scope.get()
        )
}
