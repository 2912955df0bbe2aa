/*
 * One sizing-chart lookup taking a map of query values and emitting an Action-wrapped
 * KiwiSizingResponse through a Flow.
 */
package com.bratelor.shopifymobileapp.data.repository;

import kotlinx.coroutines.flow.Flow;

import com.bratelor.shopifymobileapp.data.models.kiwi.KiwiSizingResponse;
import com.bratelor.shopifymobileapp.repository.service.Action;

import java.util.HashMap;

public interface KiwiRepository {
    Flow<Action<KiwiSizingResponse>> getSizingChart(
            HashMap<String, Object> queryMap
    );
}
