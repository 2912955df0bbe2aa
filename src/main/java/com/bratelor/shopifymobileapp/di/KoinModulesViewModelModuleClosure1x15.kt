/*
 * Creates a WishListViewModel for Koin from two dependencies resolved in the scope.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesViewModelModuleClosure1x15 : (Scope, ParametersHolder) -> WishListViewModel {
    /**
     * Each get() resolves its own parameter's type, and parameters is unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): WishListViewModel =
        WishListViewModel(
            scope.get(), scope.get()
        )
}
