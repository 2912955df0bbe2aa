/*
 * Hosts AccountFragment under a toolbar that shows a text title instead of its image, and clears
 * the shared fragment instance when the activity is destroyed.
 */
package com.bratelor.shopifymobileapp.ui.account

import android.os.Bundle
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityAccountBinding
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity

// Account page opened on its own when "account" is not in the bottom menu
class AccountActivity : BaseActivity<ActivityAccountBinding>() {

    override val binding: ActivityAccountBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.appbar)
        binding.appbar.imageViewToolbar.beGone()
        binding.appbar.textViewToolBarTitle.beVisible()
        // Falls back to the English text when BaseApplication.language or its myAccount is null.
        binding.appbar.textViewToolBarTitle.text = BaseApplication.language?.myAccount ?: "My Account"
        // newInstance hands back the shared fragment, tagged here with its class name.
        supportFragmentManager.beginTransaction()
            .replace(binding.account.id, AccountFragment.newInstance(), AccountFragment::class.java.name)
            .commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared instance so the next newInstance call makes a fresh fragment rather
        // than returning this activity's one.
        AccountFragment.killInstance()
    }

    override fun sendScreenEvent() {
        // Sends nothing when Google Analytics is turned off in AppFeatures.
        if (AppFeatures.isGoogleAnalyticsEnabled) GoogleAnalyticsManager.sendScreenName(firebaseAnalytics, screenTracker.account)
    }
}
