/*
 * Combines several Growave response flows into one flow of active reward campaigns, rebuilt
 * whenever any source emits once every source has emitted. The type of each response's data
 * decides the outcome: a list is read as earning rules with one campaign per rule, and a referral
 * object becomes a single referral campaign. Campaigns from all responses are appended in the
 * order of the flows array, and the whole list goes to the collector.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.rewards.RewardActiveCampaign
import com.bratelor.shopifymobileapp.data.models.rewards.growave.EarningRuleAdditionalInfo
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveEarningRule
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveReferral
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class RewardsViewModelGetGrowaveCampaignsInvokeSuspendInlinedCombineClosure1x1(
    private val flows: Array<Flow<GrowaveResponse<*>?>>,
    private val viewModel: RewardsViewModel
) : Flow<List<RewardActiveCampaign>> {
    override suspend fun collect(collector: FlowCollector<List<RewardActiveCampaign>>) =
        combine(*flows) {
            val list = arrayListOf<RewardActiveCampaign>()
            // A null response, null data or data of any other type falls through the when and adds
            // no campaigns.
            it.forEach { item ->
                val campaigns = arrayListOf<RewardActiveCampaign>()
                // Earning rules arrive as a list, the referral program as a single object
                when (val response = item?.data) {
                    is ArrayList<*> -> (response as ArrayList<GrowaveEarningRule?>).forEach { earningRule ->
                        val earningRuleAdditionalInfo: EarningRuleAdditionalInfo? =
                            if (earningRule?.additionalInfo !is ArrayList<*>) BaseApplication.gson.fromJson(
                                earningRule?.additionalInfo.toString(),
                                object : TypeToken<EarningRuleAdditionalInfo>() {}.type
                            ) as EarningRuleAdditionalInfo? else null
                        // Rule details come from parsing additionalInfo's string form as JSON,
                        // unless additionalInfo is a list. A positive ySpent gives a spend-based
                        // subtitle: points 5, no rewardingType and ySpent 100 give "Earn 5 points
                        // for every " plus the formatted price of 100 plus " spend". Otherwise,
                        // create_account rules show their description and other rules read "Earn 5
                        // points".
                        val subtitleText =
                            if (earningRuleAdditionalInfo != null && (earningRuleAdditionalInfo.ySpent ?: 0) > 0) "Earn " + (earningRule?.points
                                ?: "") + " " + (earningRule?.rewardingType
                                ?: "points") + " for every " + viewModel.currencyUtils.getFormattedPrice(
                                (earningRuleAdditionalInfo.ySpent ?: 0).toString()
                            ) + " spend" else when (earningRule?.ruleType) {
                                "create_account" -> earningRule.description
                                else -> "Earn " + (earningRule?.points ?: "") + " " + (earningRule?.rewardingType
                                    ?: "points")
                            }

                        // The subtitle fills both the fifth and the last constructor argument, and
                        // the two arguments between them are left null.
                        campaigns.add(
                            RewardActiveCampaign(
                                earningRule?.ruleId,
                                earningRule?.ruleType,
                                earningRule?.points,
                                earningRule?.title,
                                subtitleText,
                                earningRule?.imageUrl,
                                null,
                                null,
                                subtitleText
                            )
                        )
                    }

                    is GrowaveReferral -> {
                        // The share text names the receiver's and the sender's reward titles, each
                        // empty when missing, and ends with the user's refer link.
                        val shareContentString = "Get reward for every friend who will buy with your link.\n\nThey get " + (response.receiver?.title
                            ?: "") + " and You get " + (response.sender?.title
                            ?: "") + " discount.\n\n Referral link\n" + response.user?.referLink
                        // The card shows only the opening sentence, and the full share text
                        // travels in growaveReferralContent.
                        campaigns.add(
                            RewardActiveCampaign(
                                id = null,
                                type = "type-referral",
                                points = response.user?.points,
                                title = "Referral Program",
                                subtitleText = "Get reward for every friend who will buy with your link.",
                                imageUrl = response.user?.photoUrl,
                                growaveReferralLink = response.user?.referLink,
                                growaveReferralContent = shareContentString
                            )
                        )
                    }
                }
                list.addAll(campaigns)
            }
            // The full, freshly built list is emitted on every combine pass, not only the entries
            // that changed.
            list
        }.collect(collector)
}
