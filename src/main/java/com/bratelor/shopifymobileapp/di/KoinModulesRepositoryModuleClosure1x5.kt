package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.repository.repositories.StampedIORepository
import com.bratelor.shopifymobileapp.repository.service.RestServiceProvider
import rc.ParametersHolder
import uc.Scope

internal object KoinModulesRepositoryModuleClosure1x5 :
    (Scope, ParametersHolder) -> StampedIORepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StampedIORepository =
        StampedIORepository(
            scope.get<RestServiceProvider>()
        )
}
