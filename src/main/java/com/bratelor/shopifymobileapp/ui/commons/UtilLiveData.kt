/*
 * Groups mutable LiveData holders that screens can share: an Int fragment value, a review-button
 * click flag, and review and question lists.
 */
package com.bratelor.shopifymobileapp.ui.commons

import androidx.lifecycle.MutableLiveData
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestions
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviews

class UtilLiveData {
    var fragment = MutableLiveData<Int>()
    var buttonWriteAReviewClick = MutableLiveData<Boolean>()
    var hulkReview = MutableLiveData<ArrayList<HulkReviews>>()
    var hulkQuestion = MutableLiveData<ArrayList<HulkAppsQuestions>>()
}
