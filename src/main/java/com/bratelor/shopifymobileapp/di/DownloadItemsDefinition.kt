/*
 * Koin definition that builds the download items contract from the DaoProvider resolved in the
 * requesting scope, ignoring any parameters.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.db.contracts.DownloadItemsContract
import com.bratelor.shopifymobileapp.db.provider.DaoProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val DownloadItemsDefinition = { scope: Scope, _: ParametersHolder -> DownloadItemsContract(scope.get<DaoProvider>())  }
