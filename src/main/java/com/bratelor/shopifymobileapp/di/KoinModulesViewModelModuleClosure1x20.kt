/*
 * Creates a MetaFieldViewModel for Koin with its single dependency resolved from the scope by
 * type.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.ui.customSections.MetaFieldViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesViewModelModuleClosure1x20 : (Scope, ParametersHolder) -> MetaFieldViewModel {
    /**
     * Ignores parameters and builds a new instance on each call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MetaFieldViewModel =
        MetaFieldViewModel(
            scope.get()
        )
}
