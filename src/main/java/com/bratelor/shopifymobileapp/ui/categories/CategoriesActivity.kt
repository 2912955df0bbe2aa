/*
 * Hosts CategoriesFragment in the categories container under a toolbar that shows the localized
 * categories title in place of the toolbar image. Each onCreate places the fragment with replace.
 * CategoriesFragment.killInstance is called when the activity is destroyed, pairing with the
 * newInstance call.
 */
package com.bratelor.shopifymobileapp.ui.categories

import android.os.Bundle
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityCategoriesBinding
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity

// Categories page opened on its own when "categories" is not in the bottom menu
class CategoriesActivity : BaseActivity<ActivityCategoriesBinding>() {

    /**
     * LazyThreadSafetyMode.NONE skips locking. The binding is touched only from the activity's
     * lifecycle callbacks on the main thread.
     */
    override val binding: ActivityCategoriesBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCategoriesBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.appbar)
        binding.appbar.imageViewToolbar.beGone()
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.textViewToolBarTitle.text = BaseApplication.language?.categoriesText
        supportFragmentManager.beginTransaction().replace(binding.categories.id, CategoriesFragment.newInstance()).commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        CategoriesFragment.killInstance()
    }

    override fun sendScreenEvent() {
        if (AppFeatures.isGoogleAnalyticsEnabled) GoogleAnalyticsManager.sendScreenName(firebaseAnalytics, screenTracker.collections)
    }
}
