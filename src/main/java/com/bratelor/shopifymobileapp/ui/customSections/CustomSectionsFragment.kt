/*
 * Builds a scrollable page out of a configured list of sections, picking the source list from the
 * page type passed in the fragment arguments. Each section is inflated into one shared container,
 * in list order, by a section class chosen from its type string. Video players and flash-text
 * views collected by those sections live in two shared lists. Scroll, resume and visibility events
 * start or pause those videos and animations by whether they are on screen. The newsletter and
 * metafield sections call back into this fragment to send subscriptions and fetch customer
 * metafields through the view models.
 */
package com.bratelor.shopifymobileapp.ui.customSections

import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.getLayoutInflater
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.utils.Utility
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSection
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.databinding.FragmentCustomSectionsBinding
import com.bratelor.shopifymobileapp.databinding.SectionNewsLetterBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract
import com.bratelor.shopifymobileapp.repository.models.local.FlashBarStuff
import com.bratelor.shopifymobileapp.repository.models.local.VideoStuff
import com.bratelor.shopifymobileapp.repository.models.requestBody.MailChimpSubscriber
import com.bratelor.shopifymobileapp.repository.models.requestBody.SubscriptionStatus
import com.bratelor.shopifymobileapp.repository.models.responseModel.KlaviyoSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.KlaviyoUserEmail
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.commons.extensions.toGraphQLBody
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestServiceProvider
import com.bratelor.shopifymobileapp.ui.customSections.sections.AboutUsSection
import com.bratelor.shopifymobileapp.ui.customSections.sections.BlogSection
import com.bratelor.shopifymobileapp.ui.customSections.sections.CollectionSection
import com.bratelor.shopifymobileapp.ui.customSections.sections.CountdownTimerWithImageSection
import com.bratelor.shopifymobileapp.ui.customSections.sections.CountdownTimerWithoutImageSection
import com.bratelor.shopifymobileapp.ui.customSections.sections.FeaturedCollectionCarouselSection
import com.bratelor.shopifymobileapp.ui.customSections.sections.FeaturedCollectionGridSection
import com.bratelor.shopifymobileapp.ui.customSections.sections.FeaturedCollectionSliderSection
import com.bratelor.shopifymobileapp.ui.customSections.sections.FeaturedProductSection
import com.bratelor.shopifymobileapp.ui.customSections.sections.FlashBarSection
import com.bratelor.shopifymobileapp.ui.customSections.sections.InstagramSection
import com.bratelor.shopifymobileapp.ui.customSections.sections.MetaFieldSection
import com.bratelor.shopifymobileapp.ui.customSections.sections.NewsLetterSection
import com.bratelor.shopifymobileapp.ui.customSections.sections.OfferBannerCarouselSection
import com.bratelor.shopifymobileapp.ui.customSections.sections.OfferBannerSection
import com.bratelor.shopifymobileapp.ui.customSections.sections.OfferBannerSliderSection
import com.bratelor.shopifymobileapp.ui.customSections.sections.OfferDialogSection
import com.bratelor.shopifymobileapp.ui.customSections.sections.PopularBrandSection
import com.bratelor.shopifymobileapp.ui.customSections.sections.RecentlyViewedSection
import com.bratelor.shopifymobileapp.ui.customSections.sections.SeparatorSection
import com.bratelor.shopifymobileapp.ui.customSections.sections.SocialMediaSection
import com.bratelor.shopifymobileapp.ui.customSections.sections.TopSliderSection
import com.bratelor.shopifymobileapp.ui.customSections.sections.TrustBadgeSection
import com.bratelor.shopifymobileapp.ui.customSections.sections.VideoSection
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardViewModel
import java.util.ArrayList
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * The fragment must be created through newInstance so that its arguments hold the page type;
 * without that type, no sections are loaded.
 */
