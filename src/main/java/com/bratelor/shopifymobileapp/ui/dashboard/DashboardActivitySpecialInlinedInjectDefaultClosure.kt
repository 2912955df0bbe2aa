/*
 * Supplies a UtilLiveData on demand by resolving it from the Koin scope of the given component.
 * The optional qualifier and parameter factory are passed through. Nothing is resolved until
 * invoke runs, and each call queries the scope again.
 */
package com.bratelor.shopifymobileapp.ui.dashboard

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.ui.commons.UtilLiveData
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class DashboardActivitySpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<UtilLiveData>(0),
    () -> UtilLiveData {
    override fun invoke(): UtilLiveData = callbacks.getKoinScope().get(UtilLiveData::class, qualifier, parameters)
}
