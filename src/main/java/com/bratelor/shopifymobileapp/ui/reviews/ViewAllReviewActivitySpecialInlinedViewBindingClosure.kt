/*
 * Inflates a new ActivityViewAllReviewBinding from the activity's layout inflater on every
 * invocation and returns it typed as a plain ViewBinding.
 */
package com.bratelor.shopifymobileapp.ui.reviews

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.bratelor.shopifymobileapp.databinding.ActivityViewAllReviewBinding

class ViewAllReviewActivitySpecialInlinedViewBindingClosure(private val activity: AppCompatActivity): Function0<ViewBinding> {
    override operator fun invoke(): ViewBinding {
        // No parent is given, so the root view stays detached until the caller sets it as content.
        return ActivityViewAllReviewBinding.inflate(activity.layoutInflater)
    }
}
