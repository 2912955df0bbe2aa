/*
 * Shows HTML body content in a WebView, taking it either straight from intent extras or from a
 * page or article loaded through the view model. onCreate sets up the toolbar, reads the intent
 * and then subscribes to the view model's LiveData. A fetch started from the intent shows the
 * progress bar, and the response or error observers hide it again.
 */
package com.bratelor.shopifymobileapp.ui.bodyHtmlDescription

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.ArticleModel
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.PageModel
import com.bratelor.shopifymobileapp.databinding.ActivityBodyHtmlDescriptionBinding
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class BodyHtmlDescriptionActivity : BaseActivity<ActivityBodyHtmlDescriptionBinding>() {
    /**
     * NONE skips locking, so the binding must first be read on one thread; here that is the main
     * thread, in onCreate through setToolbar.
     */
    private val bindingDelegate = lazy(LazyThreadSafetyMode.NONE) {
        ActivityBodyHtmlDescriptionBinding.inflate(layoutInflater)
    }
    private val mViewModel: BodyHtmlDescriptionViewModel by viewModel()

    override val binding: ActivityBodyHtmlDescriptionBinding get() = bindingDelegate.value

    override fun sendScreenEvent() {
        // The article screen name is sent only when the analytics feature flag is on.
        if (AppFeatures.isGoogleAnalyticsEnabled)
            GoogleAnalyticsManager.sendScreenName(
                firebaseAnalytics,
                screenTracker.article
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        getIntentData()
        // Observers are attached after the fetch starts; LiveData hands the latest value to an
        // observer once it becomes active, so a result posted in between is not lost.
        listenToViewModel()
    }

    private fun setToolbar() {
        setupToolbar(binding.appbar)
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.imageViewToolbar.beGone()
    }

    private fun getIntentData() {
        if (intent != null) {
            // "from" equal to "page" loads by pageId; any other "from" value loads by blogId and
            // articleId; no "from" extra uses the title and bodyHtml extras directly. If a needed
            // id is missing, nothing is loaded.
            if (intent.hasExtra("from")) {
                if (intent.getStringExtra("from") == "page") {
                    val pageId = intent.getStringExtra("pageId")
                    if (pageId != null) {
                        binding.progressBar.beVisible()
                        mViewModel.getPagesResponse(pageId)
                    }
                } else {
                    val blogId = intent.getStringExtra("blogId")
                    val articleId = intent.getStringExtra("articleId")
                    if (blogId != null && articleId != null) {
                        binding.progressBar.beVisible()
                        mViewModel.getArticleResponse(blogId, articleId)
                    }
                }
            } else {
                binding.appbar.textViewToolBarTitle.text =
                    intent.getStringExtra("title")
                // The bodyHtml extra must be present in this branch.
                loadWebView(intent.getStringExtra("bodyHtml")!!)
            }
        }
    }

    private fun listenToViewModel() {
        // An error only hides the progress bar; nothing is shown to the user.
        observe(this, mViewModel.errorResponse) {
            binding.progressBar.beGone()
        }
        observe(this, mViewModel.pagesResponse) {
            handlePagesResponse(it)
        }
        observe(this, mViewModel.articleResponse) {
            handleArticleResponse(it)
        }
    }

    /**
     * Content loads only when both the page and its body are non-null; otherwise the progress bar
     * stays visible.
     */
    private fun handlePagesResponse(pageModel: PageModel?) {
        pageModel?.let {
            val pageTemp = pageModel.page
            if (pageTemp != null) {
                val page = pageTemp.bodyHtml
                if (page != null) {
                    binding.progressBar.beGone()
                    loadWebView(page)
                }
            }
        }
    }

    /**
     * Same handling as pages: a null article or body leaves the progress bar visible.
     */
    private fun handleArticleResponse(articleModel: ArticleModel?) {
        articleModel?.let {
            val articleTemp = articleModel.article
            if (articleTemp != null) {
                val page = articleTemp.bodyHtml
                if (page != null) {
                    binding.progressBar.beGone()
                    loadWebView(page)
                }
            }
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView(bodyHtmlDescription: String) {
        binding.webView.beVisible()
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        // The body is wrapped in a styled body and div and loaded as text/html with utf-8
        // encoding.
        binding.webView.loadDataWithBaseURL(
            "",
            "<body style=\"margin: 10; padding: 0\"><div>" + bodyHtmlDescription + "</div></body>",
            "text/html",
            "utf-8",
            null
        )
    }
}
