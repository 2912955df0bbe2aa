package com.bratelor.shopifymobileapp.ui.account

import a4.j_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import sc.a_2

class AccountFragmentSpecialInlinedViewModelDefaultClosure4(
    private val fragment: Fragment,
    private val qualifier: a_2?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Any?)?
) : Lambda<AccountViewModel>(0), () -> AccountViewModel {
    override fun invoke(): AccountViewModel = fc.a_2.a(
        AccountViewModel::class,
        ownerProducer().viewModelStore,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        j_2.d(fragment),
        parameters
    )
}
