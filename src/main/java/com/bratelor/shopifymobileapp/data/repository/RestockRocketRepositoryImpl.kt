/*
 * Sends a notify-me request for a shop domain as a Flow. The domain, which may be null, and the
 * request body go to the REST interface. safeApiCall2 then turns the raw ResponseBody call into
 * the one Action that is emitted.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.restockRocket.RestockRocketRequest
import com.bratelor.shopifymobileapp.data.remote.RestockRocketRestInterface
import com.bratelor.shopifymobileapp.repository.service.Action
import com.bratelor.shopifymobileapp.repository.service.BaseApiResponse

import okhttp3.ResponseBody

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RestockRocketRepositoryImpl constructor(private val apiService: RestockRocketRestInterface) :
    BaseApiResponse(), RestockRocketRepository {

    /**
     * Calling this method sends nothing. The request goes out each time the returned flow is
     * collected, so collecting it twice sends two requests.
     */
    override fun callNotifyMe(
        domain: String?, request: RestockRocketRequest
    ): Flow<Action<ResponseBody>> =
        flow {
            emit(
                safeApiCall2 {
                    // The first two parameters keep their default values.
                    apiService.callNotifyMe(
                        shopDomain = domain,
                        request = request)
                },
            )
        }
}
