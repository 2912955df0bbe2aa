package com.bratelor.shopifymobileapp.ui.orderTracker

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OrderTrackerActivitySpecialInlinedViewModelDefaultClosure(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?)
    : Function0<OrderTrackerViewModel> {
    override fun invoke(): OrderTrackerViewModel {
        val store = activity.viewModelStore
        val extrasToUse = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        return resolveViewModel(OrderTrackerViewModel::class, store, extrasToUse, qualifier, scope, parameters)
    }
}
