/*
 * Lists store pages as tappable links in a RecyclerView. Each bind wraps the page title in a
 * clickable span with a fixed color. A tap hands the page's online store URL to onItemClick, but
 * only when Utils.isValidUrl accepts it.
 */
package com.bratelor.shopifymobileapp.ui.customSections.adapters

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.getClickableSpan
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.StorePage
import com.bratelor.shopifymobileapp.databinding.LayoutMetafieldSingleTextViewBinding

class MetafieldURLsAdapter(
    private var pageList: ArrayList<StorePage>,
    private var onItemClick: (url: String) -> Unit,
) : RecyclerView.Adapter<ViewBindingHolder<LayoutMetafieldSingleTextViewBinding>>() {

    override fun onBindViewHolder(
        holder: ViewBindingHolder<LayoutMetafieldSingleTextViewBinding>,
        position: Int,
    ) {
        val spannableStringBuilder = SpannableStringBuilder()

        val page = pageList[position]
        val title = page.title

        // Pages without a title get no span, and this bind does not set the row's text for them.
        if (title != null) {
            spannableStringBuilder.append(
                getClickableSpan(title, title, Color.parseColor("#0000FF"), true, false) {
                    // The check runs at tap time, not at bind time, and uses the page captured for
                    // this row.
                    if (Utils.isValidUrl(page.onlineStoreUrl)) {
                        onItemClick(page.onlineStoreUrl!!)
                    }
                },
            )

            holder.binding.tvTitle.text = spannableStringBuilder
        }
        // Without a LinkMovementMethod, a TextView does not pass taps on to a ClickableSpan.
        holder.binding.tvTitle.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewBindingHolder<LayoutMetafieldSingleTextViewBinding> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutMetafieldSingleTextViewBinding.inflate(inflater, parent, false)
        return ViewBindingHolder(binding)
    }

    override fun getItemCount(): Int {
        return pageList.size
    }
}
