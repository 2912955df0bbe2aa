/*
 * One search call that takes a map of query values and emits an Action-wrapped
 * SearchanizeItemResponse through a Flow.
 */
package com.bratelor.shopifymobileapp.data.repository;

import kotlinx.coroutines.flow.Flow;

import com.bratelor.shopifymobileapp.data.models.search.searchanise.SearchanizeItemResponse;
import com.bratelor.shopifymobileapp.repository.service.Action;

import java.util.HashMap;

public interface SearchaniseRepository {

    Flow<Action<SearchanizeItemResponse>> doSearchaniseSearch(
            HashMap<String, Object> queryHashMap
    );

}
