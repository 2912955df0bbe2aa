/*
 * Creates a LoginViewModel for Koin, resolving all five constructor arguments from the scope by
 * type.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.ui.login.LoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesViewModelModuleClosure1x10 : (Scope, ParametersHolder) -> LoginViewModel {
    /**
     * A new instance is built on every call, and parameters is ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginViewModel =
        LoginViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
