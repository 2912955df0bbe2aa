/*
 * Adds five singletons to the given Koin module: the database provider, the DAO provider and three
 * contracts. Koin builds each at most once per container, so the recently viewed and download
 * items contracts, which both resolve DaoProvider, share one DaoProvider instance.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.contracts.DownloadItemsContract
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract
import com.bratelor.shopifymobileapp.db.provider.DaoProvider
import com.bratelor.shopifymobileapp.db.provider.DatabaseProvider
import org.koin.core.module.Module

internal object KoinModulesDatabaseModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<DatabaseProvider>(definition = KoinModulesDatabaseModuleClosure1x1)
        module.single<DaoProvider>(definition = KoinModulesDatabaseModuleClosure1x2)
        module.single<CartContract>(definition = KoinModulesDatabaseModuleClosure1x3)
        module.single<RecentlyViewedProductsContract>(definition = RecentlyViewedProductsDefinition)
        module.single<DownloadItemsContract>(definition = DownloadItemsDefinition)
    }
}
