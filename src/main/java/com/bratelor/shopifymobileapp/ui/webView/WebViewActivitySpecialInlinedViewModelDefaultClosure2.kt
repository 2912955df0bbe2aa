/*
 * Resolves CheckoutViewModel in the same way as the shopping-cart resolver, through the activity's
 * ViewModelStore and Koin scope. The optional qualifier and parameter producer are forwarded
 * unchanged. The model is stored per activity store rather than rebuilt on every call.
 */
package com.bratelor.shopifymobileapp.ui.webView

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

internal class WebViewActivitySpecialInlinedViewModelDefaultClosure2(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CheckoutViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): CheckoutViewModel {
        val viewModelStore = activity.viewModelStore
        // A null extras producer falls back to the activity's default creation extras.
        val creationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        return resolveViewModel(
            CheckoutViewModel::class,
            viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}
