/*
 * Supplies Koin with a ReturnPrimeRepository by wrapping the ReturnPrimeRestInterface that the
 * resolving scope provides in a ReturnPrimeRepositoryImpl.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.data.remote.ReturnPrimeRestInterface
import com.bratelor.shopifymobileapp.data.repository.ReturnPrimeRepository
import com.bratelor.shopifymobileapp.data.repository.ReturnPrimeRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesRepositoryModuleClosure1x24 : (Scope, ParametersHolder) -> ReturnPrimeRepository {
    /**
     * Each call builds a new implementation; if the scope has no ReturnPrimeRestInterface
     * definition, Koin's get throws and nothing is constructed.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ReturnPrimeRepository = ReturnPrimeRepositoryImpl(
        scope.get<ReturnPrimeRestInterface>()
    )
}
