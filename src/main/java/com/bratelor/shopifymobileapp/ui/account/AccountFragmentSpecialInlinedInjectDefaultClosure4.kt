package com.bratelor.shopifymobileapp.ui.account

import a4.j_2
import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.UserAccountUtils
import kotlin.jvm.internal.Lambda
import sc.a_2

class AccountFragmentSpecialInlinedInjectDefaultClosure4(
    private val callbacks: ComponentCallbacks, private val qualifier: a_2?,
    private val parameters: (() -> Any?)?
) : Lambda<UserAccountUtils>(0), () -> UserAccountUtils {
    override fun invoke(): UserAccountUtils = j_2.d(callbacks).a(parameters, UserAccountUtils::class, qualifier)
}
