/*
 * Supplies Koin with a SearchaniseRepository by wrapping the SearchaniseRestInterface that the
 * resolving scope provides in a SearchaniseRepositoryImpl.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.data.remote.SearchaniseRestInterface
import com.bratelor.shopifymobileapp.data.repository.SearchaniseRepository
import com.bratelor.shopifymobileapp.data.repository.SearchaniseRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesRepositoryModuleClosure1x17 : (Scope, ParametersHolder) -> SearchaniseRepository {
    /**
     * Each call builds a new implementation; if the scope has no SearchaniseRestInterface
     * definition, Koin's get throws and the repository is not created.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SearchaniseRepository = SearchaniseRepositoryImpl(
        scope.get<SearchaniseRestInterface>()
    )
}
