/*
 * Obtains the activity's DashboardViewModel through Koin. invoke collects the activity's
 * ViewModelStore, creation extras and Koin scope, then passes them with the qualifier and
 * parameter factory to resolveViewModel, which returns an instance held in that store.
 */
package com.bratelor.shopifymobileapp.ui.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class DashboardActivitySpecialInlinedViewModelDefaultClosure2(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<DashboardViewModel>(0),
    () -> DashboardViewModel {
    override fun invoke(): DashboardViewModel {
        // Since the store belongs to the activity, repeated calls receive the instance already
        // kept there while the store lives.
        val viewModelStore = activity.viewModelStore
        // Prefer the supplied extras, otherwise use the activity's defaults
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // Definitions are looked up in the activity's own Koin scope.
        val scope = activity.getKoinScope()
        return resolveViewModel(
            DashboardViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
