/*
 * Registers the product and rewards mappers as Koin singletons; neither definition resolves other
 * dependencies, so they need nothing else registered.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.data.mapper.ProductMapper
import com.bratelor.shopifymobileapp.data.mapper.RewardsMapper
import org.koin.core.module.Module

internal object KoinModulesMapperModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<ProductMapper>(definition = ProductMapperDefinition)
        module.single<RewardsMapper>(definition = RewardsMapperDefinition)
    }
}
