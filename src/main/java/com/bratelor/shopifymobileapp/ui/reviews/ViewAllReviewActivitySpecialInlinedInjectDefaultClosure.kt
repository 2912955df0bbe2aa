/*
 * Looks up a UtilLiveData in the Koin scope of the given ComponentCallbacks, passing through the
 * optional qualifier and parameter supplier; each invocation performs a new lookup.
 */
@file:OptIn(KoinInternalApi::class)

package com.bratelor.shopifymobileapp.ui.reviews

import org.koin.core.annotation.KoinInternalApi

import org.koin.android.ext.android.getKoinScope
import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.ui.commons.UtilLiveData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewAllReviewActivitySpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (()-> ParametersHolder)?
): Function0<UtilLiveData> {
    /**
     * A null qualifier selects the unqualified definition, and a null parameter supplier resolves
     * it without injected parameters.
     */
    override fun invoke(): UtilLiveData =
        callbacks.getKoinScope().get(UtilLiveData::class, qualifier, parameters)
}
