/*
 * Creates a BodyHtmlDescriptionViewModel for Koin from one dependency that the scope resolves by
 * the constructor's parameter type.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.ui.bodyHtmlDescription.BodyHtmlDescriptionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesViewModelModuleClosure1x11 : (Scope, ParametersHolder) -> BodyHtmlDescriptionViewModel {
    /**
     * Values passed in parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BodyHtmlDescriptionViewModel =
        BodyHtmlDescriptionViewModel(
            scope.get()
        )
}
