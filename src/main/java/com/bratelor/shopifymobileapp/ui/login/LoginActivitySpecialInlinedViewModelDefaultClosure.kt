/*
 * Goes through Koin's resolveViewModel with the activity's ViewModelStore, so that store decides
 * whether an existing LoginViewModel is reused or a new one is created.
 */
package com.bratelor.shopifymobileapp.ui.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the LoginViewModel for the activity's view model store
@OptIn(KoinInternalApi::class)
class LoginActivitySpecialInlinedViewModelDefaultClosure(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> LoginViewModel {
    /**
     * Extras from extrasProducer win; when it is null, the activity's default creation extras are
     * used. The Koin scope always comes from the activity itself.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): LoginViewModel = resolveViewModel(
        LoginViewModel::class,
        activity.viewModelStore,
        extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = activity.getKoinScope(),
        parameters = parameters
    )
}
