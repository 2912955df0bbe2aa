/*
 * Builds one "about us" block from an AppSectionData by inflating SectionAboutUsBinding and
 * appending it to mainView. It fills in the image or background colour, heading, subheading, body
 * and a button, then styles each text view through applyStyle. The button's tap goes through
 * AboutUsUpSellClickListener. Separately, onButtonClick uses isFormBuilderType, fixed at
 * construction, to decide between opening a web view with the form id and following the section's
 * link.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.view.View
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bratelor.shopifymobileapp.commons.extensions.getFontFace
import com.bratelor.shopifymobileapp.commons.extensions.getFontSize
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.bgColor
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.extensions.textColor
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppTypographyContent
import com.bratelor.shopifymobileapp.databinding.SectionAboutUsBinding
import com.bratelor.shopifymobileapp.ui.commons.globalClickManager
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity

class AboutUsSection(
    private val context: FragmentActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout,
    private val isFormBuilderType: Boolean = false
) {

    companion object {
        @JvmStatic
        fun onButtonClick(section: AboutUsSection, sectionData: AppSectionData, view: View) {
            // Form-builder sections pass formId as the "webUrl" extra, and all other sections hand
            // their link to globalClickManager.
            if (section.isFormBuilderType) {
                section.context.startActivity(
                    Intent(
                        section.context,
                        WebViewActivity::class.java
                    ).putExtra(
                        "webUrl",
                        sectionData.formId
                    )
                )
            } else {
                section.context.globalClickManager(sectionData.link)
            }
        }
    }

    fun showAboutUs(sectionData: AppSectionData) {
        val binding = SectionAboutUsBinding.inflate(inflater)
        mainView.addView(binding.root)
        // The elvis binds tighter than ==, so a null bgType counts as "image". Any other value
        // uses bgColor instead, and a null src or colour leaves the view as inflated.
        if (sectionData.bgType ?: "image" == "image") {
            sectionData.img?.src?.let { binding.ivImage.loadImage(it) }
        } else {
            sectionData.bgColor?.let { binding.ivImage.bgColor(it) }
        }

        sectionData.heading?.let {
            binding.tvTitle.text = it
            // Null or empty text hides the view, but text made only of spaces stays visible.
            if (it == "") binding.tvTitle.beGone()
        } ?: run { binding.tvTitle.beGone() }

        sectionData.subHeading?.let {
            binding.tvSubTitle.text = it
            if (it == "") binding.tvSubTitle.beGone()
        } ?: run { binding.tvSubTitle.beGone() }

        sectionData.body?.let {
            binding.tvDescription.text = it
            if (it == "") binding.tvDescription.beGone()
        } ?: run { binding.tvDescription.beGone() }

        // The button shows only when the section is a form builder or asks for a button, and its
        // text is not blank. The click listener below is attached either way.
        if ((isFormBuilderType || sectionData.showButton) && !sectionData.buttonText.isNullOrBlank()) {
            binding.btnAboutUs.beVisible()
            binding.btnAboutUs.text = sectionData.buttonText
        } else {
            binding.btnAboutUs.beGone()
        }
        binding.btnAboutUs.setOnClickListener(AboutUsUpSellClickListener(0, this, sectionData))

        binding.tvTitle.applyStyle(sectionData.headingTypography)
        binding.tvSubTitle.applyStyle(sectionData.subheadingTypography)
        binding.tvDescription.applyStyle(sectionData.bodyTypography)
        binding.btnAboutUs.applyStyle(sectionData.buttonTypography)
        // Without a typography background colour, the button falls back to black.
        binding.btnAboutUs.bgColor(
            sectionData.buttonTypography?.bgColor ?: "#000000"
        )
    }

    private fun TextView.applyStyle(content: AppTypographyContent?) {
        content?.let {
            // Here it and content are the same object, so color wins and textColor is used only
            // when color is null.
            textColor(it.color ?: content.textColor)
            getFontSize(it)?.let { textSize = it.toFloat() }
            // A null fontName sets the typeface to null. With dynamic fonts on, the file path
            // comes from Dataset.fontLocation: a "custom" font is keyed by fileName without ".ttf"
            // (for example "Brand.ttf" gives "Brand"), and any other font by fontName followed by
            // weight. With dynamic fonts off, getFontFace picks a face by weight. Any exception,
            // such as a failed file load, also yields null.
            typeface = try {
                if (it.fontName != null) {
                    if (BaseApplication.appPlanFeatures?.settings?.dynamicFont == true) {
                        // Downloaded fonts are keyed by file name for custom fonts, else by name and weight
                        Typeface.createFromFile(
                            Dataset.fontLocation[
                                if (it.fontName == "custom")
                                    it.fileName?.replace(
                                        ".ttf",
                                        ""
                                    )
                                else it.fontName + content.weight
                            ]
                        )
                    } else {
                        getFontFace(it.weight, this@AboutUsSection.context)
                    }
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
