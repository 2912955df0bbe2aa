/*
 * Acts as a no-argument factory for LoginViewModel. It gathers the activity's ViewModelStore,
 * creation extras and Koin scope, then passes them with the optional qualifier and parameters to
 * Koin's resolveViewModel.
 */
package com.bratelor.shopifymobileapp.ui.login.otpLogin

import org.koin.core.annotation.KoinInternalApi

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.bratelor.shopifymobileapp.ui.login.LoginViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [LoginViewModel] for the activity through its Koin scope.
 */
@OptIn(KoinInternalApi::class)
class OTPLoginActivitySpecialInlinedViewModelDefaultClosure(
	private val activity: ComponentActivity,
	private val qualifier: Qualifier?,
	private val extrasProducer: (() -> CreationExtras)?,
	private val parameters: (() -> ParametersHolder)?
) : Function0<LoginViewModel> {
	override fun invoke(): LoginViewModel {
		// Resolving against the activity's own store ties the view model's lifetime to that
		// activity.
		val store = activity.viewModelStore
		// If no extras producer is given, the activity's default creation extras are used instead.
		val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
		val scope = activity.getKoinScope()
		// A null qualifier or null parameters are passed through as they are.
		val instance: LoginViewModel =
			resolveViewModel(
				LoginViewModel::class,
				store,
				extras = extras,
				qualifier = qualifier,
				scope = scope,
				parameters = parameters
			)
		return instance
	}
}
