/*
 * One check that takes a store URL and emits an Action-wrapped ApiStatus through a Flow.
 */
package com.bratelor.shopifymobileapp.data.repository;

import kotlinx.coroutines.flow.Flow;

import com.bratelor.shopifymobileapp.repository.models.responseModel.ApiStatus;
import com.bratelor.shopifymobileapp.repository.service.Action;

public interface ReturnPrimeRepository {

    Flow<Action<ApiStatus>> isAppAuthentic(String storeUrl);
}
