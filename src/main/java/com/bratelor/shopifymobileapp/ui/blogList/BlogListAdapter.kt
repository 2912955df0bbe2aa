/*
 * Binds a caller-supplied list of article edges to blog rows, showing each article's title, HTML
 * description, image and publish date reformatted as month/day/year. Tapping a row hands its
 * article to the onClick callback, and the companion method offers the same forwarding for an
 * explicit adapter instance.
 */
package com.bratelor.shopifymobileapp.ui.blogList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.extensions.setHtmlText
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ArticleEdge
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ArticleNode
import com.bratelor.shopifymobileapp.databinding.ItemBlogBinding
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The adapter reads mList directly, so the row count and content follow whatever that list holds;
 * onClick defaults to a no-op.
 */
class BlogListAdapter(
    private val mList: ArrayList<ArticleEdge?>,
    private val onClick: ((article: ArticleNode) -> Unit) = {}) :
    RecyclerView.Adapter<ViewBindingHolder<ItemBlogBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemBlogBinding> = ViewBindingHolder(
        ItemBlogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemBlogBinding>, position: Int) {
        val item = mList[position]

        val news: ArticleNode? = item?.node
        news?.let {
            val sourceDateFormat = "yyyy-MM-dd'T'HH:mm:ss"

            val sdf = SimpleDateFormat(sourceDateFormat, Locale.US)
            val date = it.publishedAt?.let { publishedAt -> sdf.parse(publishedAt.replace("Z", "")) }

            date?.let {
                val requiredDateFormat = "MM/dd/yyyy"
                val newsDateFormat = SimpleDateFormat(requiredDateFormat, Locale.US)
                val outputText = newsDateFormat.format(date)
                holder.binding.tvBlogDate.text = outputText
            }
        }
        // These run even when the edge or node is null, passing null values into the views.
        holder.binding.tvBlogTitle.text = news?.title
        holder.binding.tvBlogDescription.setHtmlText(news?.contentHtml)
        holder.binding.ivBlogImage.loadImage(news?.image?.url)

        holder.binding.root.setOnClickListener {

            // Rows whose node is null ignore taps.
            news?.let { it -> onClick(it) }
        }
    }

    override fun getItemCount() = mList.size

    companion object {
        @JvmStatic
        fun onItemClicked(news: ArticleNode?, adapter: BlogListAdapter, view: View) {
            // A null article is dropped instead of being passed to the callback.
            news?.let { adapter.onClick(it) }
        }
    }
}
