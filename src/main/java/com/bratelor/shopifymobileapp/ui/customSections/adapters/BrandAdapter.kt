/*
 * Shows brand items in a RecyclerView using one of two row layouts, chosen once from the type
 * string given to the constructor. onCreateViewHolder inflates the slider or grid binding and
 * wraps it in the matching holder, and onBindViewHolder hands off to that holder's bind. Each
 * holder reads the list, background colour and click callback from the adapter it holds. It then
 * paints the image area, loads the item's image and attaches a click listener that carries the row
 * position.
 */
package com.bratelor.shopifymobileapp.ui.customSections.adapters

import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.bgColor
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionDataItem
import com.bratelor.shopifymobileapp.databinding.ItemBrandBinding
import com.bratelor.shopifymobileapp.databinding.ItemBrandGridBinding

class BrandAdapter(private val mList: ArrayList<AppSectionDataItem>, private val bgColor: String?,private val type: String, private val onBrandClick: (AppSectionDataItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // return the number of elements in the item list
    override fun getItemCount(): Int = mList.size

    // binds the list item to a view
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Marks the holder as non-recyclable, so RecyclerView does not return it to its pool for
        // reuse at another position.
        holder.setIsRecyclable(false)
        when(holder){
            is BrandGridHolder -> holder.bind(position)
            is BrandSlideHolder -> holder.bind(position)
        }
    }

    // creates and inflates view and return Holder class
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder{
        val li = LayoutInflater.from(parent.context)
        // The match is exact and case-sensitive, so any other value, including "Slider", gets the
        // grid layout. Every row in one adapter shares a layout because viewType is ignored.
        return if(type == "slider"){
            val binding = ItemBrandBinding.inflate(li, parent, false)
            BrandSlideHolder(this, binding)
        }else {
            val binding = ItemBrandGridBinding.inflate(li, parent, false)
            BrandGridHolder(this, binding)
        }
    }

    class BrandGridHolder(private val adapter: BrandAdapter, private val binding: ItemBrandGridBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            @JvmStatic
            fun handleBrandClick(adapter: BrandAdapter, i: Int, view: View) {
                // Looks up the item by the index it was given, not by the holder's current adapter
                // position, and passes it to the constructor's callback.
                adapter.onBrandClick(adapter.mList[i])
            }
        }

        fun bind(i: Int) {
            binding.imageLayout.bgColor(adapter.bgColor)
            // A missing image or src passes null to loadImage.
            binding.ivBrand.loadImage(adapter.mList[i].image?.src)
            binding.root.setOnClickListener(BrandGridReorderClickListener(adapter, i, 0))
        }
    }

    class BrandSlideHolder(private val adapter: BrandAdapter, private val binding: ItemBrandBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            @JvmStatic
            fun handleBrandClick(adapter: BrandAdapter, i: Int, view: View) {
                adapter.onBrandClick(adapter.mList[i])
            }
        }

        fun bind(i: Int) {
            binding.imageLayout.bgColor(adapter.bgColor)
            binding.ivBrand.loadImage(adapter.mList[i].image?.src)
            binding.root.setOnClickListener(BrandSlideReorderClickListener(adapter, i, 0))
        }
    }
}
