/*
 * Builds one brand section from an AppSectionData and appends it to the host LinearLayout. It sets
 * or hides the heading and subheading, then shows either a horizontal slider list or a grid list
 * and hides the other. Tapping a brand passes its link to globalClickManager. Each call inflates
 * and adds a new view, so repeated calls stack sections.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.databinding.SectionBrandBinding
import com.bratelor.shopifymobileapp.ui.commons.globalClickManager
import com.bratelor.shopifymobileapp.ui.customSections.adapters.BrandAdapter
import com.bratelor.shopifymobileapp.ui.customSections.adapters.GridBrandAdapter

class PopularBrandSection(
    private val context: FragmentActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout)
{

    fun showPopularBrand(sectionData: AppSectionData){

        val binding = SectionBrandBinding.inflate(inflater)
        // Appended at the end of mainView, so sections appear in the order this method is called.
        mainView.addView(binding.root)

        // A null heading skips this block and leaves the label as inflated; only an empty string
        // hides it.
        sectionData.heading?.let {
            if (it != "") {
                binding.tvLabelBrand.text = it
            } else binding.tvLabelBrand.beGone()
        }
        sectionData.subHeading?.let {
            if (it != "") {
                binding.tvDescription.text = it
            } else binding.tvDescription.beGone()
        }
        // Any other viewType, including null, takes the grid branch.
        if (sectionData.viewType == "slider") { // for slider
            binding.listBrand.beGone()
            binding.listBrandSlider.beVisible()
            // Null items become an empty list, so the slider shows nothing instead of failing.
            val listSlider = sectionData.items ?: ArrayList()
            val brandSliderAdapter = BrandAdapter(
                mList = listSlider,
                bgColor = sectionData.bgColor,
                type = sectionData.viewType,

            ){ brand -> context.globalClickManager(brand.link) }
            binding.listBrandSlider.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.listBrandSlider.adapter = brandSliderAdapter
        } else{
            binding.listBrand.beVisible()
            binding.listBrandSlider.beGone()
            // Unlike the slider branch, no layout manager is set here.
            val brandAdapter = GridBrandAdapter(
                applicationContext = context,
                mList = sectionData.items ?: ArrayList(),
                bgColor = sectionData.bgColor,
            ){ brand -> context.globalClickManager(brand.link) }
            binding.listBrand.adapter = brandAdapter
            binding.listBrand.isExpanded = true
        }
    }
}
