package com.bratelor.shopifymobileapp.ui.productDetail

import a4.j_2

import android.content.ComponentCallbacks

import com.bratelor.shopifymobileapp.ui.commons.UtilLiveData

import kotlin.jvm.internal.Lambda

import sc.a_2

class ProductDetailActivitySpecialInlinedInjectDefaultClosure3(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: Function0<*>?
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): UtilLiveData = j_2.d(componentCallbacks).a(parameters,
        UtilLiveData::class,qualifier)
}
