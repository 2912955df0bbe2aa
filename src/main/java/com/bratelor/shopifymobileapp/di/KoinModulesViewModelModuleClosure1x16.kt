/*
 * Creates an AccountViewModel for Koin, resolving its single constructor argument from the scope.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.ui.account.AccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesViewModelModuleClosure1x16 : (Scope, ParametersHolder) -> AccountViewModel {
    /**
     * The parameters argument is not read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountViewModel =
        AccountViewModel(
            scope.get()
        )
}
