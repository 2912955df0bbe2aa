/*
 * Resolves the OrderViewModel for an activity through Koin: each invoke collects the activity's
 * ViewModelStore, creation extras and Koin scope and hands them to resolveViewModel, which reuses
 * a model already in that store.
 */
package com.bratelor.shopifymobileapp.ui.orders

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class OrderDetailActivitySpecialInlinedViewModelDefaultClosure2(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> OrderViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): OrderViewModel {
        val viewModelStore = activity.viewModelStore
        // A supplied extras producer takes priority; without one, defaultViewModelCreationExtras
        // are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        // The qualifier and parameters pass through unchanged to choose and build the Koin
        // definition.
        return resolveViewModel(
            OrderViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
