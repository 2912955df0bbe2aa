/*
 * Produces the ShoppingCartViewModel for an activity through Koin when invoked: it gathers the
 * activity's ViewModelStore, creation extras and Koin scope and hands them, with the stored
 * qualifier and parameter producer, to resolveViewModel, which returns the instance already kept
 * in that store or creates one.
 */
package com.bratelor.shopifymobileapp.ui.cart

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class ShoppingCartActivitySpecialInlinedViewModelDefaultClosure(
    private val thisViewModel: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    @OptIn(KoinInternalApi::class)

    override fun invoke(): ViewModel {
        // Using the activity's own store ties the ViewModel to that activity's lifetime, so the
        // same instance survives configuration changes.
        val viewModelStore = thisViewModel.viewModelStore
        // Fall back to the activity's default extras when no producer is given or it yields null
        val extras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras
        val scope = thisViewModel.getKoinScope()
        return resolveViewModel(
            ShoppingCartViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
