/*
 * Inflates a new ActivityOrderTrackerBinding from the activity's layout inflater each time it is
 * invoked, so a caller such as a lazy delegate can create the binding on demand.
 */
package com.bratelor.shopifymobileapp.ui.orderTracker

import androidx.appcompat.app.AppCompatActivity
import com.bratelor.shopifymobileapp.databinding.ActivityOrderTrackerBinding

class OrderTrackerActivitySpecialInlinedViewBindingClosure(private val activity: AppCompatActivity) : Function0<ActivityOrderTrackerBinding> {
    override fun invoke(): ActivityOrderTrackerBinding {
        val layoutInflater = activity.layoutInflater
        return ActivityOrderTrackerBinding.inflate(layoutInflater)
    }
}
