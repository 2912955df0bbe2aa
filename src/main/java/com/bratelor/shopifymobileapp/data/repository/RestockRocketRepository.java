/*
 * One notify-me call that takes a variant id and a RestockRocketRequest and emits the unparsed
 * ResponseBody, wrapped in Action, through a Flow.
 */
package com.bratelor.shopifymobileapp.data.repository;

import kotlinx.coroutines.flow.Flow;

import com.bratelor.shopifymobileapp.data.models.restockRocket.RestockRocketRequest;
import com.bratelor.shopifymobileapp.repository.service.Action;

import okhttp3.ResponseBody;

public interface RestockRocketRepository {

    Flow<Action<ResponseBody>> callNotifyMe(
            String variantId,
            RestockRocketRequest value
    );
}
