/*
 * Gets the SplashViewModel for the given activity through Koin's getViewModel, forwarding the
 * optional qualifier, creation extras producer and parameter supplier. The view model is kept in
 * the activity's ViewModelStore, so repeated calls return the same instance.
 */
package com.bratelor.shopifymobileapp.ui.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SplashActivitySpecialInlinedViewModelDefaultClosure(private val thisViewModel: ComponentActivity, private val qualifier: Qualifier?, private val extrasProducer: (() -> CreationExtras)?, private val parameters: (() -> ParametersHolder)?) : Function0<SplashViewModel> {
    override fun invoke(): SplashViewModel {
        return thisViewModel.getViewModel<SplashViewModel>(qualifier, extrasProducer, parameters)
    }
}
