package com.bratelor.shopifymobileapp.ui.productDetail

import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits a second after the product options page has loaded, then styles the web view and injects the custom font CSS.
internal class ProductDetailActivityGetProductOptionsOnPageFinishedClosure1x1x1(
    private val activity: ProductDetailActivity,
    private val view: WebView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for one second before styling. If the scope is cancelled meanwhile, neither
        // step runs.
        delay(1000L)
        activity.mViewModel.setProductOptionWebViewStyle(activity.binding.poWebView)
        // The CSS runs as a javascript: URL inside the already loaded page.
        view.loadUrl("javascript: " + activity.mViewModel.getCustomFontCSS())
    }
}
