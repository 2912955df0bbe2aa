/*
 * Shows a list of color strings as round swatches in a RecyclerView. Each bind parses the string
 * at its position into a color, draws a solid square bitmap in that color and passes it to the
 * injected PhotoLoader, which circle-crops it into the row's image view.
 */
package com.bratelor.shopifymobileapp.ui.customSections.adapters

import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.commons.utils.createImage
import com.bratelor.shopifymobileapp.commons.extensions.dp
import com.bratelor.shopifymobileapp.databinding.ItemMetafieldColorBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MetafieldColorAdapter(
    private var colors: ArrayList<String>,
) : RecyclerView.Adapter<ViewBindingHolder<ItemMetafieldColorBinding>>(), KoinComponent {

    /**
     * Resolved lazily through Koin on first bind, so a PhotoLoader must be registered by then.
     */
    private val photoLoader: PhotoLoader by inject()

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemMetafieldColorBinding>,
        position: Int,
    ) {
        val color = colors[position]
        // Color.parseColor throws on a string it can't parse, so every entry must be a color it
        // accepts, such as a hex value.
        val bitmap: Bitmap by lazy {
            createImage(40.dp, 40.dp, Color.parseColor(color))
        }
        photoLoader.loadBitmapWithCircleCrop(bitmap, holder.binding.imageColor)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewBindingHolder<ItemMetafieldColorBinding> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemMetafieldColorBinding.inflate(inflater, parent, false)
        return ViewBindingHolder(binding)
    }

    override fun getItemCount(): Int {
        return colors.size
    }
}
