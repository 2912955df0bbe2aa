/*
 * Hosts the home tab: a child CustomSectionsFragment for the HomeTab page in binding.container,
 * plus Messenger and WhatsApp buttons that show only when their feature flag is on and the chat
 * integration gives a page id or a number. The companion keeps one shared HomeFragment.
 * newInstance reuses it while its activity is not finishing. killInstance and onDestroy clear it
 * only when it has no live activity or is the fragment being destroyed.
 */
package com.bratelor.shopifymobileapp.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.ShareUtils
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentHomeBinding
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.ui.customSections.CustomSectionsFragment
import com.bratelor.shopifymobileapp.ui.customSections.PageType

class HomeFragment : Fragment() {

    private lateinit var binding: FragmentHomeBinding

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: HomeFragment? = null

        // A dashboard that ends lets go of its home page, not of the one a newer dashboard shows
        fun killInstance() {
            // The null-safe chain makes this true when there is no instance or the instance has no
            // activity, so only a fragment attached to a live, non-finishing activity is kept.
            if (instance?.activity?.isFinishing != false) instance = null
        }

        // A new dashboard (e.g. started again for a currency change) doesn't take the home of the one ending
        fun newInstance(): HomeFragment {
            if (instance == null || instance?.activity?.isFinishing == true) {
                instance = HomeFragment()
            }
            return instance!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCustomSections()
        setupChatButtons()
    }

    override fun onDestroy() {
        // This is an identity check: a fragment already replaced by newInstance must not clear its
        // successor when it is destroyed later.
        if (instance === this) instance = null
        super.onDestroy()
    }

    private fun setupCustomSections() {
        // This uses replace, not add, so a re-created view holds one child fragment instead of
        // stacking another on each onViewCreated.
        childFragmentManager
            .beginTransaction()
            .replace(binding.container.id, CustomSectionsFragment.newInstance(PageType.HomeTab))
            .commit()
    }

    // Messenger and WhatsApp chat buttons of the chat & communication integration
    private fun setupChatButtons() {
        val chat = BaseApplication.integration?.chatAndCommunication
        val pageId = chat?.messengerChannel?.pageId
        if (AppFeatures.isMessengerEnabled && !pageId.isNullOrEmpty()) {
            binding.fabFacebook.beVisible()
            binding.fabFacebook.setOnClickListener {
                // Passes the Messenger package, an app link and an m.me web link, each built from
                // the same page id.
                Utils.openOtherApp(requireContext(), "com.facebook.orca", "fb-messenger://user/$pageId", "https://m.me/$pageId")
            }
        } else binding.fabFacebook.beGone()
        val number = chat?.whatsAppMessenger?.whatsAppNumber
        if (AppFeatures.isWhatsAppEnabled && !number.isNullOrEmpty()) {
            binding.fabWhatsApp.beVisible()
            binding.fabWhatsApp.setOnClickListener { ShareUtils.openWhatsApp(requireContext(), number) }
        } else binding.fabWhatsApp.beGone()
    }
}
