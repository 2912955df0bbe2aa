/*
 * Obtains ShoppingCartViewModel through Koin's resolveViewModel, using the activity's
 * ViewModelStore and Koin scope. The instance is kept in that store, so it lasts as long as the
 * store does and not just one call.
 */
package com.bratelor.shopifymobileapp.ui.webView

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

internal class WebViewActivitySpecialInlinedViewModelDefaultClosure(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ShoppingCartViewModel {
    /**
     * The opt-in is needed because getKoinScope is part of Koin's internal API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ShoppingCartViewModel {
        val viewModelStore = activity.viewModelStore
        // Extras come from the supplied producer when one is given; otherwise the activity's
        // default creation extras are used.
        val creationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        return resolveViewModel(
            ShoppingCartViewModel::class,
            viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}
