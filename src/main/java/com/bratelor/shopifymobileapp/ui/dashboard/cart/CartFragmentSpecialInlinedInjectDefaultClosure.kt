package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CartFragmentSpecialInlinedInjectDefaultClosure(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> ProgressUtil {
    override fun invoke(): ProgressUtil = thisInject.getKoinScope().get(ProgressUtil::class, qualifier, parameters)
}
