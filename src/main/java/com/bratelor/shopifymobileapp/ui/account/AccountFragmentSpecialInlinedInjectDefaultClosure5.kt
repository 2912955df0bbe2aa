package com.bratelor.shopifymobileapp.ui.account

import a4.j_2
import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract
import kotlin.jvm.internal.Lambda
import sc.a_2

class AccountFragmentSpecialInlinedInjectDefaultClosure5(
    private val callbacks: ComponentCallbacks, private val qualifier: a_2?,
    private val parameters: (() -> Any?)?
) : Lambda<RecentlyViewedProductsContract>(0), () -> RecentlyViewedProductsContract {
    override fun invoke(): RecentlyViewedProductsContract = j_2.d(callbacks).a(parameters, RecentlyViewedProductsContract::class, qualifier)
}
