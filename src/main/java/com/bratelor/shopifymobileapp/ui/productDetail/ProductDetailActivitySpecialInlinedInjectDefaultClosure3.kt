/*
 * Resolves UtilLiveData from the component's Koin scope every time it is invoked, passing on the
 * stored qualifier and parameter definition. Because getKoinScope is Koin internal API, the file
 * needs the opt-in at the top.
 */
@file:OptIn(KoinInternalApi::class)

package com.bratelor.shopifymobileapp.ui.productDetail

import org.koin.core.annotation.KoinInternalApi

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

import android.content.ComponentCallbacks

import com.bratelor.shopifymobileapp.ui.commons.UtilLiveData

import kotlin.jvm.internal.Lambda

import org.koin.core.qualifier.Qualifier

class ProductDetailActivitySpecialInlinedInjectDefaultClosure3(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): UtilLiveData = componentCallbacks.getKoinScope().get(UtilLiveData::class, qualifier, parameters)
}
