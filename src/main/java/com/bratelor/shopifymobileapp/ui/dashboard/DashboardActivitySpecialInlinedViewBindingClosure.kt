/*
 * Inflates the dashboard layout with the activity's layout inflater and returns it typed as a
 * plain ViewBinding; every invoke inflates a new binding.
 */
package com.bratelor.shopifymobileapp.ui.dashboard

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.bratelor.shopifymobileapp.databinding.ActivityDashboardBinding
import kotlin.jvm.internal.Lambda

class DashboardActivitySpecialInlinedViewBindingClosure(private val activity: AppCompatActivity) : Lambda<ViewBinding>(0), Function0<ViewBinding> {
    override fun invoke(): ViewBinding = ActivityDashboardBinding.inflate(activity.getLayoutInflater())
}
