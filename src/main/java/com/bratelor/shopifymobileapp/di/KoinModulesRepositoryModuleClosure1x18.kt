package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.data.remote.BoostRestInterface
import com.bratelor.shopifymobileapp.data.repository.BoostRepository
import com.bratelor.shopifymobileapp.data.repository.BoostRepositoryImpl
import rc.ParametersHolder
import uc.Scope

internal object KoinModulesRepositoryModuleClosure1x18 : (Scope, ParametersHolder) -> BoostRepository {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): BoostRepository = BoostRepositoryImpl(
        scope.get<BoostRestInterface>()
    )
}
