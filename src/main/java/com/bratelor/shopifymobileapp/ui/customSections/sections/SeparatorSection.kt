/*
 * Adds one separator row to a parent LinearLayout, styled by the section's type: a colored line, a
 * colored and faded background of a given height, or both. showDivider inflates a fresh binding on
 * each call. Every branch ends by adding that root to mainView and returning. The shared
 * layoutParams are created lazily, so only the branches that set a height build them.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.dp
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.databinding.SectionSeparatorBinding

class SeparatorSection(
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout)
{

    // line, line_with_bg, empty; any other type shows a white spacer
    fun showDivider(data: AppSectionData) {
        val binding = SectionSeparatorBinding.inflate(inflater)
        val layoutParams by lazy {
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        }
        // A null type gets the same white spacer as an unrecognized type below.
        if (data.type != null) {
            when (data.type) {
                "line" -> {
                    binding.viewSeparator.beVisible()
                    // The line branch sets no height or alpha, so the row keeps the size from its
                    // inflated layout. data.color must be a string Color.parseColor accepts, or
                    // the call throws.
                    binding.viewSeparator.setBackgroundColor(Color.parseColor(data.color))
                    mainView.addView(binding.root)
                    return // we don't need any thing else
                }
                "empty" -> {
                    binding.viewSeparator.beGone()
                    binding.mainLayout.setBackgroundColor(Color.parseColor(data.bgColor))
                    // Opacity is a percentage, so 50 becomes alpha 0.5, and a missing opacity
                    // leaves the row fully opaque.
                    binding.mainLayout.alpha = data.opacity?.toFloat()
                        ?.div(100) ?: 1f // Set alpha "0 to 1". 0 is fully transparent, 1 is fully opaque
                    // Height comes from data.height through the dp extension and falls back to
                    // 1.dp when absent, while the params fill the width.
                    layoutParams.height = data.height?.toInt()?.dp ?: 1.dp
                    binding.mainLayout.layoutParams = layoutParams
                    mainView.addView(binding.root)
                    return // we don't need any thing else
                }
                "line_with_bg" -> {
                    binding.viewSeparator.beVisible()
                    binding.viewSeparator.setBackgroundColor(Color.parseColor(data.color))
                    // Here both the line and the background are colored, so color and bgColor must
                    // both parse.
                    binding.mainLayout.setBackgroundColor(Color.parseColor(data.bgColor))
                    binding.mainLayout.alpha = data.opacity?.toFloat()
                        ?.div(100) ?: 1f // Set alpha "0 to 1". 0 is fully transparent, 1 is fully opaque
                    layoutParams.height = data.height?.toInt()?.dp ?: 1.dp
                    binding.mainLayout.layoutParams = layoutParams
                    mainView.addView(binding.root)
                    return // we don't need any thing else
                }
                else -> {
                    binding.viewSeparator.beGone()
                    // Unrecognized types ignore color, bgColor and opacity and take only a height.
                    binding.mainLayout.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
                    layoutParams.height = data.height?.toInt()?.dp ?: 1.dp
                    binding.mainLayout.layoutParams = layoutParams
                    mainView.addView(binding.root)
                    return // we don't need any thing else
                }
            }
        } else {
            binding.viewSeparator.beGone()
            binding.mainLayout.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
            layoutParams.height = data.height?.toInt()?.dp ?: 1.dp
            binding.mainLayout.layoutParams = layoutParams
            mainView.addView(binding.root)
            return // we don't need any thing else
        }
    }
}
