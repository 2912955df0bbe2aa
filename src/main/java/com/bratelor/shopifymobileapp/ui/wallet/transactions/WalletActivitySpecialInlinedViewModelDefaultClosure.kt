package com.bratelor.shopifymobileapp.ui.wallet.transactions

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

import com.bratelor.shopifymobileapp.ui.wallet.WalletViewModel

import kotlin.jvm.internal.Lambda

import qualifiers.Qualifier
import scoperesolution.OwnerResolver
import viewmodelresolution.ViewModelResolver

// Resolves the WalletViewModel, falling back to the activity's default creation extras.
class WalletActivitySpecialInlinedViewModelDefaultClosure(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> Any?)?,
) : Lambda<ViewModel>(0),
    () -> ViewModel {
    override fun invoke(): ViewModel {
        val viewModelStore = activity.viewModelStore
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = OwnerResolver.resolveScope(activity)
        return ViewModelResolver.resolve(
            WalletViewModel::class,
            viewModelStore,
            extras,
            qualifier,
            scope,
            parameters,
        )
    }
}
