/*
 * Shows category collections in a RecyclerView, with every row using one of three layouts picked
 * by the type string given at construction. onCreateViewHolder inflates that layout's binding and
 * wraps it in the matching holder. onBindViewHolder then calls that holder's bind, which reads the
 * item at the position from the adapter's list, loads its image, sets its title and attaches a
 * click handler. Rectangle rows call the onCollectionClick callback directly, while round and list
 * rows hand the adapter and item to separate listener classes.
 */
package com.bratelor.shopifymobileapp.ui.categories

import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.data.models.hulkMobile.CategoryCollection
import com.bratelor.shopifymobileapp.databinding.ItemListCollectionBinding
import com.bratelor.shopifymobileapp.databinding.ItemRectangleCollectionBinding
import com.bratelor.shopifymobileapp.databinding.ItemRoundCollectionBinding

import java.util.ArrayList

/**
 * type is matched exactly against "rectangle" and "list", and any other value, including an empty
 * string, gives round rows. The click callback defaults to doing nothing.
 */
class CollectionAdapter(private val type: String, private var mList: ArrayList<CategoryCollection>, private val onCollectionClick: (CategoryCollection) -> Unit = {}) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class always matches the layout created from type, so exactly one branch
        // runs; any other holder would be left unbound.
        when (holder) {
            is RoundCollectionHolder -> {
                holder.bind(position)
            }
            is ListCollectionHolder -> {
                holder.bind(position)
            }
            is RectangleCollectionHolder -> {
                holder.bind(position)
            }
        }
    }

    // viewType is ignored because getItemViewType is not overridden, so every row gets the layout
    // from type.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val parentInflater = LayoutInflater.from(parent.context)
        var binding: ItemRoundCollectionBinding?
        var itemListBinding: ItemListCollectionBinding?
        var itemRectangleBinding: ItemRectangleCollectionBinding?
        return when (type) {
            "rectangle" -> {
                itemRectangleBinding = ItemRectangleCollectionBinding.inflate(parentInflater, parent, false)
                RectangleCollectionHolder(itemRectangleBinding)
            }
            "list" -> {
                itemListBinding = ItemListCollectionBinding.inflate(parentInflater, parent, false)
                ListCollectionHolder(this, itemListBinding)
            }
            else -> {
                binding = ItemRoundCollectionBinding.inflate(parentInflater, parent, false)
                RoundCollectionHolder(this, binding)
            }
        }
    }

    class RoundCollectionHolder(private val adapter: CollectionAdapter, private val binding: ItemRoundCollectionBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            @JvmStatic
            fun onCollectionClick(adapter: CollectionAdapter, collection: CategoryCollection, view: View) {
                adapter.onCollectionClick(collection)
            }
        }

        fun bind(position: Int) {
            val collection = adapter.mList[position]
            binding.ivCollectionImage.loadImage(collection.img?.src)
            // A null link or title gives empty text, so a recycled row does not keep the previous
            // item's title.
            binding.tvCollectionName.text = collection.link?.title ?: ""
            // A new listener is set on each bind, so a recycled row reports the item now shown,
            // not the one it held before.
            binding.root.setOnClickListener(CategoryRoundClickListener(adapter, collection, 0))
        }

    }

    class ListCollectionHolder(private val adapter: CollectionAdapter, private val binding: ItemListCollectionBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            @JvmStatic
            fun onCollectionClick(adapter: CollectionAdapter, collection: CategoryCollection, view: View) {
                adapter.onCollectionClick(collection)
            }
        }

        fun bind(position: Int) {
            val collection = adapter.mList[position]
            // The scale type is set again on every bind rather than once when the holder is
            // created.
            binding.ivCollectionImage.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.ivCollectionImage.loadImage(collection.img?.src)
            binding.tvCollectionName.text = collection.link?.title ?: ""
            binding.root.setOnClickListener(CategoryCollectionClickListener(adapter, collection, 0))
        }

    }

    // Being inner, it reads mList and onCollectionClick straight from the adapter instead of
    // holding a reference to it.
    inner class RectangleCollectionHolder(private val binding: ItemRectangleCollectionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val collection = mList[position]
            binding.ivCollectionImage.loadImage(collection.img?.src)
            binding.tvCollectionName.text = collection.link?.title ?: ""
            binding.root.setOnClickListener { onCollectionClick(collection) }
        }
    }
}
