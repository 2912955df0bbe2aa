/*
 * Builds the WalletViewModel through Koin by gathering the activity's ViewModelStore, creation
 * extras and Koin scope, then handing them, with the stored qualifier and parameter supplier, to
 * resolveViewModel.
 */
package com.bratelor.shopifymobileapp.ui.wallet.transactions

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

import com.bratelor.shopifymobileapp.ui.wallet.WalletViewModel

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the WalletViewModel, falling back to the activity's default creation extras.
@OptIn(KoinInternalApi::class)
class WalletActivitySpecialInlinedViewModelDefaultClosure(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<WalletViewModel>(0),
    () -> WalletViewModel {
    override fun invoke(): WalletViewModel {
        // Using the activity's own store means the view model is kept in, and reused from, that
        // store rather than created anew on each lookup.
        val viewModelStore = activity.viewModelStore
        // A null producer, or a producer that returns null, falls back to the activity's defaults;
        // for example, extrasProducer = null gives defaultViewModelCreationExtras.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // The scope comes from the activity, so the definitions visible to that scope supply the
        // view model and its dependencies.
        val scope = activity.getKoinScope()
        return resolveViewModel(
            WalletViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
