/*
 * Provides a single ApiErrorLogger, built on first request from the SharedPreferences and Gson
 * definitions that the graph resolves by type.
 */
package com.bratelor.shopifymobileapp.di

import android.content.SharedPreferences
import com.bratelor.shopifymobileapp.repository.service.ApiErrorLogger
import com.google.gson.Gson
import org.koin.core.module.Module

internal object KoinModulesRollbarModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            single<ApiErrorLogger> {
                ApiErrorLogger(get<SharedPreferences>(), get<Gson>())
            }
        }
    }
}
