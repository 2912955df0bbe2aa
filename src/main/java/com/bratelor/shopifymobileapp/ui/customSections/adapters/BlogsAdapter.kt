/*
 * Binds blog article items into fixed-width cards that show an image, a title, a reformatted post
 * date and an optional description, and opens the article link in the in-app web view on tap. Each
 * card's width is set once at inflation from the parent's size, while onBindViewHolder decides per
 * item which optional text views are visible.
 */
package com.bratelor.shopifymobileapp.ui.customSections.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.commons.views.readmore.ReadMoreOption
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppArticleItem
import com.bratelor.shopifymobileapp.databinding.ItemBlogBinding
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import java.text.SimpleDateFormat
import java.util.Locale

class BlogsAdapter(
    private var context: Context,
    private var articles: ArrayList<AppArticleItem>
) :
    RecyclerView.Adapter<ViewBindingHolder<ItemBlogBinding>>() {
    private val readMoreOption = ReadMoreOption.Builder(context)
        .textLength(1)
        .textLengthType(1)
        .moreLabel("Read More")
        .moreLabelColor(Color.BLUE)
        .labelUnderLine(true)
        .expandAnimation(true)
        .build()

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewBindingHolder<ItemBlogBinding>, position: Int) {
        val item = articles[position]
        holder.binding.ivBlogImage.loadImage(item?.image)
        holder.binding.tvBlogTitle.text = item?.title
        try {
            // The post date is read as a timestamp without a zone and rewritten as month/day/year;
            // parse only needs the leading text to match the pattern, so trailing text such as a
            // zone suffix is ignored.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            val orgDate = dateFormat.parse(item?.originalPostDate!!)
            if (orgDate != null) {
                val b = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(orgDate)
                holder.binding.tvBlogDate.text = b
                holder.binding.tvBlogDate.beVisible()
            } else {
                holder.binding.tvBlogDate.beGone()
            }
        } catch (e: Exception) {
            holder.binding.tvBlogDate.beGone()
        }
        // A null or empty description hides the view; holders are reused, so each branch must set
        // the visibility explicitly.
        if ((item?.description?.length ?: 0) > 0) {
            holder.binding.tvBlogDescription.text = item?.description
            holder.binding.tvBlogDescription.beVisible()
        } else {
            holder.binding.tvBlogDescription.beGone()
        }
        holder.binding.root.setOnClickListener {
            // Taps do nothing unless the item has a URL that Utils.isValidUrl accepts; the web
            // view receives that URL under webUrl along with the title.
            if (item != null && item.url != null && Utils.isValidUrl(item.url)) {
                context.startActivity(
                    Intent(context, WebViewActivity::class.java).putExtra(
                        "webUrl", item.url
                    ).putExtra("title", item.title)
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemBlogBinding> {
        val binding = ItemBlogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Cards take 70% of the parent's content width, for example a 1080px parent with 24px
        // padding on each side gives (1080-48)*0.7 = 722.4, truncated to 722px.
        val r = (parent.measuredWidth - parent.paddingStart - parent.paddingEnd) * 0.7f
        binding.root.layoutParams.width = r.toInt()
        return ViewBindingHolder(binding)
    }

    override fun getItemCount(): Int = articles.size
}
