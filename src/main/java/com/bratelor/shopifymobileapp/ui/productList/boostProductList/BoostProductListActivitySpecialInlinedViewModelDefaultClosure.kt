package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailsViewModel
import a4.j_2

/**
 * Resolves ProductDetailsViewModel for the activity's view model store.
 */
class BoostProductListActivitySpecialInlinedViewModelDefaultClosure(
    private val activity: ComponentActivity,
    private val qualifier: sc.a_2?,
    private val extrasProducer: Function0<*>?,
    private val parameters: Function0<*>?
) : Function0<ProductDetailsViewModel> {

    override fun invoke(): ProductDetailsViewModel {
        val viewModelStore = activity.viewModelStore
        // Falls back to the activity's default extras when no producer is given or it yields null.
        val extras = extrasProducer?.invoke() as CreationExtras? ?: activity.defaultViewModelCreationExtras
        val scope = j_2.d(activity)
        return fc.a_2.a(ProductDetailsViewModel::class, viewModelStore, extras, qualifier, scope, parameters)
    }
}
