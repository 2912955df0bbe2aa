/*
 * Holds a lazily created list of selling plan groups, which nothing here fills, and fetches a
 * product's inline Recharge plans. It does this by handing the product id, which may be null,
 * straight to RechargeRepository.
 */
package com.bratelor.shopifymobileapp.ui.recharge

import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargePlanResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSellingPlanGroup
import com.bratelor.shopifymobileapp.repository.repositories.RechargeRepository

class RechargeAppManager(private val rechargeRepository: RechargeRepository) {

    val sellingPlanGroups by lazy { arrayListOf<RechargeSellingPlanGroup>() }

     suspend fun getSellingPlansOfAProduct(productId: String?): RechargePlanResponse {
         return rechargeRepository.getInlineRechargePlansOfAProduct(productId)
     }
}
