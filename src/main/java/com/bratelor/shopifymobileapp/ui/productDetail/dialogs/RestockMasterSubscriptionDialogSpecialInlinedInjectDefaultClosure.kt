/*
 * Resolves a CurrencyUtils instance through Koin each time the function is invoked, passing the
 * stored qualifier and parameters to the lookup unchanged; the opt-in is needed because the root
 * scope is reached through Koin's internal scope registry.
 */
@file:OptIn(KoinInternalApi::class)

package com.bratelor.shopifymobileapp.ui.productDetail.dialogs

import org.koin.core.annotation.KoinInternalApi

import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class RestockMasterSubscriptionDialogSpecialInlinedInjectDefaultClosure(
    private val owner: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CurrencyUtils {

    override fun invoke(): CurrencyUtils {
        // An owner with its own scope resolves from that scope; any other owner falls back to the
        // root scope.
        return if (owner is KoinScopeComponent) {
            owner.scope.get(CurrencyUtils::class, qualifier, parameters)
        } else {
            owner.getKoin().scopeRegistry.rootScope.get(CurrencyUtils::class, qualifier, parameters)
        }
    }

}
