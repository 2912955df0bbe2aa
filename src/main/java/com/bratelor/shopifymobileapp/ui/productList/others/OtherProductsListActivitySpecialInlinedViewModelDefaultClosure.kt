package com.bratelor.shopifymobileapp.ui.productList.others

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel
import kotlin.jvm.internal.Lambda

class OtherProductsListActivitySpecialInlinedViewModelDefaultClosure
constructor(
    private val activity: ComponentActivity,
    private val qualifier: sc.a_2?,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<*>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke(): ViewModel =
        fc.a_2.a(
            WishListViewModel::class,
            activity.viewModelStore,
            // Falls back to the activity's default extras when no producer is given or it yields null
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier,
            a4.j_2.d(activity),
            parameters
        )

}
