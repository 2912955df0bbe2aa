package com.bratelor.shopifymobileapp.ui.login

import a4.j_2
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Resolves the LoginViewModel for the activity's view model store
class LoginActivitySpecialInlinedViewModelDefaultClosure(
    private val activity: ComponentActivity,
    qualifier: sc.a_2?,
    extrasProducer: Function0<CreationExtras>?,
    parameters: Function0<Any>?,
) : Function0<LoginViewModel> {
    private val qualifier: sc.a_2?

    private val extrasProducer: Function0<CreationExtras>?

    private val parameters: Function0<Any>?

    init {
        this.qualifier = qualifier
        this.extrasProducer = extrasProducer
        this.parameters = parameters
    }

    override fun invoke(): LoginViewModel {
        val viewModelStore = this.activity.viewModelStore
        val extras = this.extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
        val scope = j_2.d(activity)
        return fc.a_2.a(
            LoginViewModel::class,
            viewModelStore,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
