package com.bratelor.shopifymobileapp.di

import android.content.SharedPreferences
import com.bratelor.shopifymobileapp.repository.repositories.EmailMarketingRepository
import com.bratelor.shopifymobileapp.repository.service.RestServiceProvider
import l7.JsonConverter
import rc.ParametersHolder
import uc.Scope

internal object KoinModulesRepositoryModuleClosure1x4 :
    (Scope, ParametersHolder) -> EmailMarketingRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EmailMarketingRepository =
        EmailMarketingRepository(
            scope.get<JsonConverter>(),
            scope.get<SharedPreferences>(),
            scope.get<RestServiceProvider>()
        )
}
