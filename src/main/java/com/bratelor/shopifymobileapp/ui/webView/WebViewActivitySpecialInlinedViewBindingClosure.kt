package com.bratelor.shopifymobileapp.ui.webView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.bratelor.shopifymobileapp.databinding.ActivityWebViewBinding

internal class WebViewActivitySpecialInlinedViewBindingClosure(private val activity: AppCompatActivity) :
    () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return ActivityWebViewBinding.inflate(activity.layoutInflater)
    }
}
