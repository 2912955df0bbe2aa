/*
 * Shows a category collection's banner and its sub collections, in a two-column grid or a list
 * depending on the layout string. The collection arrives as a Serializable extra, read with the
 * typed API 33 overload when it is available. Tapping a sub collection opens the next nesting
 * level or the product list for its link. The companion's onViewClicked opens the product list of
 * the collection itself.
 */
package com.bratelor.shopifymobileapp.ui.subCollection

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.extensions.startProductListScreen
import com.bratelor.shopifymobileapp.data.models.hulkMobile.CategoryCollection
import com.bratelor.shopifymobileapp.data.models.hulkMobile.CategorySubCollection
import com.bratelor.shopifymobileapp.data.models.hulkMobile.CategoryType
import com.bratelor.shopifymobileapp.databinding.ActivitySubCollectionBinding
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardSubCollectionClickListener

// Sub collections of a categories-page collection (extras "collection": CategoryCollection, "type": layout)
class SubCollectionActivity : BaseActivity<ActivitySubCollectionBinding>() {

    /**
     * NONE skips synchronisation, so the binding may only be touched from the main thread.
     */
    override val binding: ActivitySubCollectionBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySubCollectionBinding.inflate(layoutInflater)
    }

    /**
     * Stays null when the extra is missing or of another type, and then onCreate sets nothing up.
     */
    private var collection: CategoryCollection? = null

    companion object {
        // Banner click: the collection's own products
        @JvmStatic
        fun onViewClicked(activity: SubCollectionActivity, view: View) {
            val link = activity.collection?.link ?: return
            link.id?.split("/")?.lastOrNull()?.let { activity.startProductListScreen(it, link.handle, link.title) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.appbar)
        binding.appbar.imageViewToolbar.beGone()
        binding.appbar.textViewToolBarTitle.beVisible()
        // Below API 33 the untyped overload is cast with as?, so an extra of another type gives
        // null.
        collection = if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra("collection", CategoryCollection::class.java)
        else intent.getSerializableExtra("collection") as? CategoryCollection
        // Layout order: the collection's own layout, then the "type" extra, then "list".
        collection?.let { setupCollection(it, collection?.layout ?: intent.getStringExtra("type") ?: "list") }
    }

    private fun setupCollection(collection: CategoryCollection, type: String) {
        binding.appbar.textViewToolBarTitle.text = collection.title
        val banner = collection.img?.src
        if (banner.isNullOrEmpty()) binding.imageViewBanner.beGone() else {
            binding.imageViewBanner.beVisible()
            binding.imageViewBanner.loadImage(banner)
            binding.imageViewBanner.setOnClickListener(DashboardSubCollectionClickListener(this, 1))
        }
        binding.rvSubCollection.layoutManager =
            if (type == "round" || type == "square") GridLayoutManager(this, 2) else LinearLayoutManager(this)
        // A null sub-collection list is shown as an empty list.
        binding.rvSubCollection.adapter = SubCollectionsAdapter(collection.subCollections ?: ArrayList(), type) {
            onSubCollectionClicked(it)
        }
    }

    private fun onSubCollectionClicked(item: CategorySubCollection) {
        // A nested level is passed whole to SubCollection2Activity; any other type opens the
        // product list for its link, using the item's title.
        if (item.type == CategoryType.SubCollections) {
            startActivity(
                Intent(this, SubCollection2Activity::class.java)
                    .putExtra("collection", item)
                    .putExtra("title", item.title)
            )
        } else {
            val link = item.link ?: return
            link.id?.split("/")?.lastOrNull()?.let { startProductListScreen(it, link.handle, item.title) }
        }
    }

    override fun sendScreenEvent() {
        if (AppFeatures.isGoogleAnalyticsEnabled) GoogleAnalyticsManager.sendScreenName(firebaseAnalytics, screenTracker.subCollection)
    }
}
