/*
 * Obtains a ProductDetailsViewModel for the given activity through Koin's resolveViewModel, keyed
 * in the activity's ViewModelStore so later calls against the same store return the stored
 * instance. Creation extras, qualifier and parameter supplier are passed through, and the Koin
 * scope is taken from the activity itself.
 */
@file:OptIn(KoinInternalApi::class)

package com.bratelor.shopifymobileapp.ui.reviews

import org.koin.core.annotation.KoinInternalApi

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailsViewModel
import org.koin.core.parameter.ParametersHolder

class ViewAllReviewActivitySpecialInlinedViewModelDefaultClosure(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
): Function0<ViewModel> {
    override operator fun invoke(): ViewModel {
        // Reading viewModelStore requires the activity to be attached to its application; earlier
        // it throws IllegalStateException.
        val viewModelStore = activity.viewModelStore
        // Falls back to the activity's default extras when no producer is given or it yields none
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        // The result is returned as the base ViewModel type, so callers must cast it to
        // ProductDetailsViewModel.
        return resolveViewModel(ProductDetailsViewModel::class, viewModelStore, extras = extras, qualifier = qualifier, scope = scope, parameters = parameters)
    }
}
