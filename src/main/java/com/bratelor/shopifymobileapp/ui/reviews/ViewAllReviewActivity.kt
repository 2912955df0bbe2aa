/*
 * Shows every review for one product from one of four review providers, picked by the type of a
 * serialized review state in the launching intent, with each provider's total and average passed
 * as separate extras. onCreate sets up the toolbar, wires the tabs and the write button, reads the
 * intent to build the product header and the review list, and only then starts observing the view
 * model. For the Hulk provider it can add a questions tab, loads further pages of reviews and
 * questions through the view model, and sends helpful votes; when a vote response arrives it
 * patches the matching item and republishes a copy of the list through the shared UtilLiveData.
 * The lists hulkReviews and hulkQuestions are the shared state: page responses append to them, and
 * the click handlers index into them by adapter position. The write button reports through
 * UtilLiveData whether a review or a question was asked for, then closes the screen.
 */
package com.bratelor.shopifymobileapp.ui.reviews

import android.view.View
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.getDp
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.extensions.loginScreenIntent
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.setIcons
import com.bratelor.shopifymobileapp.commons.extensions.viewBinding
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.data.models.reviews.HulkReviewState
import com.bratelor.shopifymobileapp.data.models.reviews.JudgeMeState
import com.bratelor.shopifymobileapp.data.models.reviews.ReviewAppState
import com.bratelor.shopifymobileapp.data.models.reviews.StampedIOState
import com.bratelor.shopifymobileapp.data.models.reviews.YotPoState
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductNode
import com.bratelor.shopifymobileapp.databinding.ActivityViewAllReviewBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestions
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestionsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkQuestionHelpfulResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewHelpfulResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviews
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewsHelpfulRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewsMedia
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LoginRoutes
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.commons.UtilLiveData
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailsViewModel
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ReviewImagesPagerAdapter
import com.bratelor.shopifymobileapp.ui.reviews.adapters.BottomSheetQuestionsAdapter
import com.bratelor.shopifymobileapp.ui.reviews.adapters.BottomSheetReviewsAdapter

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ViewAllReviewActivity : BaseActivity<ActivityViewAllReviewBinding>() {
    override val binding: ActivityViewAllReviewBinding by viewBinding(ActivityViewAllReviewBinding::inflate)

    private val utilLiveData: UtilLiveData by inject()

    private val mViewModel: ProductDetailsViewModel by viewModel()

    private val preferences: SharedPreferences by inject()
    /**
     * Read once, when the activity is constructed. Every label below falls back to an English
     * default when this value or one of its fields is null.
     */
    private var mLanguage: AppLanguage? = BaseApplication.getLanguage()
    /**
     * Paging counters passed unchanged to the view model requests. They start at 2 and are public,
     * so code outside this class can advance them; this class only reads them.
     */
    var reviewPage = 2
    var questionPage = 2

    /**
     * Assigned only when the intent carries a "review_state" extra. Any code that reads it before
     * then throws.
     */
    private lateinit var reviewAppState: ReviewAppState
    private var yotPoTotalReview: Long = 0
    private var judgeMeTotalReview: Long = 0
    private var stampedIoTotalReview: Long = 0
    private var hulkTotalReview: Long = 0

    private var yotPoAverage: Float = 0.0f
    private var judgeMeAverage: Float = 0.0f
    private var stampedIOAverage: Float = 0.0f
    private var hulkAverage: Float = 0.0f
    /**
     * The rating currently shown in the header bar. It is null until the first setupReviewsCount
     * or updateTopView, so setupProductData shows 0 at first.
     */
    private var dialogRatingBarValue: Float? = null
    /**
     * Tracks which tab is in front. The tab listeners change it only when it actually flips, so
     * tapping the active tab does nothing.
     */
    private var isReviewOnTop: Boolean = true
    private var ratingDialogReviewsAdapter: BottomSheetReviewsAdapter? = null
    private var ratingDialogQuestionsAdapter: BottomSheetQuestionsAdapter? = null
    private val hulkReviews = arrayListOf<HulkReviews>()
    private val hulkQuestions = arrayListOf<HulkAppsQuestions>()
    /**
     * Cached once at construction. setupHulkData checks the questions flag on a fresh read of the
     * same settings, but takes tab labels from this copy.
     */
    private val hulkReviewSetting = BaseApplication.getHulkReviewDisplaySettings()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        initView()
        // Runs after initView so the header and lists are built on views that already have their
        // listeners. It runs before listenToViewModel so reviewAppState is set before any response
        // handler might read it.
        getIntentData()
        listenToViewModel()
    }

    override fun sendScreenEvent() {
        // The screen name is sent only when the analytics feature flag is on.
        if (AppFeatures.isGoogleAnalyticsEnabled){
            GoogleAnalyticsManager.sendScreenName(
                firebaseAnalytics,
                screenTracker.reviews
            )
        }
    }

    /**
     * Opens the full-screen image overlay at the tapped image. A new pager adapter and close
     * listener are set on every call, so the overlay always shows the latest review's media.
     */
    private fun displayReviewImages(position: Int, images: ArrayList<HulkReviewsMedia>) {
        binding.layoutReviewImages.beVisible()
        binding.reviewImagesViewer.adapter = ReviewImagesPagerAdapter(this, images)
        binding.reviewImagesViewer.currentItem = position
        binding.ivCloseImage.setOnClickListener {
            binding.layoutReviewImages.beGone()
        }
    }

    private fun getIntentData() {
        yotPoTotalReview = intent.getLongExtra("yotPoTotalReview", 0)
        judgeMeTotalReview = intent.getLongExtra("judgeMeTotalReview", 0)
        stampedIoTotalReview = intent.getLongExtra("stampedIoTotalReview", 0)
        hulkTotalReview = intent.getLongExtra("hulkTotalReview", 0)

        yotPoAverage = intent.getFloatExtra("yotPoAverage", 0.0f)
        judgeMeAverage = intent.getFloatExtra("judgeMeAverage", 0.0f)
        stampedIOAverage = intent.getFloatExtra("stampedIOAverage", 0.0f)
        hulkAverage = intent.getFloatExtra("hulkAverage", 0.0f)

        // From API 33 the typed overload is used. On older versions the safe cast turns a missing
        // or wrong-typed extra into null, so the review state is then simply not handled.
        val reviewState = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("review_state", ReviewAppState::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("review_state") as? ReviewAppState
        }
        reviewState?.let {
            reviewAppState = it
            handleReviewState()
        }
    }


    private fun handleReviewState() {
        // Each provider branch fills the product header, and for Hulk it also seeds the lists.
        // This has to happen before setupReviews builds the adapter; setupReviewsCount then
        // replaces the zero rating and blank count that setupProductData left behind.
        when (reviewAppState) {
            is YotPoState -> setupYotPoData()
            is JudgeMeState -> setupJudgeMeData()
            is StampedIOState -> setupStampedIOData()
            is HulkReviewState -> setupHulkData()
        }
        setupReviews()
        setupReviewsCount()
    }

    private fun initView() {
        val appButton = BaseApplication.getAppButton()
        // Both tabs take the app button's background colour; the inactive tab is dimmed to half
        // alpha instead of recoloured.
        binding.tabReviews.setTextColor(Color.parseColor(appButton?.bgColor))
        binding.tabQuestions.setTextColor(Color.parseColor(appButton?.bgColor))

        binding.tabReviews.setOnClickListener {
            if (!isReviewOnTop) {
                isReviewOnTop = true
                binding.tabReviews.alpha = 1f
                binding.tabQuestions.alpha = 0.5f
                binding.buttonWriteAReview.text = mLanguage?.addReviewButton ?: "Write a review"
                // Called with no arguments, this clears the count text and sets the rating to 0.
                // setupReviewsCount then restores both for the reviews tab.
                updateTopView()
                setupReviewsCount()
                binding.rvReviews.beVisible()
                binding.rvQuestions.beGone()
            }
        }

        binding.tabQuestions.setOnClickListener {
            if (isReviewOnTop) {
                isReviewOnTop = false
                binding.tabQuestions.alpha = 1f
                binding.tabReviews.alpha = 0.5f
                binding.buttonWriteAReview.text = mLanguage?.writeAQuestion ?: "Write a question"
                // Here nothing restores the header afterwards, so on the questions tab the count
                // stays blank and the rating bar shows 0.
                updateTopView()
                ratingDialogQuestionsAdapter?.notifyItemChanged(0)
                binding.rvReviews.beGone()
                binding.rvQuestions.beVisible()
            }
        }

        binding.buttonWriteAReview.setOnClickListener {
            // Only Hulk reviews support questions; other review apps always write a review
            if (reviewAppState is HulkReviewState) {
                // The choice goes to whoever observes the shared UtilLiveData, not back as an
                // activity result: true asks for a review, false for a question. finish() then
                // hides this screen.
                utilLiveData.buttonWriteAReviewClick.value = isReviewOnTop
            } else {
                utilLiveData.buttonWriteAReviewClick.value = true
            }
            finish()
        }
        // Questions start hidden; the reviews tab is in front by default.
        binding.rvQuestions.beGone()
    }

    private fun listenToViewModel() {
        observe(mViewModel.hulkAppsReviewsResponse, ::handleHulkAppsReviewsResponse)
        observe(mViewModel.hulkQuestionsResponse, ::handleHulkAppsQuestionsResponse)
        observe(mViewModel.hulkReviewHelpfulResponse, ::handleHulkReviewHelpfulResponse)
        observe(mViewModel.hulkQuestionHelpfulResponse, ::handleHulkQuestionHelpfulResponse)
    }

    internal fun handleHulkAppsQuestionsResponse(data: HulkAppsQuestionsResponse?) {
        // A null value is ignored, so handling happens only once per delivered response.
        data ?: return
        data.data?.let { hulkQuestions.addAll(it) }
        // The questions adapter was handed hulkQuestions itself, so appending here and then
        // notifying is enough to show the new page.
        ratingDialogQuestionsAdapter?.notifyDataSetChanged()
        // Resets the view model's holder once the page is handled. A null delivered to this
        // handler returns at the guard above, so the page is not appended twice.
        mViewModel.mHulkQuestionsResponse.value = null
    }

    internal fun handleHulkAppsReviewsResponse(data: HulkReviewResponse?) {
        data ?: return
        // The average is replaced only when the response has one; otherwise the intent's value
        // stays.
        data.avgRating?.let { hulkAverage = it.toFloat() }
        // A missing meta sets the total to 0. For example, total 37 with label "reviews" makes the
        // header read "(37 reviews)".
        hulkTotalReview = data.meta?.total ?: 0
        // Null or empty pages are skipped, but the count and the adapter are still refreshed
        // below.
        val newReviews = data.data.takeIf { !it.isNullOrEmpty() }
        newReviews?.let { hulkReviews.addAll(it) }
        setupReviewsCount()
        // Unlike the questions adapter, the reviews adapter was built from reviewAppState, so each
        // new page has to be pushed into it explicitly.
        ratingDialogReviewsAdapter?.updateHulkReviews(hulkReviews)
        mViewModel.mHulkAppsReviewsResponse.value = null
    }

    internal fun handleHulkQuestionHelpfulResponse(data: HulkQuestionHelpfulResponse?) {
        data ?: return
        data.data?.apply {
            // The response id is converted to Long before it is compared with list ids. A missing
            // id skips the update, but the list is still republished below.
            id?.toLong()?.let { questionId ->
                hulkQuestions.forEachIndexed { index, hulkAppsQuestions ->
                    if (hulkAppsQuestions.id == questionId) {
                        hulkQuestions[index].helpful = helpfuls
                        ratingDialogQuestionsAdapter?.notifyItemChanged(index)
                    }
                }
            }
            // Publishes a new ArrayList holding the same question objects, so later appends to
            // hulkQuestions do not change the list that observers received.
            val arr = arrayListOf<HulkAppsQuestions>()
            arr.addAll(hulkQuestions)
            utilLiveData.hulkQuestion.value = arr
        }
    }

    /**
     * Same flow as for questions: patch every review whose id matches, redraw its row, then
     * publish a shallow copy through utilLiveData.hulkReview.
     */
    internal fun handleHulkReviewHelpfulResponse(data: HulkReviewHelpfulResponse?) {
        data ?: return
        data.data?.apply {
            id?.toLong()?.let { reviewId ->
                hulkReviews.forEachIndexed { index, hulkAppsReviews ->
                    if (hulkAppsReviews.id == reviewId) {
                        hulkReviews[index].helpfuls = helpfuls
                        ratingDialogReviewsAdapter?.notifyItemChanged(index)
                    }
                }
            }
            val arr = arrayListOf<HulkReviews>()
            arr.addAll(hulkReviews)
            utilLiveData.hulkReview.value = arr
        }
    }

    internal fun loadHulkReviews() {
        // An empty stored user id means a guest, so null is sent instead.
        var userId: String? = null
        if (preferences.getUserId() != "") {
            userId = preferences.getUserId().decodeShopifyId()
        }
        var productId: String? = null
        // Unchecked cast: call this only while the state is HulkReviewState, otherwise it throws
        // ClassCastException. A product without an id sends a null productId.
        val productNode = (this.reviewAppState as HulkReviewState).product
        if(productNode?.id != null){
            productId = productNode.id.decodeShopifyId()
        }
        // The result arrives later through hulkAppsReviewsResponse, which
        // handleHulkAppsReviewsResponse appends.
        mViewModel.getHulkAppsReviews(userId, productId, reviewPage)
    }

    /**
     * Mirrors loadHulkReviews for the questions endpoint, with the same cast precondition. Its
     * result comes back through handleHulkAppsQuestionsResponse.
     */
    internal fun loadQuestions() {
        var userId: String? = null
        if (preferences.getUserId() != "") {
            userId = preferences.getUserId().decodeShopifyId()
        }
        var productId: String? = null
        val productNode = (this.reviewAppState as HulkReviewState).product
        if(productNode?.id != null){
            productId = productNode.id.decodeShopifyId()
        }
        mViewModel.getHulkAppsQuestions(userId, productId, questionPage)
    }

    /**
     * position is the image index within the review; reviewsPosition is the review's index in
     * hulkReviews. A review with no media does nothing.
     */
    internal fun onHulkReviewMediaClick(position: Int, reviewsPosition: Int){
        val images = hulkReviews[reviewsPosition].media
        images?.let { displayReviewImages(position, it) }
    }

    /**
     * The vote toggles. If this customer already marked the review helpful (true), null is sent to
     * clear the vote; if they had no vote or a negative one, true is sent. The row updates only
     * when handleHulkReviewHelpfulResponse gets the reply.
     */
    internal fun onUpvoteReview(position: Int) {
        if (preferences.isLoggedIn) {
            val body = HulkReviewsHelpfulRequestBody()
            val helpfuls: Boolean? =
                if (hulkReviews[position].helpfuls?.customerResponse == true) null else true
            body.helpful = helpfuls
            mViewModel.addHulkAppsReviewsHelpful(
                preferences.getUserId().decodeShopifyId(),
                hulkReviews[position].id.toString(),
                body
            )
        } else {
            // A guest is sent to the login screen instead, and the vote is not sent.
            startActivity(loginScreenIntent(LoginRoutes.OnResultRoute))
        }
    }

    /**
     * The mirror of onUpvoteReview: an existing false vote is cleared with null; any other state
     * sends false.
     */
    internal fun onDownVoteReview(position: Int) {
        if (preferences.isLoggedIn) {
            val body = HulkReviewsHelpfulRequestBody()
            val helpfuls: Boolean? =
                if (hulkReviews[position].helpfuls?.customerResponse == false) null else false
            body.helpful = helpfuls
            mViewModel.addHulkAppsReviewsHelpful(
                preferences.getUserId().decodeShopifyId(),
                hulkReviews[position].id.toString(),
                body
            )
        } else {
            startActivity(loginScreenIntent(LoginRoutes.OnResultRoute))
        }
    }

    /**
     * Same toggle as for reviews, but on the question's helpful field. An existing true vote sends
     * null; otherwise true is sent.
     */
    internal fun onUpvoteQuestion(position: Int) {
        if (preferences.isLoggedIn) {
            val body = HulkReviewsHelpfulRequestBody()
            val helpfuls: Boolean? =
                if (hulkQuestions[position].helpful?.customerResponse == true) null else true
            body.helpful = helpfuls
            mViewModel.addHulkAppsQuestionsHelpful(
                preferences.getUserId().decodeShopifyId(),
                hulkQuestions[position].id.toString(),
                body
            )
        } else {
            startActivity(loginScreenIntent(LoginRoutes.OnResultRoute))
        }
    }

    /**
     * Guests are sent to login, as with the other vote handlers.
     */
    internal fun onDownVoteQuestion(position: Int) {
        if (preferences.isLoggedIn) {
            val body = HulkReviewsHelpfulRequestBody()
            body.helpful = false
            mViewModel.addHulkAppsQuestionsHelpful(
                preferences.getUserId().decodeShopifyId(),
                hulkQuestions[position].id.toString(),
                body
            )
        } else {
            startActivity(loginScreenIntent(LoginRoutes.OnResultRoute))
        }
    }


    private fun setToolbar() {
        setupToolbar(binding.appbar)
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.imageViewToolbar.beGone()
        binding.appbar.textViewToolBarTitle.text = mLanguage?.reviewHeading ?: "Reviews"
    }

    private fun setupHulkData() {
        // Only the Hulk provider sets these rating bar icons.
        binding.ratingBar.setIcons(14.getDp(), 4)
        val hulkProduct = (this.reviewAppState as HulkReviewState).product
        setupProductData(hulkProduct)
        hulkReviews.addAll((this.reviewAppState as HulkReviewState).reviews)
        // When questions are disabled, the sticky tab bar and the questions tab are hidden. The
        // questions list and its adapter are then never created, so the question handlers above
        // have nothing to update.
        if (BaseApplication.getHulkReviewDisplaySettings()?.isQuestionsEnabled == true) {
            binding.tabQuestions.beVisible()
            binding.tabReviews.text = hulkReviewSetting?.language?.header?.reviews ?: "Reviews"
            binding.tabQuestions.text = hulkReviewSetting?.language?.header?.questions ?: "Questions & Answers"
            binding.tabQuestions.alpha = 0.5f
            hulkQuestions.addAll((this.reviewAppState as HulkReviewState).questions)
            setupQuestions()
        } else {
            binding.stickyView.beGone()
            binding.tabQuestions.beGone()
            binding.tabReviews.text = mLanguage?.reviewHeading ?: "Reviews"
        }
    }

    private fun setupJudgeMeData() {
        binding.stickyView.beGone()
        val judgeMeProduct = (this.reviewAppState as JudgeMeState).product
        setupProductData(judgeMeProduct)
    }

    /**
     * Only the first product image is used. CENTER_CROP is applied only when the collection
     * setting says "fill"; otherwise the view keeps its own scale type.
     */
    private fun setupProductData(product: ShopifyProductNode?) {
        product?.images?.edges?.getOrNull(0)?.node?.originalSrc?.let { imageUrl ->
            BaseApplication.getCollectionSettings().run {
                if (imageViewType == "fill") {
                    binding.roundedView.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
            binding.roundedView.loadImage(imageUrl)
        }
        binding.tvProductTitle.text = product?.title
        // The header rating bar is display-only. It starts at the stored value, or 0, and the
        // count is blank until setupReviewsCount fills both.
        binding.ratingBar.setScrollable(false)
        binding.ratingBar.setClickable(false)
        binding.ratingBar.rating = dialogRatingBarValue ?: 0.0f
        binding.tvReviewCount.text = ""
        binding.buttonWriteAReview.text = mLanguage?.addReviewButton ?: "Write a review"

    }

    private fun setupQuestions() {
        binding.rvQuestions.apply {
            // The layout manager is created here so the same instance can be given to the scroll
            // listener, which needs it to read the scroll position.
            val linearLayoutManager = LinearLayoutManager(this@ViewAllReviewActivity)
            layoutManager = linearLayoutManager
            ratingDialogQuestionsAdapter = BottomSheetQuestionsAdapter(
                this@ViewAllReviewActivity,
                hulkQuestions,
                ::onUpvoteQuestion,
                ::onDownVoteQuestion
            )
            adapter = ratingDialogQuestionsAdapter
            addOnScrollListener(
                ViewAllReviewActivitySetupQuestionsScrollQuestionsClosure1x1(
                    linearLayoutManager,
                    this@ViewAllReviewActivity
                )
            )
        }
    }

    /**
     * Called once per review state, after the provider setup has seeded hulkReviews. The adapter
     * takes the whole state and the three callbacks, which index into hulkReviews.
     */
    private fun setupReviews() {
        binding.rvReviews.apply {
            val linearLayoutManager = LinearLayoutManager(this@ViewAllReviewActivity)
            layoutManager = linearLayoutManager
            ratingDialogReviewsAdapter = BottomSheetReviewsAdapter(
                this@ViewAllReviewActivity,
                reviewAppState,
                ::onUpvoteReview,
                ::onDownVoteReview,
                ::onHulkReviewMediaClick
            )
            adapter = ratingDialogReviewsAdapter
            // Only Hulk reviews are paginated
            if (reviewAppState is HulkReviewState) {
                addOnScrollListener(
                    ViewAllReviewActivitySetupReviewsScrollReviewsClosure1x1(
                        linearLayoutManager,
                        this@ViewAllReviewActivity
                    )
                )
            }
        }
    }

    private fun setupStampedIOData() {
        binding.stickyView.beGone()
        val stampedIOProduct = (this.reviewAppState as StampedIOState).product
        setupProductData(stampedIOProduct)
    }

    private fun setupYotPoData() {
        binding.stickyView.beGone()
        val yotPoProduct = (this.reviewAppState as YotPoState).product
        setupProductData(yotPoProduct)
    }

    /**
     * Picks the total and average stored for the active provider and writes them to the header.
     * For example, Judge.me with 12 reviews averaging 4.5 shows "(12 reviews)" and 4.5 stars when
     * the label is "reviews". Both tab switching and each new Hulk review page call this again.
     */
    private fun setupReviewsCount() {
        when (reviewAppState) {
            is YotPoState -> {
                dialogRatingBarValue = yotPoAverage
                binding.ratingBar.rating = dialogRatingBarValue ?: 0.0f
                val s = "($yotPoTotalReview ${mLanguage?.labelAfterReviewCount})"
                updateTopView(s, yotPoAverage)
            }

            is JudgeMeState -> {
                dialogRatingBarValue = judgeMeAverage
                binding.ratingBar.rating = dialogRatingBarValue ?: 0.0f
                val s = "($judgeMeTotalReview ${mLanguage?.labelAfterReviewCount})"
                updateTopView(s, judgeMeAverage)
            }

            is StampedIOState -> {
                dialogRatingBarValue = stampedIOAverage
                binding.ratingBar.rating = dialogRatingBarValue ?: 0.0f
                val s = "($stampedIoTotalReview ${mLanguage?.labelAfterReviewCount})"
                updateTopView(s, stampedIOAverage)
            }

            is HulkReviewState -> {
                dialogRatingBarValue = hulkAverage
                binding.ratingBar.rating = dialogRatingBarValue ?: 0.0f
                val s = "($hulkTotalReview ${mLanguage?.labelAfterReviewCount})"
                updateTopView(s, hulkAverage)
            }
        }
    }

    /**
     * With no arguments it blanks the count and zeroes the rating. With arguments it sets both, so
     * the rating falls back to 0 when avg is null.
     */
    private fun updateTopView(totalReview: String? = null, avg: Float? = null) {
        binding.tvReviewCount.text = totalReview
        dialogRatingBarValue = avg ?: 0.0f
        binding.ratingBar.rating = dialogRatingBarValue ?: 0.0f
    }

    companion object {
        /**
         * Lets a holder of the activity switch to the questions tab by running the same click
         * listener that initView set. If questions are already in front, nothing happens.
         */
        @JvmStatic
        fun handleQuestionsTabClick(activity: ViewAllReviewActivity, view: View) = activity.binding.tabQuestions.callOnClick()
    }
}
