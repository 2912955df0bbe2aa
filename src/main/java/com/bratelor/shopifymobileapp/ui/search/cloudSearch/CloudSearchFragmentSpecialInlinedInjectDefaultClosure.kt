package com.bratelor.shopifymobileapp.ui.search.cloudSearch

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CloudSearchFragmentSpecialInlinedInjectDefaultClosure(private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<AddToCartController> {
    override fun invoke(): AddToCartController =
        componentCallbacks.getKoinScope().get(AddToCartController::class, qualifier, parameters)
}
