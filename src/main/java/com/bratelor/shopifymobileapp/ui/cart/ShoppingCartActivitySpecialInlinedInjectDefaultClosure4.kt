/*
 * Resolves a UserAccountUtils from the Koin scope of the held Android component when invoked,
 * forwarding the stored qualifier and parameter producer unchanged.
 */
package com.bratelor.shopifymobileapp.ui.cart

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.UserAccountUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class ShoppingCartActivitySpecialInlinedInjectDefaultClosure4(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any? {

    @OptIn(KoinInternalApi::class)

    override fun invoke(): Any? {
        // If no matching definition exists in that scope, Koin's get throws rather than returning
        // null.
        return thisInject.getKoinScope().get<UserAccountUtils>(
            UserAccountUtils::class,
            qualifier,
            parameters
        )
    }
}
