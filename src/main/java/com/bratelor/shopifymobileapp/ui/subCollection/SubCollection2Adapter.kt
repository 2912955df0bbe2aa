/*
 * Shows a list of SubCollectionLink items in one of three layouts, picked by the type string given
 * when the adapter is built. onCreateViewHolder inflates the layout for that string and wraps it
 * in the matching nested holder. onBindViewHolder checks the same string and casts the holder
 * back, so the two methods must map each string to the same holder class. Each row shows a title
 * and an image, and a tap passes its item to onClick.
 */
package com.bratelor.shopifymobileapp.ui.subCollection

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.data.models.hulkMobile.SubCollectionLink
import com.bratelor.shopifymobileapp.databinding.ItemListSubCollectionBinding
import com.bratelor.shopifymobileapp.databinding.ItemRoundSubCollectionBinding
import com.bratelor.shopifymobileapp.databinding.ItemSquareSubCollectionBinding

/**
 * mList is read at bind time and again on each click, so the list must not shrink while rows that
 * were bound earlier can still be tapped.
 */
class SubCollection2Adapter(
    private val mList: ArrayList<SubCollectionLink>,
    private val type: String,
    private val onClick: (SubCollectionLink) -> Unit = {}
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every branch of the when, including else, assigns holder, so it is set by the time it is
        // returned.
        val holder: RecyclerView.ViewHolder?
        // The layout style ("round", "square" or list) is fixed per adapter
        when (type) {
            "round" -> {
                val binding: ItemRoundSubCollectionBinding = ItemRoundSubCollectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                holder = RoundCollectionViewHolder(binding)
            }

            "square" -> {
                val binding: ItemSquareSubCollectionBinding =
                    ItemSquareSubCollectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                holder = SquareCollectionViewHolder(binding)
            }

            else -> {
                // Any type other than "round" or "square", such as "list" or an empty string, uses
                // this list layout.
                val binding: ItemListSubCollectionBinding = ItemListSubCollectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                holder = ListCollectionViewHolder(binding)
            }
        }
        return holder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Because type never changes for this adapter, each cast below matches the holder class
        // that onCreateViewHolder built for the same string.
        when (type) {

            "round" -> {
                (holder as RoundCollectionViewHolder)
                // When the title is null the text view is left unchanged and keeps whatever it
                // showed before.
                mList[position].title?.let {
                    holder.binding.tvSubCollection.text = it
                }
                holder.binding.ivCollectionImage.loadImage(mList[position].image)

                // The lambda captures the position passed to this bind call, so a tap sends the
                // item at that index of mList at tap time.
                holder.binding.root.setOnClickListener {
                    mList[position].let(onClick)
                }
            }

            "square" -> {
                (holder as SquareCollectionViewHolder)
                mList[position].title?.let {
                    holder.binding.tvSubCollection.text = it
                }
                holder.binding.ivCollectionImage.loadImage(mList[position].image)

                holder.binding.root.setOnClickListener {
                    mList[position].let(onClick)
                }
            }

            else -> {
                (holder as ListCollectionViewHolder)
                mList[position].title?.let {
                    holder.binding.tvSubCollection.text = it
                }
                holder.binding.ivImage.loadImage(mList[position].image)

                holder.binding.root.setOnClickListener {
                    mList[position].let(onClick)
                }
            }
        }
    }

    // Each holder only keeps its binding, which lets onBindViewHolder reach the views through
    // typed fields.
    class ListCollectionViewHolder(val binding: ItemListSubCollectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    class RoundCollectionViewHolder(val binding: ItemRoundSubCollectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SquareCollectionViewHolder(val binding: ItemSquareSubCollectionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
