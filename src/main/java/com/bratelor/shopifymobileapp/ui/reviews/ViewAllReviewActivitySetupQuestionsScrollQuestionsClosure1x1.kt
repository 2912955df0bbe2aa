/*
 * Scroll listener for the questions list that, whenever OnScrollListener calls onLoadMore, asks
 * the activity to load questions and then advances its questionPage counter.
 */
package com.bratelor.shopifymobileapp.ui.reviews

import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.commons.utils.OnScrollListener

class ViewAllReviewActivitySetupQuestionsScrollQuestionsClosure1x1(manager: LinearLayoutManager, private val activity: ViewAllReviewActivity) : OnScrollListener(manager, true) {
    override fun onLoadMore() {
        // Runs before the increment, so any read of questionPage inside loadQuestions sees the
        // value from before this call.
        activity.loadQuestions()
        activity.questionPage++
    }

    override fun onPosition(n: Int) {

    }

}
