package com.bratelor.shopifymobileapp.ui.productList

import a4.j_2
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailsViewModel
import kotlin.jvm.internal.Lambda
import uc.e_2

// Lazily resolves the ProductDetailsViewModel against the activity's view model store and scope.
class ProductListActivitySpecialInlinedViewModelDefaultClosure3(
    private val activity: ComponentActivity,
    private val qualifier: sc.a_2?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> Any)?
) : Lambda<ViewModel>(0), () -> ViewModel {

    override operator fun invoke(): ViewModel {
        val store = activity.viewModelStore
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope: e_2 = j_2.d(activity)
        return fc.a_2.a(
            ProductDetailsViewModel::class,
            store,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
