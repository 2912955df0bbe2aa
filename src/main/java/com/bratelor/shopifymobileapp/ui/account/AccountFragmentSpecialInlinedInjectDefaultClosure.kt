package com.bratelor.shopifymobileapp.ui.account

import a4.j_2
import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import kotlin.jvm.internal.Lambda
import sc.a_2

class AccountFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks, private val qualifier: a_2?,
    private val parameters: (() -> Any?)?
) : Lambda<ProgressUtil>(0), () -> ProgressUtil {
    override fun invoke(): ProgressUtil = j_2.d(callbacks).a(parameters, ProgressUtil::class, qualifier)
}
