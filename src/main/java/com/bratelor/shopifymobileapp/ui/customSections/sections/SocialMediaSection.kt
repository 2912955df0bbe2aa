/*
 * Builds a horizontally scrolling row of social media icons inside a parent LinearLayout and sends
 * each tap to the matching external app. showSocialMedia inflates the section layout, sets or
 * hides its heading, keeps only enabled items and attaches the view only when at least one
 * remains, handing onSocialMediaClick to the adapter as its tap callback. On a tap, the title
 * picks a branch, the first url with that title is read from the social media list held since
 * construction, and Utils.openOtherApp receives a package name with that url.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionDataItem
import com.bratelor.shopifymobileapp.data.models.hulkMobile.SocialMediaSetting
import com.bratelor.shopifymobileapp.databinding.SectionSocialMediaBinding
import com.bratelor.shopifymobileapp.ui.customSections.adapters.SocialMediaAdapter

class SocialMediaSection(
    private val context: FragmentActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout
) {

    private var mSectionData: AppSectionData? = null
    /**
     * Read once when the section is built, so later lookups use the list BaseApplication held at
     * that moment; when it is null every branch finds no url and does nothing.
     */
    private val socialMedia: ArrayList<SocialMediaSetting>? =
        BaseApplication.socialMedia


    /**
     * A null title or one matching no branch opens nothing; titles are compared case-sensitively,
     * so "facebook" falls to the empty else.
     */
    private fun onSocialMediaClick(title: String?) {
        if (title != null) {
            when (title) {
                "Facebook" -> {
                    // Several entries may share a title; only the first one's url is used.
                    val urls = socialMedia?.filter { it.title == "Facebook" }
                        ?.map { it.url }
                    if (!urls.isNullOrEmpty()) {
                        val url = urls[0]
                        // Opens the page through the Facebook app's web modal, with the plain url as fallback
                        Utils.openOtherApp(
                            context,
                            "com.facebook.katana",
                            "fb://facewebmodal/f?href=" + url,
                            url
                        )
                    }
                }
                "Youtube" -> {
                    // Unlike the other branches, empty strings go in as the package name and deep
                    // link, so only the url is given.
                    val url = socialMedia?.filter { it.title == "Youtube" }
                        ?.map { it.url }?.firstOrNull()
                    if (!url.isNullOrEmpty()) {
                        Utils.openOtherApp(context, "", "", url)
                    }
                }
                "Twitter" -> {
                    val url = socialMedia?.filter { it.title == "Twitter" }
                        ?.map { it.url }?.firstOrNull()
                    if (!url.isNullOrEmpty()) {
                        // This three-argument call passes a package name and the url, with no
                        // separate deep link, and the same form is used by every branch after this
                        // one.
                        Utils.openOtherApp(context, "com.twitter.android", url)
                    }
                }
                "LinkedIn" -> {
                    val url = socialMedia?.filter { it.title == "LinkedIn" }
                        ?.map { it.url }?.firstOrNull()
                    if (!url.isNullOrEmpty()) {
                        Utils.openOtherApp(context, "com.linkedin.android", url)
                    }
                }
                "Pinterest" -> {
                    val url = socialMedia?.filter { it.title == "Pinterest" }
                        ?.map { it.url }?.firstOrNull()
                    if (!url.isNullOrEmpty()) {
                        Utils.openOtherApp(context, "com.pinterest", url)
                    }
                }
                "Instagram" -> {
                    val url = socialMedia?.filter { it.title == "Instagram" }
                        ?.map { it.url }?.firstOrNull()
                    if (!url.isNullOrEmpty()) {
                        Utils.openOtherApp(context, "com.instagram.android", url)
                    }
                }
                "Snapchat" -> {
                    val url = socialMedia?.filter { it.title == "Snapchat" }
                        ?.map { it.url }?.firstOrNull()
                    if (!url.isNullOrEmpty()) {
                        Utils.openOtherApp(context, "com.snapchat.android", url)
                    }
                }
                "Vimeo" -> {
                    val url = socialMedia?.filter { it.title == "Vimeo" }
                        ?.map { it.url }?.firstOrNull()
                    if (!url.isNullOrEmpty()) {
                        Utils.openOtherApp(context, "com.vimeo.android.videoapp", url)
                    }
                }
                "Tumblr" -> {
                    val url = socialMedia?.filter { it.title == "Tumblr" }
                        ?.map { it.url }?.firstOrNull()
                    if (!url.isNullOrEmpty()) {
                        Utils.openOtherApp(context, "com.tumblr", url)
                    }
                }
                "Tiktok" -> {
                    val url = socialMedia?.filter { it.title == "Tiktok" }
                        ?.map { it.url }?.firstOrNull()
                    if (!url.isNullOrEmpty()) {
                        Utils.openOtherApp(context, "com.zhiliaoapp.musically", url)
                    }
                }
                "Google+ " -> {
                    val url = socialMedia?.filter { it.title == "Google+" }
                        ?.map { it.url }?.firstOrNull()
                    if (!url.isNullOrEmpty()) {
                        Utils.openOtherApp(context, "com.google.android.apps.plus", url)
                    }
                }
                else -> {
                }
            }

        }
    }

    /**
     * Each call inflates a fresh binding and may append another view to mainView, so calling it
     * twice can show the section twice.
     */
    fun showSocialMedia(sectionData: AppSectionData) {
        this.mSectionData = sectionData
        val binding = SectionSocialMediaBinding.inflate(inflater)

        // A null heading hides the label instead of leaving it empty.
        sectionData.heading?.let {
            binding.labelSocialMedia.text = it
        } ?: binding.labelSocialMedia.beGone()

        // Only items whose isEnable is exactly true survive; with items A (true), B (null) and C
        // (false), only A is shown.
        val list: List<AppSectionDataItem>? =
            sectionData.items?.filter { item -> item.isEnable == true }

        // When no item survives, the inflated binding is never attached, so the section leaves no
        // trace in mainView.
        if (!list.isNullOrEmpty()) {
            mainView.addView(binding.root)

            // The adapter gets its own ArrayList copy of the filtered items, and its taps are
            // routed by title through onSocialMediaClick.
            val adapter1 = SocialMediaAdapter(ArrayList(list), ::onSocialMediaClick)
            binding.rvSocialMedia.adapter = adapter1

            // The horizontal manager with reverseLayout false lays the icons out left to right.
            binding.rvSocialMedia.layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }
}
