/*
 * Retrieves the CartContract from the component's Koin scope every time it is invoked, applying
 * the stored qualifier and parameters.
 */
package com.bratelor.shopifymobileapp.ui.customSections

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class CustomSectionsFragmentSpecialInlinedInjectDefaultClosure5(private val callbacks: ComponentCallbacks, private val q: Qualifier?, private val parameters: ParametersDefinition?) : () -> CartContract {
    /**
     * Holding this closure does not hold a CartContract, because the lookup happens only on
     * invoke.
     */
    override fun invoke(): CartContract = callbacks.getKoinScope().get(CartContract::class, q, parameters)
}
