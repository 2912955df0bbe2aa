/*
 * Shows reward campaigns in a RecyclerView, each row inflated from ItemActiveCampaignBinding and
 * filled with title, description and an image loaded through a Koin-injected PhotoLoader. Tapping
 * a row passes that row's campaign to the caller's onItemSelected callback.
 */
package com.bratelor.shopifymobileapp.ui.rewards.howToEarn

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.data.models.rewards.RewardActiveCampaign
import com.bratelor.shopifymobileapp.databinding.ItemActiveCampaignBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ActiveCampaignsAdapter(
    private val campaigns: ArrayList<RewardActiveCampaign>,
    private val onItemSelected: (RewardActiveCampaign) -> Unit
) : RecyclerView.Adapter<ViewBindingHolder<ItemActiveCampaignBinding>>(), KoinComponent {

    /**
     * Resolved lazily from Koin on first use, which is the first bind.
     */
    private val photoLoader by inject<PhotoLoader>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewBindingHolder(
            ItemActiveCampaignBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewBindingHolder<ItemActiveCampaignBinding>, position: Int) {
        val data = campaigns[position]
        // A null title or description becomes empty text, so a recycled row never keeps an earlier
        // campaign's text.
        holder.binding.tvRewardType.text = data.title ?: ""
        holder.binding.tvDescription.text = data.description ?: ""
        photoLoader.loadImageUrl(data.image, holder.binding.imageCampaign)

        // Each bind replaces the recycled row's listener with one that captures this position's
        // campaign.
        holder.binding.root.setOnClickListener {
            onItemSelected(data)
        }
    }

    override fun getItemCount() = campaigns.size
}
