package com.bratelor.shopifymobileapp.ui.search.searchanise

import a4.j_2
import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController

class SearchaniseFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: sc.a_2?,
    private val parameters: (() -> Any)?
) : () -> AddToCartController {

    override fun invoke(): AddToCartController {
        return j_2.d(callbacks).a(parameters, AddToCartController::class, qualifier)
    }

}
