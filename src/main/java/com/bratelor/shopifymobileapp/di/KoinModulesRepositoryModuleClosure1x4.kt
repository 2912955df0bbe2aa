/*
 * Gives Koin an EmailMarketingRepository that combines a Gson instance, SharedPreferences and the
 * shared RestServiceProvider, all taken from the resolving scope.
 */
package com.bratelor.shopifymobileapp.di

import android.content.SharedPreferences
import com.bratelor.shopifymobileapp.repository.repositories.EmailMarketingRepository
import com.bratelor.shopifymobileapp.repository.service.RestServiceProvider
import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesRepositoryModuleClosure1x4 :
    (Scope, ParametersHolder) -> EmailMarketingRepository {
    /**
     * Dependencies resolve left to right in constructor order, so a missing Gson definition throws
     * before SharedPreferences or RestServiceProvider are requested; swapping positions would
     * break the constructor call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): EmailMarketingRepository =
        EmailMarketingRepository(
            scope.get<Gson>(),
            scope.get<SharedPreferences>(),
            scope.get<RestServiceProvider>()
        )
}
