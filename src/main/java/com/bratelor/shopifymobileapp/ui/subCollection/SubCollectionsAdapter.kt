/*
 * Shows a list of sub-collections in a RecyclerView, drawing every row in one of three layouts
 * picked by the constructor's type string. onCreateViewHolder and onBindViewHolder both branch on
 * that same fixed string, so the holder created for a row is always the class that the bind step
 * casts it to. Each row shows the item's title and an image, and a tap passes the row's item to
 * the onClick callback.
 */
package com.bratelor.shopifymobileapp.ui.subCollection

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.data.models.hulkMobile.CategorySubCollection
import com.bratelor.shopifymobileapp.databinding.ItemListSubCollectionBinding
import com.bratelor.shopifymobileapp.databinding.ItemRoundSubCollectionBinding
import com.bratelor.shopifymobileapp.databinding.ItemSquareSubCollectionBinding

import java.util.ArrayList

/**
 * The type is fixed for the adapter's whole life, so all rows share one layout. onClick defaults
 * to a no-op.
 */
class SubCollectionsAdapter(
    private val mList: ArrayList<CategorySubCollection>,
    private val type: String,
    private val onClick: (CategorySubCollection) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return mList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mList[position]

        // These branches must match those in onCreateViewHolder, or the holder casts below throw
        // ClassCastException.
        when (type) {
            "round" -> {
                holder as RoundCollectionViewHolder
                holder.binding.apply {
                    tvSubCollection.text = item.title
                    // Uses img.src, falls back to link.image, and passes null when both are
                    // missing. The "_30X" substring is removed, so "a_30X.jpg" becomes "a.jpg".
                    ivCollectionImage.loadImage(
                        (item.img?.src ?: item.link?.image)?.replace("_30X", ""),
                    )
                    // Looks up the item by the position captured at bind time rather than reusing
                    // item.
                    root.setOnClickListener {
                        onClick(mList[position])
                    }
                }
            }
            "square" -> {
                holder as SquareCollectionViewHolder
                holder.binding.apply {
                    tvSubCollection.text = item.title
                    ivCollectionImage.loadImage(
                        (item.img?.src ?: item.link?.image)?.replace("_30X", ""),
                    )
                    root.setOnClickListener {
                        onClick(mList[position])
                    }
                }
            }
            else -> {
                holder as ListCollectionViewHolder
                holder.binding.apply {
                    tvSubCollection.text = item.title
                    // The list layout names its image view ivImage rather than ivCollectionImage.
                    ivImage.loadImage(
                        (item.img?.src ?: item.link?.image)?.replace("_30X", ""),
                    )
                    root.setOnClickListener {
                        onClick(mList[position])
                    }
                }
            }
        }
    }

    // viewType is ignored because getItemViewType isn't overridden, so the layout depends only on
    // type.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            "round" -> {
                RoundCollectionViewHolder(
                    ItemRoundSubCollectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            "square" -> {
                SquareCollectionViewHolder(
                    ItemSquareSubCollectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                ListCollectionViewHolder(
                    ItemListSubCollectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    // Each holder keeps its binding so the bind step can reach the views directly.
    class ListCollectionViewHolder(val binding: ItemListSubCollectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SquareCollectionViewHolder(val binding: ItemSquareSubCollectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    class RoundCollectionViewHolder(val binding: ItemRoundSubCollectionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