class CustomSectionsFragment : Fragment() {
    companion object {
        private const val ARGS_PAGE_TYPE = "ARGS_PAGE_TYPE"
        private const val ARGS_CUSTOM_PAGE = "ARGS_CUSTOM_PAGE"
        /**
         * A null customPage is allowed; the name is only used to look up the section list when the
         * page type is CustomPage.
         */
        fun newInstance(pageType: PageType, customPage: String? = null): CustomSectionsFragment {
            val fragment = CustomSectionsFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARGS_PAGE_TYPE, pageType)
            bundle.putString(ARGS_CUSTOM_PAGE, customPage)
            fragment.arguments = bundle
            return fragment
        }
    }
    private lateinit var binding: FragmentCustomSectionsBinding
    /**
     * Read from the arguments in getIntentData; getMetaFieldDetails later checks it to decide
     * whether customer metafields are fetched.
     */
    private var pageType: PageType? = null
    /**
     * Key into BaseApplication.customPages; a null or unknown name finds no list, so nothing is
     * loaded.
     */
    private var customPageName: String? = null
    private val recentProductsDatabase: RecentlyViewedProductsContract by inject()
    /**
     * Optional; it is told whenever the page holds a video or flash-text section, so an outer
     * screen can run its own scroll-aware setup.
     */
    private var listener : SectionsScrollListener? = null
    /**
     * Assigned in onViewCreated before any section is built, because every section constructor
     * below receives it.
     */
    private lateinit var inflater: LayoutInflater
    private val cartDatabase: CartContract by inject()
    /**
     * Set once a video section is added; together with hasFlashTextSection it decides whether
     * initScrollAwareSection does any work.
     */
    private var hasVideoSection: Boolean = false
    /**
     * The same list object is passed to every VideoSection; this fragment only walks it to start
     * or pause each player.
     */
    private var videoPlayerList : ArrayList<VideoStuff> = ArrayList()
    /**
     * Koin's inject is lazy, so requireActivity is only called when the loader is first shown,
     * once the fragment is attached.
     */
    private val mLoader: ProgressUtil by inject { parametersOf(requireActivity()) }
    private val mViewModel: DashboardViewModel by viewModel()
    private val restService: RestServiceProvider by inject()
    private val preferences: SharedPreferences by inject()
    /**
     * Read once when the fragment is constructed; both newsletter paths take their list ids from
     * it.
     */
    private val mIntegration = BaseApplication.integration
    private val metaFieldViewModel: MetaFieldViewModel by viewModel()
    /**
     * Marks that a flash-text section exists; flashBarList holds the views whose animation is
     * started when visible.
     */
    private var hasFlashTextSection: Boolean = false
    private var flashBarList: ArrayList<FlashBarStuff> = ArrayList()
    /**
     * Implemented by the screen that hosts the fragment and registered through setListener.
     */
    interface SectionsScrollListener {
        fun initScrollAwareSection()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomSectionsBinding.inflate(inflater)
        return binding.root
    }
    /**
     * Hiding the fragment pauses every player; showing it again re-checks visibility, so only
     * videos on screen resume.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            videoPlayerList.forEach {
                pausePlayer(it)
            }
        } else {
            onViewScrolled()
        }
    }
    /**
     * Pausing the fragment stops all players, whether they are visible or not.
     */
    override fun onPause() {
        super.onPause()
        videoPlayerList.forEach {
            pausePlayer(it)
        }
    }
    /**
     * Resuming re-runs the visibility check rather than restarting every player.
     */
    override fun onResume() {
        super.onResume()
        onViewScrolled()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inflater has to exist before getIntentData, because loading sections uses it
        // straight away.
        inflater = requireContext().getLayoutInflater()
        initViews()
        getIntentData()
    }
    private fun initViews() {
        // Every scroll change of the inner scroll view re-checks which videos and flash bars are
        // visible.
        binding.layoutScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            onViewScrolled()
        }
    }
    /**
     * Called when an enclosing view scrolls; it only restarts visible flash-text animations and
     * leaves the video players as they are.
     */
    fun parentViewScrolled() {
        playFlashTextAnimation()
    }
    private fun getIntentData() {
        arguments?.let {
            customPageName = it.getString(ARGS_CUSTOM_PAGE)
            pageType = when {
                // From API 33 the typed getSerializable is used; on older versions the safe cast
                // turns a missing or wrong value into null, so no sections load.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.getSerializable(ARGS_PAGE_TYPE, PageType::class.java)
                else -> it.getSerializable(ARGS_PAGE_TYPE) as? PageType
            }
            pageType?.let {
                getCustomSectionsList(it)
            }
        }
    }
    /**
     * Any page type not listed here loads nothing and leaves the container visible.
     */
    private fun getCustomSectionsList(type: PageType) {
        when (type) {
            PageType.HomeTab -> getHomePageSections()
            PageType.CustomPage -> getCustomPageSections()
            PageType.ProductPage -> getProductPageSections()
            PageType.CollectionPage -> getCollectionPageSections()
            PageType.CategoriesPage -> getCategoriesPageSections()
            PageType.CartPage -> getCartPageSections()
            PageType.AccountPage -> getAccountPageSections()
            else -> {}
        }
    }
    /**
     * Only the account page fetches customer metafields; on any other page the metafield section
     * removes its view again.
     */
    private fun getMetaFieldDetails(data: AppSectionData, metaFieldSection: MetaFieldSection) {
        when (pageType) {
            PageType.AccountPage -> {
                getCustomersMetaField(data, metaFieldSection)
            }
            else -> {
                metaFieldSection.removeView()
            }
        }
    }
    /**
     * A null home list loads nothing and, unlike the other page types, does not hide the
     * container.
     */
    private fun getHomePageSections() {
        BaseApplication.sections?.let { loadSections(it) }
    }
    /**
     * The map value is cast to ArrayList; a missing entry loads nothing and the container stays
     * visible.
     */
    private fun getCustomPageSections() {
        BaseApplication.customPages?.let { customPages ->
            customPages[customPageName]?.let { loadSections(it as ArrayList<AppSection>) }
        }
    }
    private fun getProductPageSections() {
        // Any null link in the chain hides the whole scroll view.
        BaseApplication.productPage?.data?.customSections?.let { loadSections(it) } ?: hideFragmentContainer()
    }
    private fun getCollectionPageSections() {
        // Only the first entry of the collection-page list is used; an empty list makes getOrNull
        // return null and hides the container.
        BaseApplication.collectionPage.getOrNull(0)?.data?.customSections?.let {
            Timber.d("From Collection")
            loadSections(it)
        } ?: hideFragmentContainer()
    }
    private fun getCategoriesPageSections() {
        BaseApplication.category?.customSections?.let {
            Timber.d("From Categories")
            loadSections(it)
        } ?: hideFragmentContainer()
    }
    private fun getCartPageSections() {
        BaseApplication.cart?.getOrNull(0)?.data?.customSections?.let {
            Timber.d("From Cart")
            loadSections(it)
        } ?: hideFragmentContainer()
    }
    private fun getAccountPageSections() {
        BaseApplication.account?.getOrNull(0)?.data?.customSections?.let {
            Timber.d("From Account")
            loadSections(it)
        } ?: hideFragmentContainer()
    }
    /**
     * Hides the scroll view, which holds all the sections.
     */
    private fun hideFragmentContainer() {
        binding.layoutScrollView.beGone()
    }
    /**
     * An empty list hides the container; a non-empty one adds its sections in order, so the list
     * order becomes the on-screen order.
     */
    private fun loadSections(sectionsList: ArrayList<AppSection>) {
        if (sectionsList.isNotEmpty()) {
            for (section in sectionsList) addSectionToContainer(section)
        } else hideFragmentContainer()
    }
    /**
     * The match on the type string is exact and case-sensitive; an unknown type adds nothing, but
     * the scroll-aware setup below still runs.
     */
    private fun addSectionToContainer(section: AppSection) {
        when (section.type) {
            "Slideshow" -> section.data?.let { TopSliderSection(requireActivity(), inflater, binding.layoutContainer).showTopSlider(it) }
            "Hulk Form builder" -> if (AppFeatures.isFormBuilderEnabled) section.data?.let { AboutUsSection(requireActivity(), inflater, binding.layoutContainer, true).showAboutUs(it) }
            "Text block" -> section.data?.let { AboutUsSection(requireActivity(), inflater, binding.layoutContainer).showAboutUs(it) }
            "Featured product" -> section.data?.let { FeaturedProductSection(requireActivity(), inflater, binding.layoutContainer).showFeaturedProduct(it, cartDatabase, preferences) }
            "Offer carousel" -> {
                section.data?.let {
                    // Only the viewType "center" picks the carousel; any other value, null
                    // included, falls back to the slider layout.
                    if (it.viewType == "center") OfferBannerCarouselSection(requireActivity(), inflater, binding.layoutContainer).showOfferBanner(it)
                    else section.data?.let { data -> OfferBannerSliderSection(requireActivity(), inflater, binding.layoutContainer).showOfferBanner(data) }
                }
            }
            "Image banner" -> section.data?.let { OfferBannerSection(requireActivity(), inflater, binding.layoutContainer).showOfferBanner(it) }
            "Featured collection" -> {
                section.data?.let {
                    // A listPattern other than these three adds no view for this section.
                    when (it.listPattern) {
                        "slider" -> FeaturedCollectionSliderSection(requireActivity(), inflater, binding.layoutContainer).showFeaturedCollection(section.data)
                        "grid" -> FeaturedCollectionGridSection(requireActivity(), inflater, binding.layoutContainer).showFeaturedCollection(section.data)
                        "gallery_carousel" -> FeaturedCollectionCarouselSection(requireActivity(), inflater, binding.layoutContainer).showFeaturedCollection(section.data)
                    }
                }
            }
            "Collection list" -> section.data?.let { CollectionSection(requireActivity(), inflater, binding.layoutContainer).showCollection(it) }
            "Logo List" -> section.data?.let { PopularBrandSection(requireActivity(), inflater, binding.layoutContainer).showPopularBrand(it) }
            "Blog" -> BlogSection(requireActivity(), inflater, binding.layoutContainer).showBlogs(section.data)
            "Countdown timer" -> {
                section.data?.let {
                    // A null layout adds nothing; "with_image" uses the image variant and any
                    // other value uses the variant without an image.
                    it.layout?.let { layout ->
                        when (layout) {
                            "with_image" -> CountdownTimerWithImageSection(requireActivity(), inflater, binding.layoutContainer).showLightingDeal(section.data)
                            else -> CountdownTimerWithoutImageSection(requireActivity(), inflater, binding.layoutContainer).showLightingDeal(section.data)
                        }
                    }
                }
            }
            "Separator" -> section.data?.let { SeparatorSection(inflater, binding.layoutContainer).showDivider(it) }
            "Social media" -> section.data?.let { SocialMediaSection(requireActivity(), inflater, binding.layoutContainer).showSocialMedia(it) }
            "Newsletter" -> section.data?.let { if (AppFeatures.isMailChimpEnabled || AppFeatures.isKlaviyoEnabled) NewsLetterSection(inflater, binding.layoutContainer,
                CustomSectionsFragmentAddSectionToContainerSectionClosure14x1(this),
                CustomSectionsFragmentAddSectionToContainerSectionClosure14x2(this)).showNewsLetter(it) }
            "Metafield" -> section.data?.let { data -> getMetaFieldSection(data) }
            "Recently viewed" -> section.data?.let { RecentlyViewedSection(requireActivity(), inflater, binding.layoutContainer).showRecentlyViewedProducts(it, recentProductsDatabase) }
            "Trust badge" -> section.data?.let { TrustBadgeSection(requireActivity(), inflater, binding.layoutContainer).showTrustBadge(it) }
            "Video" -> section.data?.let {
                // The player list is handed over before the flag is set, so later visibility
                // checks include this section's players.
                VideoSection(requireActivity(), inflater, binding.layoutContainer, videoPlayerList).showVideo(it)
                hasVideoSection = true
            }
            "Offer popup" -> section.data?.let { OfferDialogSection(requireActivity(), preferences).showOfferDialog(it) }
            "Flash text" -> section.data?.let {
                // The flash bar list is shared so that playFlashTextAnimation can find the view
                // and text of this section.
                FlashBarSection(requireActivity(), inflater, binding.layoutContainer, flashBarList).showFlashBar(it)
                hasFlashTextSection = true
            }
            "Instagram feed" -> if (AppFeatures.isInstagramFeedEnabled) section.data?.let { InstagramSection(requireActivity(), inflater, binding.layoutContainer, restService, preferences).showInstagram(it) }
        }
        // Runs after every section, so once a video or flash-text section exists, each further
        // section repeats the setup.
        initScrollAwareSection()
    }
    /**
     * A temporary Space is added and the view is scrolled by one pixel, so the scroll listener
     * fires once and starts whatever is visible.
     */
    private fun initScrollAwareSection() {
        if(hasVideoSection || hasFlashTextSection) {
            Utility.getScreenSize(requireActivity())
            // getScreenSize is called first and HEIGHT is read afterwards as the space's minimum
            // height, which lets even a short page scroll to y = 1.
            val txtSpace = Space(requireActivity())
            txtSpace.minimumHeight = Utility.HEIGHT
            binding.layoutContainer.addView(txtSpace)
            // Posted so that the scroll and removal run after the layout pass that measures the
            // added space.
            binding.layoutScrollView.post {
                binding.layoutScrollView.scrollTo(binding.layoutScrollView.scrollX, 1)
                binding.layoutContainer.removeView(txtSpace)
            }
            // Runs straight away, without waiting for the posted scroll.
            listener?.initScrollAwareSection()
        }
    }
    /**
     * The Rect is reused for each view; only the Boolean result of getLocalVisibleRect is used.
     */
    private fun onViewScrolled() {
        val scrollBounds = Rect()
        videoPlayerList.forEach {
            // Playback starts when any part of the view is on screen; a null videoView counts as
            // not visible, so that player is paused.
            if (it.videoView?.getLocalVisibleRect(scrollBounds) == true) startPlayer(it)
            else pausePlayer(it)
        }
        playFlashTextAnimation()
    }
    /**
     * Visible flash bars are started again each time, while off-screen ones are not stopped.
     */
    private fun playFlashTextAnimation() {
        val scrollBounds = Rect()
        flashBarList.forEach {
            // For example, a bar scrolled half into view returns true and its text animation
            // starts.
            if (it.view.getLocalVisibleRect(scrollBounds)) it.textView.start()
        }
    }
    private fun startPlayer(vsPlayer : VideoStuff) {
        // playWhenReady and play() are both set so the player starts now and keeps playing once it
        // is ready.
        vsPlayer.mediaPlayer?.apply { playWhenReady = true; play() }
    }
    private fun pausePlayer(vsPlayer : VideoStuff) {
        vsPlayer.mediaPlayer?.apply { playWhenReady = false; pause() }
    }
    fun setListener(listener : SectionsScrollListener) {
        this.listener = listener
    }
    /**
     * Null or empty messages are dropped; otherwise the snackbar text uses the app's sub-heading
     * font.
     */
    internal fun showErrorSnack(error: String?) {
        if (!error.isNullOrEmpty()) Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG).apply {
            view.findViewById<TextView>(com.bratelor.shopifymobileapp.R.id.snackbar_text).typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
        }.show()
    }
    /**
     * The parameter binding is the newsletter section's view binding, so the fragment's own
     * binding is reached through this.binding.
     */
    internal fun addSubscriberToNewsletter(email: String, binding: SectionNewsLetterBinding) {
        if (Utils.checkConnection(requireContext())) {
            // If both services are enabled, MailChimp is used and Klaviyo is not called.
            if (AppFeatures.isMailChimpEnabled) callMailChimpEmailSubscription(email, binding)
            else if (AppFeatures.isKlaviyoEnabled) callKlaviyoEmailSubscription(email, binding)
        }
        else BaseApplication.language?.noInternetConnection.let {
            if (!it.isNullOrEmpty()) Snackbar.make(this.binding.root, it, Snackbar.LENGTH_LONG).apply {
                view.findViewById<TextView>(com.bratelor.shopifymobileapp.R.id.snackbar_text).typeface =
                    BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            }.show()
        }
    }
    private fun callMailChimpEmailSubscription(email: String, binding: SectionNewsLetterBinding) {
        val bc = mIntegration?.emailMarketing?.mailchimp?.bc
        // The host is the configured bc value put in front of AppFeatures.urlMailChimp; a new
        // RestClient is built for this base URL on each call.
        val baseUrl = "https://$bc${AppFeatures.urlMailChimp}"
        mLoader.show()
        val apiService = RestClient(requireContext(), baseUrl).apiService
        // The list id from the integration config identifies which list the subscriber is added
        // to.
        val id = mIntegration?.emailMarketing?.mailchimp?.listId!!
        val status = SubscriptionStatus.SUBSCRIBED
        // The loader is shown before the request and hidden first in the callback, whatever the
        // result.
        mViewModel.addSubscriberToNewsletter(apiService, id, MailChimpSubscriber(email, status)) { isSubscribed, mailChimpError ->
            mLoader.hide()
            // A null result counts as failure; on success the email field is cleared and a
            // confirmation built from the localized email label is shown.
            if (isSubscribed == true) {
                binding.etEmail.setText("")
                "${BaseApplication.language?.email} subscribed successfully".let {
                    if (it.isNotEmpty()) Snackbar.make(this.binding.root, it, Snackbar.LENGTH_LONG).apply {
                        view.findViewById<TextView>(com.bratelor.shopifymobileapp.R.id.snackbar_text).typeface =
                            BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                    }.show()
                }
            } else if (!mailChimpError?.message.isNullOrEmpty())
                // Errors without a message give no feedback beyond the hidden loader.
                Snackbar.make(this.binding.root, mailChimpError?.message ?: "", Snackbar.LENGTH_LONG).apply {
                    view.findViewById<TextView>(com.bratelor.shopifymobileapp.R.id.snackbar_text).typeface =
                        BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                }.show()
        }
    }
    private fun callKlaviyoEmailSubscription(email: String, binding: SectionNewsLetterBinding) {
        mLoader.show()
        // Unlike the MailChimp branch, the list id is passed on even when it is null.
        val id = mIntegration?.emailMarketing?.klaviyo?.listId
        // The request carries AppFeatures.klaviyoKey and a list that holds just the one entered
        // email.
        mViewModel.addSubscriberToKlaviyoNewsletter(
            id, KlaviyoSubscriptionRequest(
                AppFeatures.klaviyoKey, listOf(KlaviyoUserEmail(email))
            )
        ) { isSubscribed, klaviyoError ->
            mLoader.hide()
            // The result is handled the same way as the MailChimp branch: a null or false result
            // falls through to the error check.
            if (isSubscribed == true) {
                binding.etEmail.setText("")
                "${BaseApplication.language?.email} subscribed successfully".let {
                    if (it.isNotEmpty()) Snackbar.make(this.binding.root, it, Snackbar.LENGTH_LONG).apply {
                        view.findViewById<TextView>(com.bratelor.shopifymobileapp.R.id.snackbar_text).typeface =
                            BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                    }.show()
                }
            } else if (!klaviyoError?.message.isNullOrEmpty())
                Snackbar.make(this.binding.root, klaviyoError?.message ?: "", Snackbar.LENGTH_LONG).apply {
                    view.findViewById<TextView>(com.bratelor.shopifymobileapp.R.id.snackbar_text).typeface =
                        BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                }.show()
        }
    }
    private fun getCustomersMetaField(data: AppSectionData, metaFieldSection: MetaFieldSection) {
        // The query is built from the stored access token and the section's namespace and key,
        // then turned into a GraphQL request body.
        val query = GraphQLQuery.getCustomersMetaFields(preferences.getAccessToken(), data.namespace, data.key).toGraphQLBody()
        // The result is passed to a callback object that holds the metafield section, so the
        // fetched value can fill that section.
        metaFieldViewModel.getCustomerMetaFields(query, CustomSectionsFragmentGetCustomersMetaFieldClosure(metaFieldSection))
    }
    /**
     * The section view is set up first, then filled on the account page or removed on any other
     * page.
     */
    private fun getMetaFieldSection(data: AppSectionData) {
        MetaFieldSection(requireActivity(), inflater, binding.layoutContainer).apply {
            setMetaFieldSection()
            getMetaFieldDetails(data, this)
        }
    }
}
