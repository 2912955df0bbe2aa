/*
 * Store-credit contract with two calls, each emitting its result through a Flow of Action.
 */
package com.bratelor.shopifymobileapp.data.repository;

import kotlinx.coroutines.flow.Flow;

import com.bratelor.shopifymobileapp.data.models.creditYards.CreditYardsBody;
import com.bratelor.shopifymobileapp.data.models.creditYards.CreditYardsCheckoutBody;
import com.bratelor.shopifymobileapp.data.models.creditYards.CreditYardsCheckoutResponse;
import com.bratelor.shopifymobileapp.repository.service.Action;

public interface CreditYardsRepository {

    /**
     * The customer result is typed only as Object, so callers must cast or inspect whatever
     * arrives.
     */
    Flow<Action<Object>> getStoreCreditCustomer(
            CreditYardsBody requestBody
    );

    Flow<Action<CreditYardsCheckoutResponse>> createStoreCreditCheckout(
            CreditYardsCheckoutBody requestBody
    );
}
