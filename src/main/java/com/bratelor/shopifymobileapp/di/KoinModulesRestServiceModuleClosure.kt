/*
 * Registers one RestServiceProvider per Koin container, built lazily from the application context
 * that androidContext() supplies.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.repository.service.RestServiceProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

internal object KoinModulesRestServiceModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            single {
                RestServiceProvider(androidContext())
            }
        }
    }
}
