/*
 * Builds a ShoppingCartViewModel through Koin: it gets the store owner from the owner producer,
 * chooses creation extras, and resolves the model in the fragment's Koin scope with the stored
 * qualifier and parameters.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class CartFragmentSpecialInlinedViewModelDefaultClosure2(private val fragment: Fragment, private val qualifier: Qualifier?, private val owner: () -> Any?, private val extras: (() -> Any?)?, private val parameters: (() -> ParametersHolder)?) : () -> ViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // The producer is typed Any?, so this cast throws if it yields null or anything that is
        // not a ViewModelStoreOwner.
        val storeOwner = owner() as ViewModelStoreOwner
        // Falls back to the fragment's own extras when no producer is given or it yields null
        val creationExtras = extras?.invoke() as CreationExtras? ?: fragment.defaultViewModelCreationExtras
        // The model lives in the owner's store, so that owner decides its lifetime and sharing.
        return resolveViewModel(ShoppingCartViewModel::class, storeOwner.viewModelStore, extras = creationExtras, qualifier = qualifier, scope = fragment.getKoinScope(), parameters = parameters)
    }
}
