package com.bratelor.shopifymobileapp.commons.views

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

// Wraps a pager adapter with a copy of the last page before the first and of the first page after the last;
// when the pager settles on a copy it jumps to the real page, so the slider scrolls endlessly.
class EndlessPagerAdapter(private val adapter: PagerAdapter, private val viewPager: ViewPager) : PagerAdapter() {

    init {
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state != ViewPager.SCROLL_STATE_IDLE || adapter.count < 2) return
                val last = count - 1
                when (viewPager.currentItem) {
                    0 -> viewPager.setCurrentItem(last - 1, false)
                    last -> viewPager.setCurrentItem(1, false)
                }
            }
        })
    }

    private fun realPosition(position: Int) = (position - 1 + adapter.count) % adapter.count

    override fun getCount() = if (adapter.count > 1) adapter.count + 2 else adapter.count

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        adapter.instantiateItem(container, realPosition(position))

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) =
        adapter.destroyItem(container, realPosition(position), `object`)

    override fun isViewFromObject(view: View, `object`: Any) = adapter.isViewFromObject(view, `object`)
}
