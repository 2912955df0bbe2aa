/*
 * Shows the category screen. Once the view is created it copies the app-wide category collections
 * into a local list, chooses a list, rectangle or two-column grid adapter from the category
 * layout, and embeds a child sections fragment for the categories page. A tap on a collection
 * opens a sub-collection screen, a product list or an in-app web view, depending on the
 * collection's type and link. Scroll changes of the outer scroll layout are passed on to the child
 * sections fragment, which can in turn call back to nudge the scroll position. A companion keeps
 * one cached instance that newInstance reuses and onDestroy clears.
 */
package com.bratelor.shopifymobileapp.ui.categories

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.commons.extensions.startProductListScreen
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.CategoryCollection
import com.bratelor.shopifymobileapp.data.models.hulkMobile.CategoryType
import com.bratelor.shopifymobileapp.databinding.FragmentCollectionBinding
import com.bratelor.shopifymobileapp.ui.customSections.CustomSectionsFragment
import com.bratelor.shopifymobileapp.ui.customSections.PageType
import com.bratelor.shopifymobileapp.ui.subCollection.SubCollectionActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoriesFragment : Fragment(),
    CustomSectionsFragment.SectionsScrollListener {

    private lateinit var binding: FragmentCollectionBinding
    /**
     * Holds the layout name picked in setupCollections and is sent as the "type" extra to
     * SubCollectionActivity. It stays null when the layout matches no known case.
     */
    private var type: String? = null
    /**
     * Read once from BaseApplication.category when the fragment object is constructed, not each
     * time the view is created.
     */
    private var categories = BaseApplication.category
    /**
     * Filled by appending in initComponents and shared by whichever adapter setupCollections
     * installs.
     */
    private var collections = ArrayList<CategoryCollection>()
    private var customSectionFragmentInstance: CustomSectionsFragment? = null

    private fun initComponents() {
        // A null or empty collection list leaves the recycler with no adapter, though custom
        // sections are still added.
        categories?.collections?.let {
            if (!it.isNullOrEmpty()) {
                collections.addAll(it)
                setupCollections()
            }
        }
        // Runs on the main dispatcher, so the child fragment transaction is queued rather than
        // done inline during onViewCreated.
        lifecycleScope.launch(Dispatchers.Main) {
            setupCustomSections()
        }
        // The scroll coordinates are ignored, so every scroll change is forwarded.
        binding.scrollLayout.setOnScrollChangeListener {
                view: View,
                i: Int,
                i1: Int,
                i2: Int,
                i3: Int -> onViewScrolled()
        }
    }

    private fun onViewScrolled() {
        customSectionFragmentInstance?.parentViewScrolled()
    }

    private fun setListCollectionAdapter(collections:ArrayList<CategoryCollection>) {
        val adapter = CollectionAdapter("list", collections) {
            onCollectionClicked(it)
        }
        binding.listCollection.layoutManager = LinearLayoutManager(requireActivity())
        binding.listCollection.adapter = adapter

    }

    private fun setRectangleCollectionAdapter(collections:ArrayList<CategoryCollection>) {
        val adapter = CollectionAdapter("rectangle", collections) {
            onCollectionClicked(it)
        }
        binding.listCollection.layoutManager = LinearLayoutManager(requireActivity())
        binding.listCollection.adapter = adapter
    }

    private fun setRoundCollectionAdapter(collections:ArrayList<CategoryCollection>) {
        val adapter = CollectionAdapter("round", collections) {
            onCollectionClicked(it)
        }
        // Only the round style uses a two-column grid. The list and rectangle styles use a
        // vertical linear layout.
        binding.listCollection.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.listCollection.adapter = adapter
    }

    /**
     * Sub-collections get an intent. Other collections either start the product list directly and
     * return, or build a web view intent. For a link id of "a/b/123", the text after the last
     * slash, "123", becomes the product list id. A missing id, a missing url or an invalid url
     * ends the method without navigating.
     */
    fun onCollectionClicked(collection: CategoryCollection) {
        val intent =
            if (collection.type == CategoryType.SubCollections) Intent(requireActivity(), SubCollectionActivity::class.java)
                .putExtra("collection", collection)
                .putExtra("type", type)
        else {
                if (collection.link?.type != "external") {
                    collection.link?.id?.split("/")?.lastOrNull()?.let {
                        startProductListScreen(
                            requireActivity(),
                            it,
                            collection.link?.handle,
                            collection.title,
                            collection.link?.image
                        )
                    }
                    // startProductListScreen has already done the navigation, so this returns
                    // before reaching startActivity.
                    return
                } else {
                    val url = collection.link?.url ?: return
                    if (Utils.isValidUrl(url)) {
                        Intent(requireActivity(), WebViewActivity::class.java)
                            .putExtra("webUrl", url)
                            .putExtra("title", collection.title)
                    } else return
                }
            }
        startActivity(intent)
    }

    private fun setupCollections() {
        // A null or unrecognised layout only prints a message and leaves type null.
        when (categories?.layout) {
            "list" -> {
                type = "list"
                setListCollectionAdapter(collections)
            }
            "round" -> {
                type = "round"
                setRoundCollectionAdapter(collections)
            }
            "rectangle" -> {
                type = "rectangle"
                setRectangleCollectionAdapter(collections)
            }
            else -> {
                System.out.print("Do Nothing")
            }
        }
    }

    private fun setupCustomSections() {
        // The listener is this fragment, so the child can call initScrollAwareSection. Replacing
        // into the container means a repeated call swaps out the earlier child.
        customSectionFragmentInstance = CustomSectionsFragment.newInstance(PageType.CategoriesPage)
        customSectionFragmentInstance?.setListener(this@CategoriesFragment)
        childFragmentManager
            .beginTransaction()
            .replace(binding.customSectionsContainer.id, customSectionFragmentInstance!!)
            .commit()
    }

    override fun initScrollAwareSection() {
        // Posted so that it runs after layout. Moving to a vertical offset of 1 while keeping x
        // produces a scroll change whenever the offset differs, and the listener then forwards it.
        binding.scrollLayout.post {
            val parentScrollView = binding.scrollLayout
            parentScrollView.scrollTo(parentScrollView.scrollX, 1)
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: CategoriesFragment? = null

        fun killInstance() {
            if (instance != null) {
                instance = null
            }
        }

        /**
         * Returns the same cached fragment until killInstance or onDestroy sets the field back to
         * null.
         */
        fun newInstance(): CategoriesFragment {
            if (instance == null) {
                instance = CategoriesFragment()
            }
            return instance!!
        }
    }

    override fun onDestroy() {
        if (instance != null) {
            instance = null
        }
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = FragmentCollectionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }
}
