/*
 * Supplies RechargeViewModel through Koin, tied to the given activity. Each call resolves the
 * model against the activity's viewModelStore and Koin scope, and passes the optional qualifier
 * and parameter producer through unchanged. Creation extras come from extrasProducer when one is
 * given, otherwise from the activity's defaults.
 */
package com.bratelor.shopifymobileapp.ui.recharge

import org.koin.core.annotation.KoinInternalApi

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class RechargeSubscriptionsActivitySpecialInlinedViewModelDefaultClosure(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<RechargeViewModel> {

    override fun invoke(): RechargeViewModel {
        // Despite its name, this is the activity's ViewModelStore, which resolveViewModel uses to
        // hold the model.
        val factory = activity.viewModelStore
        // A null extrasProducer falls back to defaultViewModelCreationExtras, so resolution always
        // gets non-null extras.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        return resolveViewModel(
            RechargeViewModel::class,
            factory,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
