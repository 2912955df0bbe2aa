/*
 * Wraps binding creation in a no-argument function so the caller can defer it until the binding is
 * first needed.
 */
package com.bratelor.shopifymobileapp.ui.notificationHistory

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.bratelor.shopifymobileapp.databinding.ActivityNotificationHistoryBinding

// Inflates the notification history screen's binding with the activity's layout inflater.
class NotificationHistoryActivitySpecialInlinedViewBindingClosure(
    private val activity: AppCompatActivity
) : () -> ActivityNotificationHistoryBinding {
    override fun invoke(): ActivityNotificationHistoryBinding {
        // No parent view is passed, so the new root view stays detached until the caller sets it
        // as content.
        return ActivityNotificationHistoryBinding.inflate(activity.layoutInflater)
    }
}
