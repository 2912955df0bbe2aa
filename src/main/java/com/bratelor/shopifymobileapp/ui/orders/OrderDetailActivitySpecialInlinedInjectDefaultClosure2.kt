package com.bratelor.shopifymobileapp.ui.orders

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.UserAccountUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class OrderDetailActivitySpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> UserAccountUtils {
    override fun invoke(): UserAccountUtils {
        val scope = callbacks.getKoinScope()
        return scope.get(UserAccountUtils::class, qualifier, parameters)
    }
}
