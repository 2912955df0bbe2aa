package com.bratelor.shopifymobileapp.ui.account

import a4.j_2
import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import kotlin.jvm.internal.Lambda
import sc.a_2

class AccountFragmentSpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks, private val qualifier: a_2?,
    private val parameters: (() -> Any?)?
) : Lambda<CurrencyUtils>(0), () -> CurrencyUtils {
    override fun invoke(): CurrencyUtils = j_2.d(callbacks).a(parameters, CurrencyUtils::class, qualifier)
}
