package com.bratelor.shopifymobileapp.ui.notificationHistory

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.bratelor.shopifymobileapp.databinding.ActivityNotificationHistoryBinding

// Inflates the notification history screen's binding with the activity's layout inflater.
class NotificationHistoryActivitySpecialInlinedViewBindingClosure(
    private val activity: AppCompatActivity
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return ActivityNotificationHistoryBinding.inflate(activity.layoutInflater)
    }
}
