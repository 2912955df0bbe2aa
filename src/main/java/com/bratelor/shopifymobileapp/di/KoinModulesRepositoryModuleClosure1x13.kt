/*
 * Koin definition that builds the OTP login repository implementation from the
 * SimplyOtpLoginRestInterface resolved in the requesting scope, returned as the interface type.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.data.remote.SimplyOtpLoginRestInterface
import com.bratelor.shopifymobileapp.data.repository.SimplyOtpLoginRepository
import com.bratelor.shopifymobileapp.data.repository.SimplyOtpLoginRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesRepositoryModuleClosure1x13 : (Scope, ParametersHolder) -> SimplyOtpLoginRepository {
    /**
     * The parameters holder is unused; only the REST interface feeds the constructor.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SimplyOtpLoginRepository =
        SimplyOtpLoginRepositoryImpl(scope.get<SimplyOtpLoginRestInterface>())
}
