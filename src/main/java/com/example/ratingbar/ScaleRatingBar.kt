/*
 * Displays a rating by resetting stars beyond the rounded-up rating and posting a StarRunnable,
 * about 15 ms later, for each other star under one handler token.
 */
package com.example.ratingbar

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import com.willy.ratingbar.BaseRatingBar
import com.willy.ratingbar.StarRunnable

class ScaleRatingBar(activity1: Context, attrs: AttributeSet?) :
    BaseRatingBar(activity1, attrs, 0) {

    override fun setRating(rating: Float) {
        if (rating < 0) return
        if (mRunnable != null) {
            // Cancels runnables pending from an earlier call so they cannot overwrite this rating.
            mHandler.removeCallbacksAndMessages(mRunnableToken)
        }
        val stars = stars
        for (star in stars) {
            val order = star.tag as Int
            // Example: rating 2.5 gives 3.0, so stars tagged 1 to 3 are posted and higher tags
            // reset.
            val fullStarCount = Math.ceil(rating.toDouble())
            // Stars past the rating are emptied; the others are filled by a posted runnable
            if (order > fullStarCount) {
                star.reset()
                continue
            }
            mRunnable = StarRunnable(order, fullStarCount, star, rating, this)
            mHandler.postAtTime(
                mRunnable!!,
                mRunnableToken, SystemClock.uptimeMillis() + 15L
            )
        }
    }

    companion object {
        const val DEFAULT_TOKEN = 0
    }
}
