/*
 * Looks up a RestServiceProvider in the component's Koin scope whenever invoked, forwarding the
 * optional qualifier and parameters unchanged.
 */
package com.bratelor.shopifymobileapp.ui.customSections

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.repository.service.RestServiceProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class CustomSectionsFragmentSpecialInlinedInjectDefaultClosure3(private val callbacks: ComponentCallbacks, private val q: Qualifier?, private val parameters: ParametersDefinition?) : () -> RestServiceProvider {
    /**
     * A null qualifier selects the unqualified definition, and null parameters mean none are
     * passed.
     */
    override fun invoke(): RestServiceProvider = callbacks.getKoinScope().get(RestServiceProvider::class, q, parameters)
}
