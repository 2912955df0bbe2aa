/*
 * Binds InputFieldValidate to one InputFieldValidateImpl, so every consumer that asks for the
 * interface shares the same validator instance.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.ui.login.formValidation.InputFieldValidate
import com.bratelor.shopifymobileapp.ui.login.formValidation.InputFieldValidateImpl
import org.koin.core.module.Module

internal object KoinModulesValidationModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            single<InputFieldValidate> { InputFieldValidateImpl() }
        }
    }
}
