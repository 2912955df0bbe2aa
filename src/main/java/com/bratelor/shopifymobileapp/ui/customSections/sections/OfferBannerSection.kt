/*
 * Adds one tappable banner image to a parent layout and routes taps on it to the global click
 * manager with the section's link.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.databinding.SectionBannerBinding
import com.bratelor.shopifymobileapp.ui.commons.globalClickManager

class OfferBannerSection(
    private val context: FragmentActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout,
) {


    fun showOfferBanner(data: AppSectionData)
    {
       val binding = SectionBannerBinding.inflate(inflater)
        mainView.addView(binding.root)
        // With no image the view is still added and clickable, only without a loaded picture.
        data.img?.let {
            binding.imageViewBanner.loadImage(it.src)
        }
        // data.link is read when the banner is tapped, not when the listener is set.
        binding.imageViewBanner.setOnClickListener {
            context.globalClickManager(data.link)
        }

    }



}
