/*
 * Binds a list of product reviews from one of four review providers into a single large review row
 * layout. getItemCount and onBindViewHolder both switch on the concrete ReviewAppState subtype,
 * and each setup method fills the same binding fields from that provider's own model. The Hulk
 * path also reads app-wide display settings, cached lazily once per adapter, to drive the
 * helpful-vote controls, custom blocks, the verified badge and media. Helpful, not-helpful and
 * media taps go back to the caller through constructor lambdas that carry the row position, and
 * updateHulkReviews swaps the list and redraws every row.
 */
package com.bratelor.shopifymobileapp.ui.reviews.adapters

import android.view.View
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getWithoutHtmlTags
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
import com.bratelor.shopifymobileapp.repository.models.responseModel.SIOReview
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.HulkReviewsCustomBlocksAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ReviewImagesAdapter

/**
 * The reviewAppState subtype is fixed at construction and decides which setup method every row
 * uses. The two helpful callbacks default to no-ops, while the media callback must always be
 * supplied.
 */
class BottomSheetReviewsAdapter(
    private val context: Context,
    private val reviewAppState: ReviewAppState,
    private val tvHelpful: (position: Int) -> Unit = {},
    private val tvNotHelpful: (position: Int) -> Unit = {},
    private val onHulkReviewMediaClick: (mediaPosition: Int, reviewPosition: Int) -> Unit
) : RecyclerView.Adapter<ViewBindingHolder<ItemProductDetailReviewLargeBinding>>() {

    // Any state other than the four handled subtypes yields zero rows, so onBindViewHolder is
    // never called for an unmatched state.
    override fun getItemCount(): Int {
        return when (reviewAppState) {
            is YotPoState -> reviewAppState.reviews.size
            is JudgeMeState -> reviewAppState.reviews.size
            is StampedIOState -> reviewAppState.reviews.size
            is HulkReviewState -> reviewAppState.reviews.size
            else -> 0
        }
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemProductDetailReviewLargeBinding>, position: Int
    ) {
        // Reset on every bind so the full review text shows, whatever line limit a recycled view
        // carried.
        holder.binding.tvDescription.maxLines = Int.MAX_VALUE
        // The listeners capture the position at bind time, and the callbacks receive that index
        // into the current review list.
        holder.binding.tvHelpful.setOnClickListener { tvHelpful(position) }
        holder.binding.tvNotHelpful.setOnClickListener { tvNotHelpful(position) }
        // StampedIO rows pass the nested review object, which may be null. Hulk rows also pass the
        // position so media taps can report which review they belong to.
        when (reviewAppState) {
            is YotPoState -> setupYotPoReview(
                holder.binding, reviewAppState.reviews[position]
            )

            is JudgeMeState -> setupJudgeMeReview(
                holder.binding, reviewAppState.reviews[position]
            )

            is StampedIOState -> setupStampedIOReview(
                holder.binding, reviewAppState.reviews[position].review
            )

            is HulkReviewState -> setupHulkReview(
                holder.binding, reviewAppState.reviews[position], position
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewBindingHolder<ItemProductDetailReviewLargeBinding> = ViewBindingHolder(
        ItemProductDetailReviewLargeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    // Hides the image list, formats the score into the rating string, strips HTML from the
    // content, and shows empty text for a missing title or user name.
    private fun setupYotPoReview(
        binding: ItemProductDetailReviewLargeBinding, review: YotPoReview
    ) {
        binding.rvReviewImages.beGone()
        binding.tvRating.text = context.getString(
            R.string.text_review_average, review.score.toString()
        )
        binding.tvTitle.text = review.title ?: ""
        binding.tvDescription.text = review.content?.getWithoutHtmlTags()
        binding.tvName.text = review.user?.displayName ?: ""
        // The ".000Z" suffix is removed before parsing, so a value ending in T10:15:30.000Z
        // becomes one ending in T10:15:30 to match the pattern. When createdAt is null, tvDate
        // keeps whatever text it already had.
        review.createdAt?.let { createdAt ->
            val date = Utils.getDateGivenFormatToRequireFormat(
                createdAt.replace(
                    ".000Z", ""
                ), "yyyy-MM-dd'T'hh:mm:ss"
            )
            binding.tvDate.text = date
        }
    }

    // Fills the same fields as the YotPo path from rating, body and reviewer name. The timestamp
    // is passed to the parser unchanged, with no suffix stripped.
    private fun setupJudgeMeReview(
        binding: ItemProductDetailReviewLargeBinding, review: JudgeMeReview
    ) {
        binding.rvReviewImages.beGone()
        binding.tvRating.text = context.getString(
            R.string.text_review_average, review.rating.toString()
        )
        binding.tvTitle.text = review.title ?: ""
        binding.tvDescription.text = review.body?.getWithoutHtmlTags()
        binding.tvName.text = review.reviewer?.name ?: ""
        review.createdAt?.let { createdAt ->
            val date = Utils.getDateGivenFormatToRequireFormat(
                createdAt, "yyyy-MM-dd'T'HH:mm:ss+SS:SS"
            )
            binding.tvDate.text = date
        }
    }

    // Accepts a null review. In that case the rating falls back to "5", the title and name become
    // empty, the description becomes null, and the date is left untouched.
    private fun setupStampedIOReview(
        binding: ItemProductDetailReviewLargeBinding, review: SIOReview?
    ) {
        binding.rvReviewImages.beGone()
        binding.tvRating.text = context.getString(
            R.string.text_review_average, review?.rating ?: "5"
        )
        binding.tvTitle.text = review?.title ?: ""
        binding.tvDescription.text = review?.body?.getWithoutHtmlTags()
        binding.tvName.text = review?.author ?: ""
        review?.let { sioReview ->
            sioReview.dateCreated?.let { dateCreated ->
                val date = Utils.getDateGivenFormatToRequireFormat(
                    dateCreated.replace(
                        ".000Z", ""
                    ), "yyyy-MM-dd'T'HH:mm:ss"
                )
                binding.tvDate.text = date
            }
        }
    }

    // Evaluated once, on the first Hulk bind, and true only when both the success label and the
    // vote icons are enabled. Missing settings count as false, and later changes to the settings
    // are not seen by this adapter.
    private val displayHelpfulViews: Boolean by lazy {
        BaseApplication.hulkReviewDisplaySettings?.generalSection?.showSuccessLabel == true && BaseApplication.hulkReviewDisplaySettings?.generalSection?.showUpvoteDownvoteIcons == true
    }
    // Evaluated once per adapter, and false when the settings are absent.
    private val displayName: Boolean by lazy {
        BaseApplication.hulkReviewDisplaySettings?.generalSection?.displayName == true
    }
    private val displayVerify: Boolean by lazy {
        BaseApplication.hulkReviewDisplaySettings?.generalSection?.showVerifiedBuyer == true
    }

    // Fills a row from a Hulk review and the display settings. Each optional section, such as the
    // vote controls, custom blocks, badge, description and media, is explicitly shown or hidden so
    // a recycled row never keeps the previous review's visibility.
    @SuppressLint("SetTextI18n")
    private fun setupHulkReview(
        binding: ItemProductDetailReviewLargeBinding, reviews: HulkReviews, position: Int
    ) {
        if (displayHelpfulViews) {
            binding.labelSuccess.beVisible()
            binding.tvHelpful.beVisible()
            binding.tvNotHelpful.beVisible()
            // Uses the configured label text, or a fixed English prompt when none is set.
            binding.labelSuccess.text = BaseApplication.hulkReviewDisplaySettings?.language?.reviewsList?.isHelpfulLabel
                ?: "Was this review helpful?"
            // The shared fields are reset to the outline icons on every bind before any choice is
            // made. The customer's own vote then swaps in the filled icon for that side only: true
            // selects up, false selects down, and null leaves both outlined.
            upvoteImage = imageUpvote
            downVoteImage = imageDownVote

            if (reviews.helpfuls?.customerResponse == true) {
                upvoteImage = imageUpvoteSelected
            } else if (reviews.helpfuls?.customerResponse == false) {
                downVoteImage = imageDownVoteSelected
            }
            // Bounds must be set because setCompoundDrawables, unlike its WithIntrinsicBounds
            // variant, draws using the drawable's existing bounds, here 60 by 60 pixels. The same
            // drawable instances are shared by every row.
            upvoteImage?.setBounds(0, 0, 60, 60)
            downVoteImage?.setBounds(0, 0, 60, 60)
            binding.tvHelpful.setCompoundDrawables(upvoteImage, null, null, null)
            binding.tvNotHelpful.setCompoundDrawables(downVoteImage, null, null, null)
            // A missing count shows as empty text rather than "0".
            binding.tvHelpful.text = reviews.helpfuls?.positive?.toString() ?: ""
            binding.tvNotHelpful.text = reviews.helpfuls?.negative?.toString() ?: ""
        } else {
            binding.labelSuccess.beGone()
            binding.tvHelpful.beGone()
            binding.tvNotHelpful.beGone()
        }
        // A new inner adapter and layout manager are created on every bind of a row that has
        // custom fields.
        if (!reviews.customFields.isNullOrEmpty()) {
            binding.rvCustomBlocks.beVisible()
            val adapter = HulkReviewsCustomBlocksAdapter(reviews.customFields!!)
            binding.rvCustomBlocks.adapter = adapter
            binding.rvCustomBlocks.layoutManager = LinearLayoutManager(context)
        } else {
            binding.rvCustomBlocks.beGone()
        }
        // Hulk timestamps carry six fractional digits, so ".000000Z" is stripped here instead of
        // ".000Z".
        reviews.createdAt?.let { createdAt ->
            val date = Utils.getDateGivenFormatToRequireFormat(
                createdAt.replace(
                    ".000000Z", ""
                ), "yyyy-MM-dd'T'hh:mm:ss"
            )
            binding.tvDate.text = date
        }

        // The badge needs both the setting and the review's own verified flag.
        if (displayVerify && reviews.verified) {
            binding.ivCertifiedBuyer.beVisible()
        } else {
            binding.ivCertifiedBuyer.beGone()
        }

        // When names are shown but the author is null, tvName keeps its previous text. When names
        // are hidden, the badge is hidden as well, overriding the check above.
        if (displayName) {
            reviews.author?.let {
                binding.tvName.text = it
            }
        } else {
            binding.tvName.text = context.getString(R.string.anonymous)
            binding.ivCertifiedBuyer.beGone()
        }

        binding.tvRating.text = context.getString(
            R.string.text_review_average, reviews.rating.toString()
        )
        // A null title leaves tvTitle unchanged.
        reviews.title?.let { title ->
            binding.tvTitle.text = title
        }
        // A null or empty body hides the description. Otherwise the body is shown with its HTML
        // tags stripped.
        reviews.body?.let { hulkReviewBody ->
            if (hulkReviewBody.isNotEmpty()) {
                binding.tvDescription.beVisible()
                binding.tvDescription.text = hulkReviewBody.getWithoutHtmlTags()
            } else {
                binding.tvDescription.beGone()
            }
        } ?: binding.tvDescription.beGone()

        val media = reviews.media
        if (media.isNullOrEmpty()) {
            binding.rvReviewImages.beGone()
        } else {
            // The image adapter's index is the media position within this review. It is paired
            // with the row position for the callback, and the adapter's second argument is
            // ignored.
            binding.rvReviewImages.adapter = ReviewImagesAdapter(context, media) { index, _ ->
                onHulkReviewMediaClick(index, position)
            }
            binding.rvReviewImages.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            binding.rvReviewImages.beVisible()
        }
    }

    // Scratch fields shared by all Hulk binds. They hold only the icon choice for the row
    // currently being bound.
    private var upvoteImage: Drawable? = null
    private var downVoteImage: Drawable? = null
    // Each drawable is loaded once per adapter and then reused for every row.
    private val imageUpvote by lazy {
        ContextCompat.getDrawable(context, com.bratelor.shopifymobileapp.R.drawable.ic_thumb_up_outline)
    }
    private val imageUpvoteSelected by lazy {
        ContextCompat.getDrawable(context, com.bratelor.shopifymobileapp.R.drawable.ic_thumb_up_fill)
    }
    private val imageDownVote by lazy {
        ContextCompat.getDrawable(context, com.bratelor.shopifymobileapp.R.drawable.ic_unlike_outline)
    }
    private val imageDownVoteSelected by lazy {
        ContextCompat.getDrawable(context, com.bratelor.shopifymobileapp.R.drawable.ic_unlike_fill)
    }

    // Only valid when the adapter was built with a HulkReviewState, and any other state throws
    // ClassCastException. The list is written into the constructor's state object, and all rows
    // are redrawn because no diff is computed.
    @SuppressLint("NotifyDataSetChanged")
    fun updateHulkReviews(list: ArrayList<HulkReviews>) {
        (reviewAppState as HulkReviewState).reviews = list
        notifyDataSetChanged()
    }

    // Static entry points that forward to the adapter's callbacks by position. The view parameter
    // is not used.
    companion object {
        @JvmStatic
        fun onNotHelpfulClicked(adapter: BottomSheetReviewsAdapter, position: Int, view: View) = adapter.tvNotHelpful(position)

        @JvmStatic
        fun onHelpfulClicked(adapter: BottomSheetReviewsAdapter, position: Int, view: View) = adapter.tvHelpful(position)
    }
}
