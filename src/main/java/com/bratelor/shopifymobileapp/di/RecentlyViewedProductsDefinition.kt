/*
 * Koin definition that builds the recently viewed products contract from the DaoProvider resolved
 * in the requesting scope; parameters are ignored.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract
import com.bratelor.shopifymobileapp.db.provider.DaoProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RecentlyViewedProductsDefinition = { scope: Scope, _: ParametersHolder -> RecentlyViewedProductsContract(scope.get<DaoProvider>()) }
