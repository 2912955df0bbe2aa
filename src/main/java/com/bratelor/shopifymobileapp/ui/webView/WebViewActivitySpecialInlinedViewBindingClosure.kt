/*
 * Builds a new ActivityWebViewBinding on each invoke, using the activity's layout inflater, with
 * no parent view attached.
 */
package com.bratelor.shopifymobileapp.ui.webView

import androidx.appcompat.app.AppCompatActivity
import com.bratelor.shopifymobileapp.databinding.ActivityWebViewBinding

internal class WebViewActivitySpecialInlinedViewBindingClosure(private val activity: AppCompatActivity) :
    () -> ActivityWebViewBinding {
    override fun invoke(): ActivityWebViewBinding {
        return ActivityWebViewBinding.inflate(activity.layoutInflater)
    }
}
