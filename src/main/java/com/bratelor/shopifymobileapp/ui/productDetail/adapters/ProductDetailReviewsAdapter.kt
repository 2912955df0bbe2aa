/*
 * Binds a horizontal strip of product reviews into one shared card layout, taking data from
 * whichever review source the injected ReviewAppState represents. The item count and each bind
 * switch on the state's concrete type, so both must list the same four cases. Each setup method
 * casts the list element to that source's model and fills the same card views. Only HulkReviews
 * rows show media thumbnails, and those taps go back to the caller through onHulkReviewMediaClick
 * with the media index, row position and tapped view.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.dp
import com.bratelor.shopifymobileapp.commons.extensions.setMargins
import com.bratelor.shopifymobileapp.commons.extensions.withoutHtmlTags
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.reviews.HulkReviewState
import com.bratelor.shopifymobileapp.data.models.reviews.JudgeMeState
import com.bratelor.shopifymobileapp.data.models.reviews.ReviewAppState
import com.bratelor.shopifymobileapp.data.models.reviews.StampedIOState
import com.bratelor.shopifymobileapp.data.models.reviews.YotPoState
import com.bratelor.shopifymobileapp.data.models.reviews.yotpo.YotPoReview
import com.bratelor.shopifymobileapp.databinding.ItemProductDetailReviewLargeBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviews
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReview
import com.bratelor.shopifymobileapp.repository.models.responseModel.SIOResult
import com.bratelor.shopifymobileapp.repository.models.responseModel.SIOReview

class ProductDetailReviewsAdapter(
        private var context: Context,
        private var reviewAppState: ReviewAppState,
        private var onHulkReviewMediaClick: (Int, Int, View) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once when the adapter is built, so later changes to the display settings take effect
     * only in a new adapter. Missing settings count as false.
     */
    private val displayName = BaseApplication.hulkReviewDisplaySettings?.displaySettings?.name?:false
    private val displayVerify =  BaseApplication.hulkReviewDisplaySettings?.isVerifiedEnabled?:false

    /**
     * Any state other than the four listed yields 0 rows, which also keeps the binder's when from
     * needing an else branch.
     */
    override fun getItemCount(): Int = when (reviewAppState) {
        is YotPoState -> (reviewAppState as YotPoState).reviews.size
        is JudgeMeState -> (reviewAppState as JudgeMeState).reviews.size
        is StampedIOState -> (reviewAppState as StampedIOState).reviews.size
        is HulkReviewState -> (reviewAppState as HulkReviewState).reviews.size
        else -> 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this binding type.
        with(holder as ViewBindingHolder<ItemProductDetailReviewLargeBinding>) {
            when (reviewAppState) {
                is YotPoState -> setupYotPoReview(binding, (reviewAppState as YotPoState).reviews[position] as YotPoReview)
                is JudgeMeState -> setupJudgeMeReview(binding, (reviewAppState as JudgeMeState).reviews[position] as JudgeMeReview)
                is StampedIOState -> {
                    // Each SIOResult wraps the review, which may be null, so the setup method
                    // takes a nullable SIOReview.
                    setupStampedIOReview(binding, ((reviewAppState as StampedIOState).reviews[position] as SIOResult).review)
                }
                is HulkReviewState -> setupHulkReview(binding, (reviewAppState as HulkReviewState).reviews[position] as HulkReviews, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemProductDetailReviewLargeBinding> {
        val binding = ItemProductDetailReviewLargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each card is three quarters of the parent's inner width, so the next card peeks in. For
        // example, a width of 1080 with 24 padding on each side gives (1080 - 48) * 0.75 = 774.
        val itemWidth = ((parent.measuredWidth - parent.paddingStart - parent.paddingEnd) * 0.75).toInt()
        binding.root.layoutParams.width = itemWidth
        binding.cardView.setMargins(3.dp, 5.dp, 3.dp, 5.dp)
        return ViewBindingHolder(binding)
    }

    private fun setupHulkReview(binding: ItemProductDetailReviewLargeBinding, reviews: HulkReviews, position: Int) {
        // The fractional-seconds and Z suffix is cut off so the remaining text matches the parse
        // pattern. A missing date leaves the date view untouched.
        reviews.createdAt?.let { date ->
            binding.tvDate.text = Utils.getDateGivenFormatToRequireFormat(
                    date.replace(".000000Z", ""),
                    "yyyy-MM-dd'T'hh:mm:ss"
            )
        }
        if(displayVerify && reviews.verified){
            binding.ivCertifiedBuyer.beVisible()
        }else{
            binding.ivCertifiedBuyer.beGone()
        }
        // When names are hidden, the verified badge is hidden too, even if the review is verified.
        if(displayName) {
            reviews.author?.let { binding.tvName.text = it }
        }else {
            binding.tvName.text = context.getString(R.string.anonymous)
            binding.ivCertifiedBuyer.beGone()
        }
        binding.tvRating.text = reviews.rating.toString()
        reviews.title?.let {
            binding.tvTitle.text = it
        }
        // Rows are recycled, so every branch sets visibility explicitly. A null or empty body
        // hides the description rather than leaving an old one showing.
        reviews.body?.let {
            if (it.isNotEmpty()) {
                binding.tvDescription.text = it.withoutHtmlTags
                binding.tvDescription.beVisible()
            } else {
                binding.tvDescription.beGone()
            }
        } ?: run { binding.tvDescription.beGone() }

        reviews.media?.let {
            if (it.isNotEmpty()) {
                // A new image adapter is made on every bind. Its click callback captures this
                // row's position, so the caller learns both which media item and which review was
                // tapped.
                binding.rvReviewImages.adapter = ReviewImagesAdapter(context, it) { mediaIndex, view ->
                    onHulkReviewMediaClick(mediaIndex, position, view)
                }
                binding.rvReviewImages.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.rvReviewImages.beVisible()
            } else {
                binding.rvReviewImages.beGone()
            }
        } ?: run { binding.rvReviewImages.beGone() }
    }

    private fun setupJudgeMeReview(
            binding: ItemProductDetailReviewLargeBinding,
            review: JudgeMeReview
    ) {
        // These reviews carry no media here. Hiding the strip also clears one left visible by a
        // recycled Hulk row. The same applies to the other two setup methods.
        binding.rvReviewImages.beGone()
        binding.tvRating.text = review.rating.toString()
        binding.tvTitle.text = review.title ?: ""
        // A null body sets the text to null, which clears the view instead of keeping a recycled
        // row's text.
        binding.tvDescription.text = review.body?.withoutHtmlTags
        binding.tvName.text = review.reviewer?.name ?: ""
        review.createdAt?.let { date ->
            binding.tvDate.text = Utils.getDateGivenFormatToRequireFormat(
                    date,
                    "yyyy-MM-dd'T'HH:mm:ss+SS:SS"
            )
        }
    }

    private fun setupStampedIOReview(
            binding: ItemProductDetailReviewLargeBinding,
            review: SIOReview?
    ) {
        binding.rvReviewImages.beGone()
        binding.tvRating.text = review?.rating.toString()
        binding.tvTitle.text = review?.title ?: ""
        binding.tvDescription.text = review?.body?.withoutHtmlTags
        binding.tvName.text = review?.author ?: ""
        // Same suffix-stripping as the Hulk path, but for a three-digit fraction.
        review?.dateCreated?.let {
            binding.tvDate.text = Utils.getDateGivenFormatToRequireFormat(
                    it.replace(".000Z", ""),
                    "yyyy-MM-dd'T'HH:mm:ss"
            )
        }
    }

    private fun setupYotPoReview(
            binding: ItemProductDetailReviewLargeBinding,
            review: YotPoReview
    ) {
        binding.rvReviewImages.beGone()
        binding.tvRating.text = review.score.toString()
        binding.tvTitle.text = review.title ?: ""
        binding.tvDescription.text = review.content?.withoutHtmlTags
        binding.tvName.text = review.user?.displayName ?: ""
        // Same suffix-stripping as the StampedIO path, followed by the same parse pattern as the
        // Hulk path.
        review.createdAt?.let { date ->
            binding.tvDate.text = Utils.getDateGivenFormatToRequireFormat(
                    date.replace(".000Z", ""),
                    "yyyy-MM-dd'T'hh:mm:ss"
            )
        }
    }
}
