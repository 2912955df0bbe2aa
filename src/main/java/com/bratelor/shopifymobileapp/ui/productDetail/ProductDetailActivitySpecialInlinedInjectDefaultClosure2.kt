package com.bratelor.shopifymobileapp.ui.productDetail

import a4.j_2

import android.content.ComponentCallbacks
import android.content.SharedPreferences

import kotlin.jvm.internal.Lambda

import sc.a_2

class ProductDetailActivitySpecialInlinedInjectDefaultClosure2(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: Function0<*>?
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): SharedPreferences = j_2.d(componentCallbacks).a(parameters,
        SharedPreferences::class,qualifier)
}
