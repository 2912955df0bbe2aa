/*
 * Registers UtilLiveData as a Koin singleton, so every class resolving it shares one instance.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.ui.commons.UtilLiveData
import org.koin.core.module.Module

internal object KoinModulesFragmentsClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<UtilLiveData>(definition = UtilLiveDataDefinition)
    }
}
