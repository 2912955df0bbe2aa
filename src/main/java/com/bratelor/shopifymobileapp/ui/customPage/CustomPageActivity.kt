/*
 * Shows one custom page on its own screen. It reads the page name from the launching intent and
 * shows that name as the toolbar title in place of the toolbar image. It then places a fresh
 * CustomPageFragment for that name in the container. The screen event is reported as the
 * customPage screen, and only when Google Analytics is enabled.
 */
package com.bratelor.shopifymobileapp.ui.customPage

import android.os.Bundle
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.databinding.ActivityCategoriesBinding
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity

// A custom page (extra "page_name") opened on its own when it is not in the bottom menu;
// the layout is the toolbar + container one
class CustomPageActivity : BaseActivity<ActivityCategoriesBinding>() {

    /**
     * Lazy with no locking: the binding is only read on the main thread, first in onCreate, so
     * synchronisation is not needed.
     */
    override val binding: ActivityCategoriesBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCategoriesBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a page name there is nothing to load, so the activity closes at once; `return
        // finish()` compiles because finish returns Unit.
        val pageName = intent.getStringExtra("page_name") ?: return finish()
        setupToolbar(binding.appbar)
        binding.appbar.imageViewToolbar.beGone()
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.textViewToolBarTitle.text = pageName
        // createInstance always builds a new fragment, so this screen never takes over the
        // instance that CustomPageFragment.newInstance caches.
        supportFragmentManager.beginTransaction()
            .replace(binding.categories.id, CustomPageFragment.createInstance(pageName))
            .commit()
    }

    override fun sendScreenEvent() {
        if (AppFeatures.isGoogleAnalyticsEnabled) GoogleAnalyticsManager.sendScreenName(firebaseAnalytics, screenTracker.customPage)
    }
}
