/*
 * Adds a horizontal list of blog articles to mainView, but only when the section's blog has at
 * least one article; otherwise nothing is inflated. The header shows the title and subtitle when
 * present. The "view all" button gets a BlogWishListClickListener, and onViewAllClick opens
 * BlogListActivity with the blog id and section title.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.getDp
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.databinding.SectionBlogBinding
import com.bratelor.shopifymobileapp.ui.blogList.BlogListActivity
import com.bratelor.shopifymobileapp.ui.customSections.adapters.BlogsAdapter

class BlogSection(
    private val context: FragmentActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout,
) {

    companion object {
        @JvmStatic
        fun onViewAllClick(section: BlogSection, data: AppSectionData?, view: View) {
            // Both extras are null when data or its blog is null.
            section.context.startActivity(
                Intent(section.context, BlogListActivity::class.java).putExtra(
                    "blogId",
                    data?.blog?.id
                ).putExtra("title", data?.title)
            )
        }
    }

    fun showBlogs(data: AppSectionData?) {
        if (!data?.blog?.articles.isNullOrEmpty()) {
            val binding = SectionBlogBinding.inflate(inflater)
            mainView.addView(binding.root)
            // A null isDisplayAll counts as true, but the blank-text check below can still hide
            // the button afterwards.
            binding.buttonViewAll.visibility =
                if (data?.isDisplayAll ?: true) View.VISIBLE else View.GONE
            if (!data?.buttonText.isNullOrBlank())
                binding.buttonViewAll.text = data?.buttonText
            else
                binding.buttonViewAll.beGone()

            if (data?.title.isNullOrBlank()) {
                binding.tvCollection.beGone()
                // With no title, the button gets 12 dp of horizontal and 1 dp of vertical padding.
                binding.buttonViewAll.setPadding(12.getDp(), 1.getDp(), 12.getDp(), 1.getDp())
            } else
                binding.tvCollection.text = data?.title
            if (data?.subTitle.isNullOrBlank())
                binding.tvCollectionType.beGone()
            else
                binding.tvCollectionType.text = data?.subTitle
            // The check at the top already ensures the articles are non-empty, so the empty list
            // only satisfies the nullable type.
            val adapter = BlogsAdapter(
                context,
                data?.blog?.articles ?: arrayListOf()
            )
            binding.listFeaturedCollection.adapter = adapter
            binding.listFeaturedCollection.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            binding.buttonViewAll.setOnClickListener(BlogWishListClickListener(0, this, data))
        }
    }
}
