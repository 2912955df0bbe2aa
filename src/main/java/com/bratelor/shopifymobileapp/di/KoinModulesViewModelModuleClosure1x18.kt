/*
 * Creates a WalletViewModel for Koin from two dependencies taken from the scope.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.ui.wallet.WalletViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesViewModelModuleClosure1x18 : (Scope, ParametersHolder) -> WalletViewModel {
    /**
     * Each get() infers its type from the parameter at its position.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): WalletViewModel =
        WalletViewModel(scope.get(), scope.get())
}
