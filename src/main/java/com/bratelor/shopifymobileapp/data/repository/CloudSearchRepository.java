/*
 * Single-method contract that sends a CloudSearchRequestBody and emits the CloudSearchResponse,
 * wrapped in Action, through a Flow the caller collects.
 */
package com.bratelor.shopifymobileapp.data.repository;

import kotlinx.coroutines.flow.Flow;

import com.bratelor.shopifymobileapp.data.models.search.cloudSearch.CloudSearchRequestBody;
import com.bratelor.shopifymobileapp.data.models.search.cloudSearch.CloudSearchResponse;
import com.bratelor.shopifymobileapp.repository.service.Action;

public interface CloudSearchRepository {

    Flow<Action<CloudSearchResponse>> doCloudSearch(CloudSearchRequestBody cloudSearchRequestBody);
}
