/*
 * Exposes four OTP login network calls as flows. Each method puts one request body into a cold
 * flow that, when collected, runs the matching apiService call through the inherited safeApiCall
 * and emits its single Resource. The methods share only apiService.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.OtpLoginResponse
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.SendOtpLoginRequestBody
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.UpdateCustomerDetailsRequestBody
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.VerifyOtpLoginRequestBody
import com.bratelor.shopifymobileapp.data.remote.SimplyOtpLoginRestInterface
import com.bratelor.shopifymobileapp.repository.service.BaseApiResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SimplyOtpLoginRepositoryImpl(
    private val apiService: SimplyOtpLoginRestInterface
) : BaseApiResponse(), SimplyOtpLoginRepository {

    override suspend fun resendOTP(body: SendOtpLoginRequestBody): Flow<Resource<OtpLoginResponse>> {
        // Nothing is sent when this returns. Each collection fires a new request, so collecting
        // twice sends two. flowOn(Dispatchers.IO) runs this block, including the network call, on
        // the IO dispatcher, while the collector keeps its own context.
        return flow {
            emit(safeApiCall { apiService.resendOTP(request = body) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same single-emission flow as resendOTP, built from the same body type.
     */
    override suspend fun sendOTP(body: SendOtpLoginRequestBody): Flow<Resource<OtpLoginResponse>> {
        return flow {
            emit(safeApiCall { apiService.sendOTP(request = body) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits one Resource, like the OTP calls.
     */
    override suspend fun updateCustomerDetails(body: UpdateCustomerDetailsRequestBody): Flow<Resource<OtpLoginResponse>> {
        return flow {
            emit(safeApiCall { apiService.updateCustomerDetails(request = body) })
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun verifyOTP(body: VerifyOtpLoginRequestBody): Flow<Resource<OtpLoginResponse>> {
        return flow {
            emit(safeApiCall { apiService.verifyOTP(request = body) })
        }.flowOn(Dispatchers.IO)
    }
}
