/*
 * Builds one flash offer bar from section data and appends it to the given main layout. The bar
 * takes its background, text colour, text, animation, size and typeface from the data. Each call
 * also adds the bar's views and text to flashBarViewList, which the caller passed in.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.bratelor.shopifymobileapp.commons.extensions.bgColor
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.getFontFace
import com.bratelor.shopifymobileapp.commons.extensions.textColor
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.databinding.SectionOfferBarBinding
import com.bratelor.shopifymobileapp.repository.models.local.FlashBarStuff
import java.util.ArrayList

class FlashBarSection(
    private val context: FragmentActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout,
    private val flashBarViewList: ArrayList<FlashBarStuff>
) {

    fun showFlashBar(sectionData: AppSectionData) {

        val binding = SectionOfferBarBinding.inflate(inflater)
        // The bar is attached before it is styled, so it stays in the layout even when its text
        // view is hidden below.
        mainView.addView(binding.root)

        binding.viewOfferBar.bgColor(sectionData.bgColor)

        sectionData.textColor?.let { txtColor ->
            binding.tvOfferBar.textColor(txtColor)
        }

        // noAnimation is false only when both flashText and animationType are set. If either is
        // null, the let chain yields null, and null != true. An unrecognised animation name still
        // yields true, so the text stays visible with no effect.
        val noAnimation = sectionData.flashText?.let { text ->
            binding.tvOfferBar.originalText(text)
            sectionData.animationType?.let { anim ->
                when (anim) {
                    "typewriter_effect" -> binding.tvOfferBar.typewriterEffect()
                    "fade_effect" -> binding.tvOfferBar.fadeEffect()
                    "marquee" -> binding.tvOfferBar.marqueeEffect()
                }
                true
            }
        } != true

        if (noAnimation)
            binding.tvOfferBar.beGone()


        // A missing or unknown size falls back to 11, the same as small.
        binding.tvOfferBar.textSize = when (sectionData.textSize) {
            "small" -> 11f
            "medium" -> 14f
            "large" -> 17f
            else -> 11f
        }

        // For a custom font, the file name without .ttf becomes the lookup key; for example,
        // Brand.ttf gives Brand. Otherwise the font name and weight are joined.
        val fontname = if (sectionData.fontName == "custom")
            sectionData.fileName?.replace(".ttf", "")
        else
            sectionData.fontName + sectionData.fontWeight

        binding.tvOfferBar.typeface = try {
            // if is true will load from locally
            if (BaseApplication.appPlanFeatures?.settings?.dynamicFont == true) {

                // A font name missing from Dataset.fontLocation makes this cast throw. The catch
                // below turns that into a null typeface, which leaves the default font.
                val locFont = Dataset.fontLocation[fontname] as String
                Typeface.createFromFile(locFont)

            } else {
                getFontFace(sectionData.fontWeight, context)
            }
        } catch (e: Exception) {
            null
        }

        // flashBarViewList -> add offer bar
        flashBarViewList.add(
            FlashBarStuff(
                binding.viewOfferBar, binding.tvOfferBar, sectionData.flashText
            )
        )

    }

}
