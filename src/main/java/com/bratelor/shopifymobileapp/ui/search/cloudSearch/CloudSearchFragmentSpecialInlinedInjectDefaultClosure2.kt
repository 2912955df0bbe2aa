/*
 * Supplies a ProgressUtil from Koin for the given component. Each call to invoke looks it up again
 * in the component's Koin scope, using the stored qualifier and optional parameters. Whether the
 * same instance is reused depends on the caller and the Koin definition.
 */
@file:OptIn(KoinInternalApi::class)

package com.bratelor.shopifymobileapp.ui.search.cloudSearch

import org.koin.core.annotation.KoinInternalApi

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CloudSearchFragmentSpecialInlinedInjectDefaultClosure2(private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<ProgressUtil> {
    override fun invoke(): ProgressUtil =
        componentCallbacks.getKoinScope().get(ProgressUtil::class, qualifier, parameters)
}
