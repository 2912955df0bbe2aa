/*
 * Packages the arguments of a Koin view-model lookup into a no-argument function, so the activity
 * can resolve its NotificationViewModel lazily on first use. Each invoke looks the model up in the
 * activity's view-model store, so repeated calls and configuration changes share one instance
 * while the store lives.
 */
package com.bratelor.shopifymobileapp.ui.notificationHistory

import org.koin.core.annotation.KoinInternalApi

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the NotificationViewModel through Koin for the given activity.
@OptIn(KoinInternalApi::class)
class NotificationHistoryActivitySpecialInlinedViewModelDefaultClosure(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) :
    () -> NotificationViewModel {
    override fun invoke(): NotificationViewModel {
        // Extras from the producer take priority, and the activity's default extras apply only
        // when no producer was given. The activity's Koin scope supplies the model's dependencies.
        return resolveViewModel(
            NotificationViewModel::class,
            activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}
