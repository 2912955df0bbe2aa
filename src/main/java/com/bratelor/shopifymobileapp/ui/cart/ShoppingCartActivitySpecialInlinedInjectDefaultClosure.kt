/*
 * Resolves a ProgressUtil from the Koin scope of the held Android component each time it is
 * invoked, so the lookup runs only when a caller asks for the value.
 */
package com.bratelor.shopifymobileapp.ui.cart

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class ShoppingCartActivitySpecialInlinedInjectDefaultClosure(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any? {

    @OptIn(KoinInternalApi::class)

    override fun invoke(): Any? {
        // Returned as Any?, so callers must cast it to ProgressUtil.
        return thisInject.getKoinScope().get<ProgressUtil>(
            ProgressUtil::class,
            qualifier,
            parameters
        )
    }
}
