package com.bratelor.shopifymobileapp.ui.productList.others

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import kotlin.jvm.internal.Lambda

class OtherProductsListActivitySpecialInlinedInjectDefaultClosure
constructor(
    private val callbacks: ComponentCallbacks,
    private val qualifier: sc.a_2?,
    private val parameters: Function0<*>?
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any =
        a4.j_2.d(callbacks).a(parameters, SharedPreferences::class, qualifier)

}
