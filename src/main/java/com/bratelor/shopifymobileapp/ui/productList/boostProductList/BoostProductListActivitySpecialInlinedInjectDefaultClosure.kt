/*
 * Supplies a SharedPreferences lazily by looking it up in the Koin scope of the given component,
 * with the stored qualifier and parameters. Nothing is resolved until invoke runs, so the scope
 * only has to be ready at that point.
 */
@file:OptIn(KoinInternalApi::class)

package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import org.koin.core.annotation.KoinInternalApi

import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

import android.content.ComponentCallbacks
import android.content.SharedPreferences

/**
 * Resolves SharedPreferences from the dependency scope of the given component.
 */
class BoostProductListActivitySpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<SharedPreferences> {

    /**
     * Every call does a fresh lookup, and how the definition is declared decides whether the same
     * instance comes back. If there is no matching definition, Koin's get throws.
     */
    override fun invoke(): SharedPreferences =
        callbacks.getKoinScope().get(SharedPreferences::class, qualifier, parameters)
}
