/*
 * Resolves the ProgressUtil on demand from the Koin scope of the given component with the stored
 * qualifier and parameters. The lookup happens only when invoked.
 */
@file:OptIn(KoinInternalApi::class)

package com.bratelor.shopifymobileapp.ui.search.boost

import org.koin.core.annotation.KoinInternalApi

import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil

/** Lazily resolves the [ProgressUtil] from the dependency scope of [callbacks]. */
class BoostSearchFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any {
    /**
     * The return type is Any, so the caller must cast the result to ProgressUtil.
     */
    override fun invoke(): Any =
        callbacks.getKoinScope().get(ProgressUtil::class, qualifier, parameters)
}
