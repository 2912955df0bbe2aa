/*
 * Builds an image slider from AppSectionData and appends it to mainView. The pager is sized by
 * sliderImageType, and only items that have an image source are shown. With two or more images the
 * adapter is wrapped in EndlessPagerAdapter and the pager starts at position 1, which is why the
 * dot listener shifts positions by one. Optional autoplay advances the pager from a ticker
 * coroutine until the activity is destroyed, and optional dots follow the selected page.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager.widget.ViewPager
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.views.EndlessPagerAdapter
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.databinding.SectionTopSliderBinding
import com.bratelor.shopifymobileapp.ui.commons.globalClickManager
import com.bratelor.shopifymobileapp.ui.customSections.adapters.TopSliderAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.ticker

class TopSliderSection(
    private val context: FragmentActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout
) {
    fun showTopSlider(sectionData: AppSectionData) {
        // Null items skip the section before anything is inflated or added to mainView.
        if (sectionData.items == null) return

        val sectionTopSliderBinding = SectionTopSliderBinding.inflate(inflater)
        mainView.addView(sectionTopSliderBinding.root)

        // Cloning keeps the XML constraints; only the pager's ratio and its top, start and end
        // links change. An unknown or null sliderImageType gives 2:1.
        val constraintSet = ConstraintSet()
        constraintSet.clone(sectionTopSliderBinding.constraintLayout)
        constraintSet.setDimensionRatio(
            sectionTopSliderBinding.topSliderPager.id,
            when (sectionData.sliderImageType) {
                "square" -> "1:1"
                "portrait" -> "1:1.45"
                else -> "2:1"
            },
        )
        constraintSet.connect(
            sectionTopSliderBinding.topSliderPager.id,
            ConstraintSet.TOP,
            sectionTopSliderBinding.constraintLayout.id,
            ConstraintSet.TOP,
            0,
        )
        constraintSet.connect(
            sectionTopSliderBinding.topSliderPager.id,
            ConstraintSet.START,
            sectionTopSliderBinding.constraintLayout.id,
            ConstraintSet.START,
            0,
        )
        constraintSet.connect(
            sectionTopSliderBinding.topSliderPager.id,
            ConstraintSet.END,
            sectionTopSliderBinding.constraintLayout.id,
            ConstraintSet.END,
            0,
        )
        constraintSet.applyTo(sectionTopSliderBinding.constraintLayout)

        // mutate() gives each dot drawable its own state, so the two colours stay apart. Only
        // seven-character values such as "#1A2B3C" are used; "#FFF" or null fall back to black.
        val drawableActives = ContextCompat.getDrawable(context, R.drawable.dot_active)?.mutate() as GradientDrawable
        drawableActives.setColor(
            Color.parseColor(
                if (sectionData.activePagerColor?.length == 7) {
                    sectionData.activePagerColor
                } else {
                    "#000000"
                }
            )
        )

        // This one instance is shared by every inactive dot.
        val drawables = ContextCompat.getDrawable(context, R.drawable.dot_active)?.mutate() as GradientDrawable
        drawables.setColor(
            Color.parseColor(
                if (sectionData.pagerColor?.length == 7) {
                    sectionData.pagerColor
                } else {
                    "#555555"
                }
            )
        )

        // Pages and dots are both counted from this filtered list, not from sectionData.items.
        val list = sectionData.items
            .filter { it.image?.src != null }
        val adapter = TopSliderAdapter(context, sectionData.imageViewType!!, ArrayList(list)) {
            context.globalClickManager(it)
        }
        // A single image gets the plain adapter and no dots.
        if (list.size > 1) {
            sectionTopSliderBinding.topSliderPager.adapter = EndlessPagerAdapter(adapter, sectionTopSliderBinding.topSliderPager)
            sectionTopSliderBinding.topSliderPager.currentItem = 1
        } else {
            sectionTopSliderBinding.topSliderPager.adapter = adapter
        }

        if (sectionData.isAutoPlay) {
            // IO only waits on ticks; each pager change hops to Main, since views must be touched
            // on the main thread.
            val job = CoroutineScope(Dispatchers.IO).launch {
                // A null or 0 delay falls back to 4 seconds; other values are read as seconds, so
                // 3 gives a 3000 ms period.
                val ticker = ticker(
                    delayMillis = (
                            if ((sectionData.delay?.toLong() ?: 0L) == 0L) {
                                4L
                            } else {
                                sectionData.delay?.toLong()
                            }!! * 1000
                            ).toLong(),
                    initialDelayMillis = 0,
                    mode = TickerMode.FIXED_PERIOD,
                )
                try {
                    for (event in ticker) {
                        withContext(Dispatchers.Main) {
                            val position = sectionTopSliderBinding.topSliderPager.currentItem
                            // Wraps to 0 at the last page: with an adapter count of 5, position 4
                            // goes to 0.
                            sectionTopSliderBinding.topSliderPager.currentItem = if (position < sectionTopSliderBinding.topSliderPager.adapter!!.count - 1) {
                                sectionTopSliderBinding.topSliderPager.currentItem + 1
                            } else {
                                0
                            }
                        }
                    }
                } finally {
                    ticker.cancel()
                }
            }
            // The job is cancelled only on ON_DESTROY, so ticking continues while the activity is
            // stopped.
            context.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) job.cancel()
            })
        }

        if (sectionData.pager) {
            val dotsCount = list.size
            // Dots need both the pager flag and at least two images, the same case in which the
            // endless adapter is used.
            if (dotsCount > 1) {
                val dots = arrayOfNulls<ImageView>(list.size)
                for (i in 0 until dotsCount) {
                    dots[i] = ImageView(context)
                    dots[i]?.setImageDrawable(drawables)
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    )
                    // setMargins takes pixels, so the 8-pixel gaps do not scale with screen
                    // density.
                    params.setMargins(8, 0, 8, 0)
                    sectionTopSliderBinding.linearDot.addView(dots[i], params)
                }
                // The first dot starts active because the pager starts at position 1.
                dots[0]!!.setImageDrawable(drawableActives)

                sectionTopSliderBinding.topSliderPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    // With 3 dots: position 1 lights dot 0, position 3 lights dot 2, position 0
                    // gives -1 and lights dot 2, and position 4 exceeds the count and lights dot
                    // 0.
                    override fun onPageSelected(position: Int) {
                        // Pager positions are shifted by one against the dots; -1 maps to the last dot
                        val currentPosition = if (dotsCount < position) 0 else position - 1
                        if (dotsCount > 1) {
                            for (i in 0 until dotsCount) {
                                dots[i]!!.setImageDrawable(drawables)
                            }
                            if (currentPosition != -1) {
                                dots[currentPosition]!!.setImageDrawable(drawableActives)
                            } else {
                                dots[dotsCount - 1]!!.setImageDrawable(drawableActives)
                            }
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
            }
        }
    }
}
