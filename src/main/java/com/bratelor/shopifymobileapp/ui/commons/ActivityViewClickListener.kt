/*
 * Routes a navigation link to a screen chosen by its type, starting an activity from the calling
 * FragmentActivity and passing the link's fields as intent extras. Each branch first checks the
 * fields it needs. It does nothing when a field is missing or a URL fails Utils.isValidUrl, and
 * only the article branch logs the miss. The page branch also reads the shared
 * BaseApplication.appDomain to build its URL.
 */
package com.bratelor.shopifymobileapp.ui.commons

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.startProductListScreen
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionNavigationLink
import com.bratelor.shopifymobileapp.ui.blogList.BlogListActivity
import com.bratelor.shopifymobileapp.ui.bodyHtmlDescription.BodyHtmlDescriptionActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity

fun FragmentActivity.globalClickManager(
    model: AppSectionNavigationLink?
) {
    // A null link is ignored, and below it a null or unlisted type matches no branch, so nothing
    // happens in either case.
    model ?: return
    when (model.type) {

        "collection" -> {
            // Only the part before the first slash is kept, so an id of "12/x" passes "12", while
            // an id with no slash passes whole.
            val collectionId = model.id?.split("/")?.first()
            collectionId?.let { startProductListScreen(it, model.handle, model.title) }
        }

        "external" -> {
            if (Utils.isValidUrl(model.url)) {
                startActivity(
                    Intent(
                        this, WebViewActivity::class.java
                    ).putExtra("webUrl", model.url).putExtra("title", model.title)
                )
            }
        }

        "article" -> {
            // Both ids are required, and if either is missing only a debug line is written and no
            // screen opens.
            if (model.blogId != null && model.id != null) {
                startActivity(
                    Intent(this, BodyHtmlDescriptionActivity::class.java)
                        .putExtra("from", "article")
                        .putExtra("blogId", model.blogId).putExtra("articleId", model.id)
                )
            } else {
                timber.log.Timber.d("blogId & articleId are null")
            }
        }

        "product" -> {
            // The raw id goes through encodeProductID before it is put in the ProductKey extra.
            if (model.id != null) startActivity(
                Intent(this, ProductDetailActivity::class.java).putExtra(
                    "ProductKey", model.id.encodeProductID()
                )
            )
        }

        "blog" -> {
            if (model.id != null) startActivity(
                Intent(this, BlogListActivity::class.java)
                    .putExtra("blogId", model.id)
            )
        }

        "page" -> {
            // If appDomain, its domain or the handle is null, the branch is skipped; with domain D
            // and handle "faq" the URL is "D/pages/faq".
            BaseApplication.appDomain?.let { appDomain ->
                appDomain.domain?.let { domain ->
                    model.handle?.let { handle ->
                        val url = "$domain/pages/${handle}"
                        // A built URL that fails the check is dropped without logging.
                        if (Utils.isValidUrl(url)) {
                            startActivity(
                                Intent(
                                    this, WebViewActivity::class.java
                                ).putExtra("webUrl", url).putExtra("title", model.title)
                            )
                        }
                    }
                }
            }
        }

    }
}
