/*
 * Renders collection items as tappable tiles whose shape, width, overlay and label placement all
 * come from one AppSectionData, and passes the tapped item to a callback. onCreateViewHolder picks
 * one of three tile layouts from the section's shape and sizes it from the parent's inner width.
 * onBindViewHolder then sends each holder to its own bind. Every holder reads the adapter's list,
 * section settings and precomputed overlay alpha, and shows the title either over the image on a
 * tinted overlay or below it.
 */
package com.bratelor.shopifymobileapp.ui.customSections.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.bgColor
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.extensions.textColor
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionDataItem
import com.bratelor.shopifymobileapp.databinding.ItemRectangleCollectionLargeBinding
import com.bratelor.shopifymobileapp.databinding.ItemRoundCollectionLargeBinding
import com.bratelor.shopifymobileapp.databinding.ItemSquareCollectionLargeBinding

/**
 * Every row uses the same tile type because the shape comes from sectionData rather than from a
 * per-position view type, so one adapter instance never mixes shapes.
 */
class DashboardCollectionAdapter(
    private var collectionList: ArrayList<AppSectionDataItem>,
    private var sectionData: AppSectionData,
    private val onCollectionSelected: (selectedCollection: AppSectionDataItem) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once at construction, so for example "40" yields alpha 0.4f, while null or a
     * non-numeric string such as "abc" yields 0.5f.
     */
    private val overlayOpacity = sectionData.overlayOpacity

    // Opacity is given as a percentage; falls back to half transparency
    private val alpha = (overlayOpacity?.toFloatOrNull()?.div(100)) ?: 0.5f
    override fun getItemCount(): Int = collectionList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // While this flag is false, RecyclerView will not hand this holder to another position, so
        // each holder is bound for a single item.
        holder.setIsRecyclable(false)
        // The three branches cover every holder type that onCreateViewHolder can return.
        when (holder) {
            is LargeRoundCollectionHolder -> holder.bind(position)
            is LargeSquareCollectionHolder -> holder.bind(position)
            is RectangleCollectionLargeHolder -> holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the exact strings "square" and "rectangle" pick those layouts; any other value,
        // including null, gets the round tile.
        return when (sectionData.shape) {
            "square" -> {
                val binding = ItemSquareCollectionLargeBinding.inflate(inflater, parent, false)
                val size = sectionData.size
                // Depends on the parent already having been measured. For example, a parent 1080
                // wide with 16 padding on each side gives 1048, and a "large" tile is then (1048 *
                // 0.42).toInt() = 440.
                val width = parent.measuredWidth - parent.paddingStart - parent.paddingEnd
                // Any size other than "large" or "medium", including null, falls to the smallest
                // fraction, 0.22.
                val finalWidth = when (size) {
                    "large" -> (width * 0.42).toInt()
                    "medium" -> (width * 0.3).toInt()
                    else -> (width * 0.22).toInt()
                }
                // The inflated layout width is replaced. The layoutParams exist because inflate
                // was given the parent with attachToRoot false.
                binding.root.layoutParams.width = finalWidth
                LargeSquareCollectionHolder(binding)
            }

            "rectangle" -> {
                val binding = ItemRectangleCollectionLargeBinding.inflate(inflater, parent, false)
                val size = sectionData.size
                val width = parent.measuredWidth - parent.paddingStart - parent.paddingEnd
                // Rectangles use their own fractions for medium (0.37) and small (0.28). Only
                // "large" matches the other shapes at 0.42.
                val finalWidth =
                    if (size == "large") (width * 0.42).toInt()
                    else if (size == "medium") (width * 0.37).toInt()
                    else (width * 0.28).toInt()
                binding.root.layoutParams.width = finalWidth
                RectangleCollectionLargeHolder(binding)
            }

            else -> {
                val binding = ItemRoundCollectionLargeBinding.inflate(inflater, parent, false)
                val size = sectionData.size
                val width = parent.measuredWidth - parent.paddingStart - parent.paddingEnd
                // Round tiles use the same fractions as square tiles.
                val finalWidth = when (size) {
                    "large" -> (width * 0.42).toInt()
                    "medium" -> (width * 0.3).toInt()
                    else -> (width * 0.22).toInt()
                }
                binding.root.layoutParams.width = finalWidth
                LargeRoundCollectionHolder(binding)
            }
        }
    }

    inner class LargeRoundCollectionHolder(private val binding: ItemRoundCollectionLargeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val item = collectionList[position]
            // Only the exact value "over" puts the label on the image; anything else, null
            // included, puts it below.
            if (sectionData.textPosition == "over") {
                // If setting the overlay colour or alpha throws, the error is printed and the
                // overlay still appears at 0.5 alpha.
                try {
                    binding.overlay.bgColor(sectionData.overlayColor)
                    binding.overlay.alpha = alpha
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.overlay.alpha = 0.5f
                }
                binding.overlay.beVisible()
                binding.tvCollectionBelow.beGone()
                binding.tvCollectionOver.beVisible()
                binding.tvCollectionOver.textColor(sectionData.labelColor)
            } else {
                binding.overlay.beGone()
                binding.tvCollectionBelow.textColor(sectionData.labelColor)
                binding.tvCollectionBelow.beVisible()
                binding.tvCollectionOver.beGone()
            }
            binding.ivCollectionImage.loadImage(item.image?.src)
            (if (item.title != null) {
                binding.tvCollectionBelow.text = item.title
                binding.tvCollectionOver.text = item.title
            } else Unit)
            // The listener captures this bound item, so the callback receives the item for this
            // tile and never looks up the position again.
            binding.root.setOnClickListener {
                onCollectionSelected(item)
            }
        }
    }

    inner class LargeSquareCollectionHolder(private val binding: ItemSquareCollectionLargeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Follows the same sequence as the round holder, with the square tile's views.
         */
        fun bind(position: Int) {
            val item = collectionList[position]
            if (sectionData.textPosition == "over") {
                try {
                    binding.overlay.bgColor(sectionData.overlayColor)
                    binding.overlay.alpha = alpha
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.overlay.alpha = 0.5f
                }
                binding.overlay.beVisible()
                binding.tvCollectionOver.textColor(sectionData.labelColor)
                binding.tvCollectionOver.beVisible()
                binding.tvCollectionBelow.beGone()
            } else {
                binding.overlay.beGone()
                binding.tvCollectionOver.beGone()
                binding.tvCollectionBelow.beVisible()
                binding.tvCollectionBelow.textColor(sectionData.labelColor)
            }
            binding.ivCollectionImage.loadImage(item.image?.src)
            (if (item.title != null) {
                binding.tvCollectionBelow.text = item.title
                binding.tvCollectionOver.text = item.title
            } else Unit)
            binding.root.setOnClickListener {
                onCollectionSelected(item)
            }
        }
    }

    inner class RectangleCollectionLargeHolder(private val binding: ItemRectangleCollectionLargeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Matches the other holders except for two points: in below mode the card loses its
         * elevation, and both the root and the card report taps.
         */
        fun bind(position: Int) {
            val item = collectionList[position]
            if (sectionData.textPosition == "over") {
                try {
                    binding.overlay.bgColor(sectionData.overlayColor)
                    binding.overlay.alpha = alpha
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.overlay.alpha = 0.5f
                }
                binding.overlay.beVisible()
                binding.tvCollectionOver.textColor(sectionData.labelColor)
                binding.tvCollectionOver.beVisible()
                binding.tvCollectionBelow.beGone()
            } else {
                binding.overlay.beGone()
                binding.tvCollectionOver.beGone()
                binding.tvCollectionBelow.beVisible()
                binding.tvCollectionBelow.textColor(sectionData.labelColor)
                // The over branch never sets elevation, so in that mode the card keeps the
                // elevation its layout gives it.
                binding.mainCard.elevation = 0f
            }
            binding.imageViewCollectionImage.loadImage(item.image?.src)
            (if (item.title != null) {
                binding.tvCollectionOver.text = item.title
                binding.tvCollectionBelow.text = item.title
            } else Unit)
            binding.root.setOnClickListener {
                onCollectionSelected(item)
            }
            // The card gets its own listener so a tap that the card handles still reaches the
            // callback with the same item as a tap on the root.
            binding.mainCard.setOnClickListener {
                onCollectionSelected(item)
            }
        }
    }
}
