/*
 * Resolves an OrderTrackerViewModel through Koin for the given activity. It is tied to that
 * activity's ViewModelStore, so the instance is kept in and reused from that store. The optional
 * qualifier and parameters are passed straight to Koin, and the Koin scope comes from the activity
 * itself.
 */
package com.bratelor.shopifymobileapp.ui.orderTracker

import org.koin.core.annotation.KoinInternalApi

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class OrderTrackerActivitySpecialInlinedViewModelDefaultClosure(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?)
    : Function0<OrderTrackerViewModel> {
    override fun invoke(): OrderTrackerViewModel {
        val store = activity.viewModelStore
        // A supplied extrasProducer takes priority; only when none is given are the activity's
        // default creation extras used.
        val extrasToUse = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        return resolveViewModel(
            OrderTrackerViewModel::class, store, extras = extrasToUse, qualifier = qualifier, scope = scope, parameters = parameters
        )
    }
}
