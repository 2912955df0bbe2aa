/*
 * Keeps the dot indicator of a featured product image slider in step with the selected ViewPager
 * page by first painting every dot inactive and then painting one dot active.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.widget.ImageView
import androidx.viewpager.widget.ViewPager

class FeaturedProductSectionInitImagesSliderClosure2(
    private val dotsCounts: Int,
    private val sliderImages: Array<ImageView?>,
    private val section: FeaturedProductSection,
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) { // used when scrolling page
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // position 0 highlights the last dot
        val locationOfSelectedPage = if (dotsCounts >= position) position - 1 else 0
        if (dotsCounts > 1) {
            for (i in 0 until dotsCounts) {
                sliderImages[i]?.setImageDrawable(section.sliderNonActiveDot)
            }

            if (locationOfSelectedPage == -1) {
                sliderImages[dotsCounts - 1]?.setImageDrawable(section.sliderActiveDot)
            } else {
                sliderImages[locationOfSelectedPage]?.setImageDrawable(section.sliderActiveDot)
            }
        }

    }

}
