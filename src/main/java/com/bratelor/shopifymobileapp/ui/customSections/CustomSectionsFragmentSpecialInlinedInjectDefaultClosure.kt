/*
 * Fetches a ProgressUtil from the component's Koin scope on every invoke, using the stored
 * qualifier and parameters.
 */
package com.bratelor.shopifymobileapp.ui.customSections

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class CustomSectionsFragmentSpecialInlinedInjectDefaultClosure(private val callbacks: ComponentCallbacks, private val q: Qualifier?, private val parameters: ParametersDefinition?) : () -> ProgressUtil {
    /**
     * Whether repeated calls share one instance depends on the Koin definition, single or factory.
     */
    override fun invoke(): ProgressUtil = callbacks.getKoinScope().get(ProgressUtil::class, q, parameters)
}
