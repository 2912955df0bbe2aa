/*
 * Registers the recharge manager and photo loader as Koin singletons; resolving the manager
 * requires RechargeRepository to be registered in a loaded module.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader
import com.bratelor.shopifymobileapp.ui.recharge.RechargeAppManager
import org.koin.core.module.Module

internal object KoinModulesManagerModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<RechargeAppManager>(definition = RechargeAppManagerDefinition)
        module.single<PhotoLoader>(definition = PhotoLoaderDefinition)
    }
}
