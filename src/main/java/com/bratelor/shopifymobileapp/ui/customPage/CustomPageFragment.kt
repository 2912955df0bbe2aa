/*
 * Shows one named custom page. The name travels in the arguments bundle; once the view exists, a
 * CustomSectionsFragment for PageType.CustomPage with that name fills the container, and the
 * Messenger and WhatsApp floating buttons are set up from the chat integration settings. The
 * companion caches at most one instance, which newInstance reuses while the requested name
 * matches. That cache is cleared by killInstance, or when the cached fragment is destroyed.
 */
package com.bratelor.shopifymobileapp.ui.customPage

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentHomeBinding
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.ui.customSections.CustomSectionsFragment
import com.bratelor.shopifymobileapp.ui.customSections.PageType

// A custom page of the app config: its sections plus the chat buttons; the layout is the home one
class CustomPageFragment : Fragment() {

    private lateinit var binding: FragmentHomeBinding
    /**
     * Read from the arguments in onViewCreated; null when the fragment was built without
     * createInstance.
     */
    private var pageName: String? = null

    companion object {
        private const val ARGS_PAGE_NAME = "ARGS_PAGE_NAME"

        @SuppressLint("StaticFieldLeak")
        private var instance: CustomPageFragment? = null

        fun killInstance() {
            instance = null
        }

        fun newInstance(name: String): CustomPageFragment {
            // The cache is keyed by page name. With "About" cached, asking for "FAQ" builds a new
            // fragment, while asking for "About" again returns the same one. An empty cache gives
            // null, which never equals a non-null name, so a fragment is always built.
            if (instance?.arguments?.getString(ARGS_PAGE_NAME) != name) instance = createInstance(name)
            // Never null here: either it was just assigned, or the cached fragment matched the
            // name.
            return instance!!
        }

        fun createInstance(name: String): CustomPageFragment = CustomPageFragment().apply {
            arguments = Bundle().apply { putString(ARGS_PAGE_NAME, name) }
        }

        // Opens the chat link of the clicked button
        @JvmStatic
        fun handleCustomPageClick(fragment: CustomPageFragment, url: String, view: View) {
            // Any failure to start the viewer, for example when no app handles the link, is
            // printed and swallowed, so the tap simply does nothing.
            try {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageName = arguments?.getString(ARGS_PAGE_NAME)
        // Uses replace rather than add, so a recreated view gets one fresh sections fragment
        // instead of a second one stacked on top.
        childFragmentManager
            .beginTransaction()
            .replace(binding.container.id, CustomSectionsFragment.newInstance(PageType.CustomPage, pageName))
            .commit()
        // Runs after the sections are requested; the buttons depend only on app-wide settings, not
        // on the page.
        setupChatButtons()
    }

    override fun onDestroy() {
        // Only the cached fragment clears the cache; a fragment made by createInstance leaves the
        // shared one in place.
        if (instance === this) instance = null
        super.onDestroy()
    }

    private fun setupChatButtons() {
        // With no integration data, both pageId and number are null, so both buttons end up
        // hidden.
        val chat = BaseApplication.integration?.chatAndCommunication
        val pageId = chat?.messengerChannel?.pageId
        // Both the feature flag and a non-empty page id are needed; either one missing hides the
        // button.
        if (AppFeatures.isMessengerEnabled && !pageId.isNullOrEmpty()) {
            binding.fabFacebook.beVisible()
            // The Messenger link is the fixed prefix followed by the page id, handed to the click
            // listener together with this fragment.
            binding.fabFacebook.setOnClickListener(CustomPageClickListener(0, this, "https://m.me/$pageId"))
        } else binding.fabFacebook.beGone()
        val number = chat?.whatsAppMessenger?.whatsAppNumber
        if (AppFeatures.isWhatsAppEnabled && !number.isNullOrEmpty()) {
            binding.fabWhatsApp.beVisible()
            // The stored number is appended as the phone query value exactly as configured, with
            // no formatting or validation.
            binding.fabWhatsApp.setOnClickListener(CustomPageClickListener(0, this, "https://api.whatsapp.com/send?phone=$number"))
        } else binding.fabWhatsApp.beGone()
    }
}
