package com.bratelor.shopifymobileapp.ui.rewards.howToEarn

import com.bratelor.shopifymobileapp.data.models.rewards.RewardActiveCampaign

// Actions of the campaign dialog handed back to the screen that opened it
interface RewardCampaignListener {
    fun onShareReferralURL(url: String)
    /**
     * Receives the campaign for which the user submitted a birth date.
     */
    fun onSubmitBirthdate(campaign: RewardActiveCampaign)
}
