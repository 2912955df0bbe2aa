/*
 * Supplies Koin with a CloudSearchRepository by wrapping the CloudSearchRestInterface that the
 * resolving scope provides in a CloudSearchRepositoryImpl.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.data.remote.CloudSearchRestInterface
import com.bratelor.shopifymobileapp.data.repository.CloudSearchRepository
import com.bratelor.shopifymobileapp.data.repository.CloudSearchRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesRepositoryModuleClosure1x16 : (Scope, ParametersHolder) -> CloudSearchRepository {
    /**
     * The interface is resolved from the same scope that asked for the repository; a missing
     * definition makes get throw before the constructor runs.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CloudSearchRepository = CloudSearchRepositoryImpl(
        scope.get<CloudSearchRestInterface>()
    )
}
