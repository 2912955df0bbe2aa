/*
 * Builds one Instagram media section inside a host layout and loads its images in the background.
 * showInstagram inflates the view, picks a layout manager and adapter through setupRecyclerView,
 * fills the heading and subheading, then calls fetchInstagramMedia. That fetch runs on an IO
 * coroutine and hands the trimmed list back to the UI thread through the shared adapter field, so
 * the adapter must be created before the fetch starts. Taps on items or on the profile text open
 * the account through performSectionClick.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getAppEmblem
import com.bratelor.shopifymobileapp.commons.extensions.toArrayList
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.databinding.SectionInstaGramBinding
import com.bratelor.shopifymobileapp.repository.service.RestServiceProvider
import com.bratelor.shopifymobileapp.ui.customSections.adapters.InstagramAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class InstagramSection(
    private val context: FragmentActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout,
    private val rest: RestServiceProvider,
    private val preferences: SharedPreferences
) {

    /**
     * Set by setupRecyclerView and read later on the UI thread by the fetch callback. If
     * showInstagram runs twice on one instance, a pending fetch fills whichever adapter is current
     * when its callback runs.
     */
    private var adapter: InstagramAdapter? = null

    /**
     * Failures are only logged, and a null body or empty list does nothing, so the adapter keeps
     * its previous contents.
     */
    private fun fetchInstagramMedia(limit: Int?) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                rest.hulkAppsService.getInstaImages(
                    clientId = preferences.getAppEmblem()
                )
            }.onFailure { Timber.e(it) }
                .getOrNull()?.body()?.data?.takeIf { it.isNotEmpty() }?.let { instagram ->
                    context.runOnUiThread {
                        // A null limit falls back to 4, so a response of 10 items shows the first
                        // 4; a limit of 7 shows 7.
                        adapter?.setMedia(instagram.take(limit ?: 4).toArrayList())
                    }
                }
        }
    }

    /**
     * The _u path with setPackage aims the intent at the Instagram app itself rather than a
     * browser.
     */
    fun performSectionClick(username: String) {
        val uri = Uri.parse("http://instagram.com/_u/$username")
        val likeIng = Intent(Intent.ACTION_VIEW, uri)
        likeIng.setPackage("com.instagram.android")
        try {
            context.startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {
            // Instagram app not installed: open the profile in a browser instead
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/$username")
                )
            )
        }
    }

    private fun setupRecyclerView(data: AppSectionData, binding: SectionInstaGramBinding) {
        // Only the slide case yields a non-null inflateMode, and it passes data.size on to the
        // adapter. Any type other than slide or grid gets a two-column grid.
        val inflateMode = when (data.type) {
            "slide" -> {
                binding.rvInsta.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                data.size
            }
            "grid" -> {
                // A size outside these three leaves rvInsta with no layout manager set here.
                // Through showInstagram the size is always large, so the grid gets 4 columns.
                when (data.size) {
                    "small" -> {
                        binding.rvInsta.layoutManager = GridLayoutManager(context, 6)
                    }
                    "large" -> {
                        binding.rvInsta.layoutManager = GridLayoutManager(context, 4)
                    }
                    "medium" -> {
                        binding.rvInsta.layoutManager = GridLayoutManager(context, 5)
                    }
                }
                null
            }
            else -> {
                binding.rvInsta.layoutManager = GridLayoutManager(context, 2)
                null
            }
        }
        // Every item tap opens the same profile, and nothing happens when username is null.
        adapter = InstagramAdapter(inflateMode) {
            data.username?.let { username -> performSectionClick(username) }
        }
        binding.rvInsta.adapter = adapter
    }

    @SuppressLint("SetTextI18n")
    fun showInstagram(data: AppSectionData) {
        val binding = SectionInstaGramBinding.inflate(inflater)
        mainView.addView(binding.root)
        // This overwrites the caller's data object. A slide section therefore passes "large" to
        // the adapter, and a grid section gets 4 columns.
        data.size = "large"
        setupRecyclerView(data, binding)
        // Types other than grid and slide make neither title container visible here.
        when(data.type){
            "grid" -> {
                binding.instagramSectionGridTitleContainer.beVisible()
                if(data.heading!=null) binding.tvInstaHeadingGrid.text = data.heading else binding.tvInstaHeadingGrid.beGone()
                if(data.subHeading!=null) binding.tvInstaUserProfileGrid.text = data.subHeading else binding.tvInstaUserProfileGrid.beGone()
            }
            "slide" -> {
                binding.instagramSectionSlideTitleContainer.beVisible()
                if(data.heading!=null) binding.tvInstaHeadingSlide.text = data.heading else binding.tvInstaHeadingSlide.beGone()
                if(data.subHeading!=null) binding.tvInstaUserProfileSlide.text = data.subHeading else binding.tvInstaUserProfileSlide.beGone()
            }
        }

        // This must follow setupRecyclerView, because the fetch callback writes into the adapter
        // created there.
        fetchInstagramMedia(data.instaMediaLimit)
        // Both profile views get a listener whatever the type, so the one shown for the chosen
        // layout is clickable.
        binding.tvInstaUserProfileGrid.setOnClickListener {
            data.username?.let { username -> performSectionClick(username) }
        }
        binding.tvInstaUserProfileSlide.setOnClickListener {
            data.username?.let { username -> performSectionClick(username) }
        }
    }

}
