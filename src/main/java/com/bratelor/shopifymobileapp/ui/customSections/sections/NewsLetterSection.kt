/*
 * Inflates a newsletter signup block into a parent layout, fills its email hint, title, subtitle
 * and button from section data, and checks the typed email when subscribing. onSubscribeClick
 * reads the binding, so it must not run before showNewsLetter has created it. A valid address goes
 * to onSelectSubscription together with the binding; anything else sends a message to
 * onValidationFailed.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.view.View
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.isEmailValid
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.databinding.SectionNewsLetterBinding

class NewsLetterSection(
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout,
    private val onValidationFailed: (String) -> Unit,
    private val onSelectSubscription: (String, SectionNewsLetterBinding) -> Unit,
) {
    private lateinit var sBinding: SectionNewsLetterBinding
    /**
     * Read once when the section is built; both the email hint fallback and the validation message
     * use it.
     */
    private var mLanguage: AppLanguage? = BaseApplication.language

    companion object {
        @JvmStatic
        fun onSubscribeClick(section: NewsLetterSection, view: View) {
            // Surrounding whitespace is removed, so the trimmed address is what gets validated and
            // passed on.
            val email = section.sBinding.etEmail.text.toString().trim()

            if (email.isEmailValid()) {
                section.onSelectSubscription(email, section.sBinding)
            } else section.onValidationFailed("Please enter a valid ${section.mLanguage?.email}")
        }
    }

    fun showNewsLetter(sectionData: AppSectionData) {
        sBinding = SectionNewsLetterBinding.inflate(inflater)
        mainView.addView(sBinding.root)

        var hintEmail = sectionData.email
        // A null or blank hint from the data falls back to the language's email label, then to
        // "Email Address".
        if (hintEmail.isNullOrBlank()) {
            hintEmail = mLanguage?.email ?: "Email Address"
        }
        sBinding.etEmail.hint = hintEmail


        val title = sectionData.heading
        // Title, subtitle and button are hidden when null or exactly empty; a blank string such as
        // " " stays visible, unlike the hint check above, which also treats blank as missing.
        if (title != null) {
            sBinding.tvTitle.text = title
            if (title == "") {
                sBinding.tvTitle.beGone()
            }
        } else {
            sBinding.tvTitle.beGone()
        }

        val subTitle = sectionData.subHeading
        if (subTitle != null) {
            sBinding.tvSubTitle.text = subTitle
            if (subTitle == "") {
                sBinding.tvSubTitle.beGone()
            }
        } else {
            sBinding.tvSubTitle.beGone()
        }

        val btnText = sectionData.buttonText
        if (btnText != null) {
            sBinding.btnSubscribe.text = btnText
            if (btnText == "") {
                sBinding.btnSubscribe.beGone()
            }
        } else {
            sBinding.btnSubscribe.beGone()
        }
        // The click listener is attached even when the button has been hidden.
        sBinding.btnSubscribe.setOnClickListener(NewsLetterLoginClickListener(this, 0))
    }
}
