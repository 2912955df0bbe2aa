package com.bratelor.shopifymobileapp.ui.account

import a4.j_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bratelor.shopifymobileapp.ui.orderTracker.OrderTrackerViewModel
import kotlin.jvm.internal.Lambda
import sc.a_2

class AccountFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: a_2?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Any?)?
) : Lambda<OrderTrackerViewModel>(0), () -> OrderTrackerViewModel {
    override fun invoke(): OrderTrackerViewModel = fc.a_2.a(
        OrderTrackerViewModel::class,
        ownerProducer().viewModelStore,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        j_2.d(fragment),
        parameters
    )
}
