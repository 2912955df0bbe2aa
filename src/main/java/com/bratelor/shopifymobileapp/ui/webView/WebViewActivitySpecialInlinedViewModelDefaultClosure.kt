package com.bratelor.shopifymobileapp.ui.webView

import a4.j_2
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartViewModel

internal class WebViewActivitySpecialInlinedViewModelDefaultClosure(
    private val activity: ComponentActivity,
    private val qualifier: sc.a_2?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Any)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val viewModelStore = activity.viewModelStore
        val creationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        return fc.a_2.a(
            ShoppingCartViewModel::class,
            viewModelStore,
            creationExtras,
            qualifier,
            j_2.d(activity),
            parameters
        )
    }
}
