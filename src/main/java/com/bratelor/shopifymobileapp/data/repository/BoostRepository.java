/*
 * Two Boost lookups that each take a prebuilt URL and emit BoostSearchData wrapped in Action
 * through a Flow.
 */
package com.bratelor.shopifymobileapp.data.repository;

import kotlinx.coroutines.flow.Flow;

import com.bratelor.shopifymobileapp.data.models.search.boost.BoostSearchData;
import com.bratelor.shopifymobileapp.repository.service.Action;

public interface BoostRepository {

    Flow<Action<BoostSearchData>> callBoostProducts(
            String boostUrl
    );

    Flow<Action<BoostSearchData>> callBoostSearch(
            String boostUrl
    );
}
