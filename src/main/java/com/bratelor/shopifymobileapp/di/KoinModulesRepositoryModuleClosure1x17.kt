package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.data.remote.SearchaniseRestInterface
import com.bratelor.shopifymobileapp.data.repository.SearchaniseRepository
import com.bratelor.shopifymobileapp.data.repository.SearchaniseRepositoryImpl
import rc.ParametersHolder
import uc.Scope

internal object KoinModulesRepositoryModuleClosure1x17 : (Scope, ParametersHolder) -> SearchaniseRepository {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SearchaniseRepository = SearchaniseRepositoryImpl(
        scope.get<SearchaniseRestInterface>()
    )
}
