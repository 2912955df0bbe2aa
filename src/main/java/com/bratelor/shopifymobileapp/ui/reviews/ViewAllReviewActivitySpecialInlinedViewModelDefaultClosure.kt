package com.bratelor.shopifymobileapp.ui.reviews

import a4.j_2
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailsViewModel
import org.koin.core.parameter.ParametersHolder

class ViewAllReviewActivitySpecialInlinedViewModelDefaultClosure(
    private val activity: ComponentActivity,
    private val qualifier: sc.a_2?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
): Function0<ViewModel> {
    override operator fun invoke(): ViewModel {
        val viewModelStore = activity.viewModelStore
        // Falls back to the activity's default extras when no producer is given or it yields none
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = j_2.d(activity)
        return fc.a_2.a(ProductDetailsViewModel::class, viewModelStore, extras, qualifier, scope, parameters)
    }
}
