/*
 * Shows a list of HulkAppsQuestions as question rows in a RecyclerView: the question, the answer,
 * the date, the asker's name, a verified badge and helpful vote counts. Display settings are read
 * once from BaseApplication when the adapter is built, and they decide which of these parts
 * appear. A tap on a vote passes the row position to one of the two constructor callbacks. The
 * adapter itself never changes the list or the counts, so the caller must update the data and
 * notify the adapter before new icons or counts show.
 */
package com.bratelor.shopifymobileapp.ui.reviews.adapters

import android.view.View
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.viewVisibility
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ItemProductDetailQuestionLargeBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestions

class BottomSheetQuestionsAdapter(
    private var context: Context,
    private var hulkQuestions: ArrayList<HulkAppsQuestions>,
    private var onUpvoteQuestion: (position: Int) -> Unit = {},
    private var onDownVoteQuestion: (position: Int) -> Unit = {}
) :
    RecyclerView.Adapter<ViewBindingHolder<ItemProductDetailQuestionLargeBinding>>() {

    // Scratch fields shared by every bind, reset at the start of each helpful-section bind so a
    // recycled row does not keep the previous row's selected icon.
    private var upvoteImage: Drawable? = null
    private var downVoteImage: Drawable? = null
    // If the settings or any step in the chain is null, the value is false and the matching views
    // stay hidden.
    private val displayHelpfulViews =
        BaseApplication.hulkReviewDisplaySettings?.displaySettings?.helpful ?: false
    private val displayName =
        BaseApplication.hulkReviewDisplaySettings?.displaySettings?.name ?: false
    private val displayVerify =
        BaseApplication.hulkReviewDisplaySettings?.displaySettings?.verified ?: false
    // Loaded once, on first use. The same Drawable instance then goes to every row that shows it.
    private val imageUpvote by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_thumb_up_outline)
    }
    private val imageUpvoteSelected by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_thumb_up_fill)
    }
    private val imageDownVote by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_unlike_outline)
    }

    private val imageDownVoteSelected by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_unlike_fill)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemProductDetailQuestionLargeBinding> {
        return ViewBindingHolder(
            ItemProductDetailQuestionLargeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return hulkQuestions.size
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemProductDetailQuestionLargeBinding>,
        position: Int
    ) {

        // The captured position is the one from this bind and stays in use until the row is bound
        // again.
        holder.binding.tvHelpful.setOnClickListener {
            onUpvoteQuestion(position)
        }

        holder.binding.tvNotHelpful.setOnClickListener {
            onDownVoteQuestion(position)
        }
        hulkQuestions[position].apply {

            if (displayHelpfulViews) {
                holder.binding.labelSuccess.beVisible()
                holder.binding.tvHelpful.beVisible()
                holder.binding.tvNotHelpful.beVisible()
                holder.binding.labelSuccess.text =
                    BaseApplication.hulkReviewDisplaySettings?.language?.questionsList?.isHelpfulLabel
                        ?: "Was this question helpful?"

                upvoteImage = imageUpvote
                downVoteImage = imageDownVote

                // The customer's vote is three-state: true fills the thumbs-up, false fills the
                // thumbs-down, and null leaves both as outlines.
                if (this.helpful?.customerResponse == true) {
                    upvoteImage = imageUpvoteSelected
                } else if (this.helpful?.customerResponse == false) {
                    downVoteImage = imageDownVoteSelected
                }



                // setCompoundDrawables draws with the drawable's own bounds, so without these
                // 60x60 pixel bounds the icons would have no size.
                upvoteImage?.setBounds(0, 0, 60, 60)
                downVoteImage?.setBounds(0, 0, 60, 60)
                holder.binding.tvHelpful.setCompoundDrawables(upvoteImage, null, null, null)
                holder.binding.tvNotHelpful.setCompoundDrawables(downVoteImage, null, null, null)
                holder.binding.tvHelpful.text = this.helpful?.positive?.toString() ?: ""
                holder.binding.tvNotHelpful.text = this.helpful?.negative?.toString() ?: ""
            } else {
                holder.binding.labelSuccess.beGone()
                holder.binding.tvHelpful.beGone()
                holder.binding.tvNotHelpful.beGone()
            }
            val updateDate = this.createdAt
            var dateString: String?
            updateDate?.let {
                // Removes the fractional-seconds and zone suffix so the text matches the
                // yyyy-MM-dd'T'HH:mm:ss pattern. When createdAt is null, tvDate is left unchanged
                // and may still hold a recycled row's date.
                dateString = updateDate.replace(".000000Z", "")

                val finalDate = Utils.getDateGivenFormatToRequireFormat(
                    dateString!!,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
                holder.binding.tvDate.text = finalDate
            }
            val question = this.question
            holder.binding.tvQuestion.text = "Q: $question"

            val answer = this.answer
            holder.binding.tvAnswer.text = "A: $answer"
            // Runs for every row, even when the helpful views are hidden. It replaces the
            // empty-string fallback set above with "0".
            holder.binding.tvHelpful.text = this.helpful?.positive?.toString() ?: "0"
            holder.binding.tvNotHelpful.text = this.helpful?.negative?.toString() ?: "0"

            // Hides the answer line when there is no answer.
            holder.binding.tvAnswer.viewVisibility(this.answer != null)

            // The badge needs both the setting and the question's verified flag. It is hidden
            // again below when names are not displayed.
            if (displayVerify && this.verified) holder.binding.ivCertifiedBuyer.beVisible()
            else holder.binding.ivCertifiedBuyer.beGone()

            if (displayName) {
                holder.binding.tvQuestioner.text = this.name ?: ""
            } else {
                holder.binding.tvQuestioner.text =
                    holder.binding.root.context.getString(R.string.anonymous)
                holder.binding.ivCertifiedBuyer.beGone()
            }
        }

    }

    // Exposed as static methods to Java. Each forwards the position to the given adapter's
    // matching callback and ignores the view.
    companion object {
        @JvmStatic
        fun onUpvoteClick(adapter: BottomSheetQuestionsAdapter, position: Int, view: View) = adapter.onUpvoteQuestion(position)

        @JvmStatic
        fun onDownVoteClick(adapter: BottomSheetQuestionsAdapter, position: Int, view: View) = adapter.onDownVoteQuestion(position)
    }
}
