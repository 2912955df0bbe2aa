/*
 * Shows a paged list of articles for the blog id passed in the launching intent, and opens a
 * tapped article in a web view. onCreate reads the intent, sets up the toolbar and RecyclerView,
 * and subscribes to the view model. It then registers a connectivity receiver, which starts the
 * first fetch. Each request goes from getAllBlogs to the view model, and the response returns
 * through handleBlogsResponse into articlesList, which the adapter shares by reference.
 */
package com.bratelor.shopifymobileapp.ui.blogList

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.encodeBlogID
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.utils.OnScrollListener
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ArticleEdge
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.BlogArticles
import com.bratelor.shopifymobileapp.data.repository.buildGraphQlBody
import com.bratelor.shopifymobileapp.databinding.ActivityBlogListBinding
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class BlogListActivity : BaseActivity<ActivityBlogListBinding>() {
    /**
     * Set in setAdapter, which onCreate runs before the observers and the receiver can deliver any
     * data.
     */
    private lateinit var blogsAdapter: BlogListAdapter
    /**
     * Read once when the activity is created; if it or its string is null, callNoInternetView uses
     * its built-in message.
     */
    private val mLanguage = BaseApplication.language
    private var blogId: String? = null
    /**
     * The adapter reads this same instance, so changes made here appear after
     * notifyDataSetChanged.
     */
    private val articlesList = arrayListOf<ArticleEdge?>()
    /**
     * Becomes true once a response reports no next page and is never reset, so loadMoreBlogs stops
     * fetching from then on.
     */
    private var isLoadedAllItems = false
    override val binding: ActivityBlogListBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBlogListBinding.inflate(layoutInflater)
    }
    private val mViewModel: BlogListViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getIntentData must run first because getAllBlogs reads blogId, and setAdapter must run
        // before data arrives so blogsAdapter is initialised.
        getIntentData()
        setToolbar()
        setAdapter()
        listenToViewModel()
        launchBlogsListAPI()
    }

    @SuppressLint("SetTextI18n")
    private fun setToolbar() {

        setupToolbar(binding.appbar)
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.imageViewToolbar.beGone()
        binding.appbar.textViewToolBarTitle.text = intent?.getStringExtra("title") ?: "Blogs"
    }

    private fun setAdapter() {
        // Tapping an article opens WebViewActivity with the article's store URL and title as
        // extras.
        blogsAdapter = BlogListAdapter(articlesList) {
            startActivity(
                Intent(this, WebViewActivity::class.java)
                .putExtra("webUrl", it.onlineStoreUrl)
                .putExtra("title", it.title))
        }
        val layoutManager = LinearLayoutManager(this)

        binding.rvBlogList.apply {
            this.layoutManager = layoutManager
            adapter = blogsAdapter
        }
        // Scrolling near the end calls loadMoreBlogs, which fetches only while pages remain and a
        // blog id is known.
        binding.rvBlogList.addOnScrollListener(object : OnScrollListener(layoutManager, true) {
            override fun onLoadMore() {
                loadMoreBlogs()
            }

            override fun onPosition(position: Int) {

            }
        })
    }

    private fun getAllBlogs(isFirstTime: Boolean) {
        // The first load shows the full-screen progress bar and later pages show the smaller
        // loader; both observers hide both views.
        val progressLayout = if (isFirstTime) binding.progressBar else binding.layoutLoader
        progressLayout.beVisible()
        // Asks for ten articles and passes the already loaded articles to the query builder along
        // with the blog id.
        val gqlQuery =
            GraphQLQuery.getBlogList(blogId = blogId!!, pageSize = 10, articleList = articlesList).buildGraphQlBody()
        mViewModel.getBlogs(gql = gqlQuery)
    }

    private fun listenToViewModel() {
        observe(mViewModel.errorResponse) {
            binding.progressBar.beGone()
            binding.layoutLoader.beGone()
        }
        observe(mViewModel.blogsResponse, ::handleBlogsResponse)
    }

    private fun handleBlogsResponse(mResponse: BlogArticles?) {
        binding.progressBar.beGone()
        binding.layoutLoader.beGone()
        // Only an explicit false marks the end; a missing pageInfo leaves the flag unchanged.
        if (mResponse?.pageInfo?.hasNextPage == false) {
            isLoadedAllItems = true
        }
        // A null response or null edges change nothing, while an empty edge list shows the
        // placeholder layout.
        mResponse?.edges?.let {
            if (it.isNotEmpty()) {
                setArticlesToList(it)
            } else {
                binding.layoutPlaceHolder.mainLayout.beVisible()
            }
        }
    }

    private fun setArticlesToList(list: ArrayList<ArticleEdge?>?) {
        binding.progressBar.beGone()
        // The list is cleared and refilled, so each response replaces what is shown instead of
        // adding to it.
        articlesList.clear()
        list?.let {
            articlesList.addAll(list)
            runOnUiThread {
                blogsAdapter.notifyDataSetChanged()
            }
        }

    }

    private fun loadMoreBlogs() {
        if (!isLoadedAllItems && blogId != null) {
            getAllBlogs(false)
        }
    }

    private fun getIntentData() {
        intent.extras?.apply {
            blogId = getString("blogId")?.encodeBlogID()

        }
    }

    private fun launchBlogsListAPI() {
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(this,
            object : ConnectionChangeReceiver() {
                override fun onConnectionChanged(connected: Boolean?) {
                    when {
                        // On connection with nothing loaded, it hides the offline and placeholder
                        // layouts and does the first fetch. Reconnecting with items already shown
                        // asks for the next page. Losing the connection shows the offline view
                        // only while nothing is loaded, and a null status matches no branch.
                        connected == true && articlesList.isEmpty() -> {
                            binding.layoutNoInternet.mainLayout.beGone()
                            binding.layoutPlaceHolder.mainLayout.beGone()
                            getAllBlogs(true)
                        }

                        connected == true && articlesList.isNotEmpty() -> {
                            loadMoreBlogs()
                        }

                        connected == false && articlesList.isEmpty() -> {
                            callNoInternetView()
                        }
                    }
                }
            })
    }


    private fun callNoInternetView() {
        binding.layoutNoInternet.tvMessage.text = mLanguage?.noInternetConnection
            ?: "Slow or no Internet connection.\\nPlease check your internet settings."
        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beVisible()
    }

    override fun sendScreenEvent() {
        // Screen events are sent only when analytics is enabled in AppFeatures.
        if (AppFeatures.isGoogleAnalyticsEnabled)
            GoogleAnalyticsManager.sendScreenName(
                firebaseAnalytics, screenTracker.blogList
            )
    }

}
