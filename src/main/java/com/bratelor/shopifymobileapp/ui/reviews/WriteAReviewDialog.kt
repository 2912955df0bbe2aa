/*
 * Shows a full-screen dialog where a shopper rates a product and enters name, email, title and
 * message, then builds a request body for whichever review service the given ReviewAppState names.
 * onCreate inflates the binding and sizes the window, and initViews sets a default rating of 5 and
 * sets up the form: labels, and for HulkReviewState also custom text fields and a media list. On
 * submit, handleSubmitReviewState checks the connection, validates the form, builds the body and
 * passes it to the matching constructor callback; no request is sent from this class. Media upload
 * works in two steps: a tap on the upload area calls onPermissionCheck, and the host must then
 * call onPermissionAccepted to open the picker, whose result fills hulkReviewMediaFiles.
 */
package com.bratelor.shopifymobileapp.ui.reviews

import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.getDp
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.setIcons
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.extensions.viewVisibility
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.MediaPickerBuilder
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.callBacks.SelectedMedia
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.models.GalleryData
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.data.models.reviews.HulkReviewState
import com.bratelor.shopifymobileapp.data.models.reviews.JudgeMeState
import com.bratelor.shopifymobileapp.data.models.reviews.ReviewAppState
import com.bratelor.shopifymobileapp.data.models.reviews.StampedIOState
import com.bratelor.shopifymobileapp.data.models.reviews.YotPoState
import com.bratelor.shopifymobileapp.data.models.reviews.yotpo.YotPoCreateReviewRequestBody
import com.bratelor.shopifymobileapp.databinding.BottomSheetWriteReviewBinding
import com.bratelor.shopifymobileapp.repository.models.local.HulkAppCustomFields
import com.bratelor.shopifymobileapp.repository.models.requestBody.JudgeMeCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsCustomFields
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewSettings
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ReviewMediaViewAdapter
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The five callbacks are the dialog's only output. onPermissionCheck runs on each tap of the
 * upload area, and each on...Review callback receives a fully built body after validation passes.
 */
class WriteAReviewDialog(private val activity: FragmentActivity,
                         private val reviewAppState: ReviewAppState,
                         private var onPermissionCheck: () -> Unit,
                         private var onCreateYotPoReview: (yotPoCreateReviewRequestBody: YotPoCreateReviewRequestBody) -> Unit,
                         private var onCreateJudgeMeReview: (judgeMeCreateReviewRequestBody: JudgeMeCreateReviewRequestBody) -> Unit,
                         private var onCreateStampedIOReview: (createStampedIOReview: HashMap<String, Any>) -> Unit,
                         private var onCreateHulkReview: (reqBody: HashMap<String, Any>) -> Unit)
    : AppCompatDialog(activity, R.style.CustomDialog) {


    /**
     * Stays null until onCreate inflates the layout, so the binding getter throws if any view is
     * touched before the dialog is created.
     */
    private var _binding: BottomSheetWriteReviewBinding? = null
    private val binding get() = _binding!!
    private var reviewMediaViewAdapter: ReviewMediaViewAdapter? = null
    /**
     * Holds the media currently chosen for the review. Each picker result replaces it, the
     * adapter's remove callback shrinks it, and createHulkMeReview turns it into multipart parts.
     */
    private val hulkReviewMediaFiles: ArrayList<GalleryData> by lazy(WriteAReviewDialogHulkReviewMediaFilesClosure2)
    /**
     * One entry per generated custom-field EditText, in the order of the server's field list.
     * Submit checks each entry for empty text, and createHulkMeReview serializes each one into
     * customFields.
     */
    private val customFieldViews: ArrayList<HulkAppCustomFields> by lazy(WriteAReviewDialogCustomFieldViewsClosure2)
    /**
     * Together with displayVideoUpload, this flag picks the picker mode and the upload hint text.
     * When both flags are false, the upload area is hidden.
     */
    private val displayImageUpload: Boolean by lazy(WriteAReviewDialogDisplayImageUploadClosure2)
    private val displayVideoUpload: Boolean by lazy(WriteAReviewDialogDisplayVideoUploadClosure2)
    /**
     * Read once when the dialog is built. It supplies the non-Hulk labels and the offline message.
     */
    private var mLanguage: AppLanguage? = BaseApplication.getLanguage()
    /**
     * Read once when the dialog is built and used for the Hulk label texts. onPermissionAccepted
     * reads the upload limits from BaseApplication again instead of using this field.
     */
    private val hulkReviewSetting: HulkReviewSettings? = BaseApplication.getHulkReviewDisplaySettings()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires requestWindowFeature to run before setContentView, so this order must
        // stay. initViews comes last because it uses the binding set just above.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        _binding = BottomSheetWriteReviewBinding.inflate(LayoutInflater.from(activity), null, false)
        setContentView(binding.root)
        setupDialogWindow()
        initViews()
    }

    /**
     * Called by the host once media permission is granted. A missing settings object gives limits
     * of 0 for both images and videos. The video limits of 15 and 10 go to the picker as they
     * stand.
     */
    fun onPermissionAccepted() {
        MediaPickerBuilder.Option.setCount(BaseApplication.getHulkReviewDisplaySettings()?.imageUploadLimit
                ?: 0, BaseApplication.getHulkReviewDisplaySettings()?.videoUploadLimit ?: 0)
                .setVideoDurationLimitInSeconds(15)
                .setVideoSize(10)
                .apply {
                    // There is no else branch, so when neither upload type is enabled no picker
                    // mode is set and the picker keeps its own default.
                    when {
                        displayImageUpload && displayVideoUpload -> {
                            setImageVideo()
                        }
                        displayImageUpload -> {
                            setOnlyImage()
                        }
                        displayVideoUpload -> {
                            setOnlyVideo()
                        }
                    }
                }
                .setOnSelectedMedias(object : SelectedMedia {
                    // The list is replaced, not appended to, so a second pick discards the first
                    // unless the picker returns it again. For non-Hulk states the adapter is null,
                    // so the setData call does nothing.
                    override fun allMedias(medias: ArrayList<GalleryData>) {
                        hulkReviewMediaFiles.clear()
                        hulkReviewMediaFiles.addAll(medias)
                        reviewMediaViewAdapter?.setData(hulkReviewMediaFiles)
                        binding.rvMedia.viewVisibility(hulkReviewMediaFiles.size > 0)
                    }
                })
                .build(activity)
    }

    private fun initViews() {
        // Starting at 5 means the zero-rating check in validateWriteReviewForm only fails if the
        // user lowers the bar to 0.
        binding.reviewRatingBar.rating = 5f
        manageReviewState()
        // The tap only asks the host to check permission; opening the picker waits for
        // onPermissionAccepted.
        binding.bgUpload.setOnClickListener { onPermissionCheck.invoke() }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnSubmitReview.setOnClickListener { handleSubmitReviewState() }
    }

    private fun handleSubmitReviewState() {
        // Being offline ends the submit without validating. If the language has no offline text,
        // nothing is shown and the tap does nothing visible.
        if (!Utils.checkConnection(activity)) {
            val noInternetConnection = mLanguage?.noInternetConnection
            if (!noInternetConnection.isNullOrEmpty()) {
                val snackbar = Snackbar.make(binding.root, noInternetConnection, Snackbar.LENGTH_LONG)
                val snackbarText = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
                snackbarText.typeface = BaseApplication.getAppSubHeadingFont()?.getFontTypeFace(Dataset.fontLocation)
                snackbar.show()
            }
            return
        }
        Utils.hideKeyBoard(activity, binding.labelMessage)
        // Each branch validates first, and the builders show the progress bar, so a failed
        // validation never shows it. States other than the four listed do nothing on submit.
        when (reviewAppState) {

            is YotPoState -> {
                if (!validateWriteReviewForm())
                    return
                onCreateYotPoReview(yotPoReviewRequestBody())
            }

            is JudgeMeState -> {
                if (!validateWriteReviewForm())
                    return
                onCreateJudgeMeReview(judgeMeReviewRequestBody())
            }

            is StampedIOState -> {
                if (!validateWriteReviewForm())
                    return
                onCreateStampedIOReview(createStampedIOReview())
            }

            is HulkReviewState -> {
                if (!validateWriteReviewForm())
                    return
                // Fields are checked in the order they were added. The first empty one (whitespace
                // counts as empty) gets focus and a toast built from its hint, and submit stops
                // there.
                customFieldViews.forEach {
                    if (it.editText.text.toString().trim().isEmpty()) {
                        it.editText.requestFocus()
                        "${it.hint} can't be empty!".showToast(activity)
                        return
                    }
                }
                onCreateHulkReview(createHulkMeReview())
            }
            else -> {}
        }
    }

    private fun validateWriteReviewForm(): Boolean {
        with(binding) {
            when {
                reviewRatingBar.rating == 0f -> {
                    "Please provide rating".showToast(activity)
                    return false
                }
                etName.text.toString().trim().isEmpty() -> {
                    "Please enter your name".showToast(activity)
                    return false
                }
                etEmail.text.toString().trim().isEmpty() -> {
                    "Please enter your email".showToast(activity)
                    return false
                }
                !Patterns.EMAIL_ADDRESS.matcher(etEmail.text.toString().trim()).matches() -> {
                    "Please enter a valid email".showToast(activity)
                    return false
                }
                etTitle.text.toString().trim().isEmpty() -> {
                    "Please enter title".showToast(activity)
                    return false
                }
                etMessage.text.toString().trim().isEmpty() -> {
                    "Please enter message".showToast(activity)
                    return false
                }
                else -> return true
            }
        }
    }

    /**
     * The progress bar is shown as a side effect before the body reaches the callback.
     */
    private fun yotPoReviewRequestBody(): YotPoCreateReviewRequestBody {
        binding.progressBar.beVisible()
        // This cast lets later lines read product fields as YotPoState. Callers only reach here
        // from the YotPoState branch; any other state would throw ClassCastException.
        reviewAppState as YotPoState
        return YotPoCreateReviewRequestBody().also { createReviewBody ->
            createReviewBody.appkey = AppFeatures.yotPoAPIKey
            createReviewBody.domain = BaseApplication.getAppDomain()?.domain
            createReviewBody.productId = reviewAppState.product?.id?.decodeShopifyId()
            createReviewBody.productTitle = reviewAppState.product?.title
            createReviewBody.productDescription = reviewAppState.product?.description
            createReviewBody.productUrl = reviewAppState.product?.onlineStoreUrl
            createReviewBody.displayName = binding.etName.text.toString().trim()
            createReviewBody.email = binding.etEmail.text.toString().trim()
            createReviewBody.reviewContent = binding.etMessage.text.toString().trim()
            createReviewBody.reviewTitle = binding.etTitle.text.toString().trim()
            createReviewBody.reviewScore = binding.reviewRatingBar.rating
            // isNullOrEmpty covers both a null and an empty edge list. In either case
            // productImageUrl stays unset; otherwise the first image's originalSrc is used.
            reviewAppState.product?.images?.edges.let {
                if (!it.isNullOrEmpty())
                    createReviewBody.productImageUrl = reviewAppState.product?.images?.edges?.get(0)?.node?.originalSrc
            }
        }
    }


    /**
     * Like the YotPo builder, it shows the progress bar and casts the state so the product id can
     * be read. The rating is sent as the bar's Float value.
     */
    private fun judgeMeReviewRequestBody(): JudgeMeCreateReviewRequestBody {
        binding.progressBar.beVisible()
        reviewAppState as JudgeMeState
        return JudgeMeCreateReviewRequestBody().also { judgeMeCreateReviewRequestBody ->
            judgeMeCreateReviewRequestBody.name = binding.etName.text.toString().trim()
            judgeMeCreateReviewRequestBody.email = binding.etEmail.text.toString().trim()
            judgeMeCreateReviewRequestBody.rating = binding.reviewRatingBar.rating
            judgeMeCreateReviewRequestBody.title = binding.etTitle.text.toString().trim()
            judgeMeCreateReviewRequestBody.body = binding.etMessage.text.toString().trim()
            judgeMeCreateReviewRequestBody.productId = reviewAppState.product?.id?.decodeShopifyId()
        }
    }

    /**
     * This body uses only form values, no product data. The rating is cut to an Int, so a bar
     * value of 4.5 is sent as 4.
     */
    private fun createStampedIOReview(): HashMap<String, Any> {
        binding.progressBar.beVisible()
        return HashMap<String, Any>().also {
            it["sIOAuthor"] = binding.etName.text.toString().trim()
            it["sIOEmail"] = binding.etEmail.text.toString().trim()
            it["sIORate"] = binding.reviewRatingBar.rating.toInt()
            it["sIORateTitle"] = binding.etTitle.text.toString().trim()
            it["sIORateMessage"] = binding.etMessage.text.toString().trim()
        }
    }

    /**
     * Each custom field becomes its own JSON request body with no media type, for example
     * {"id":12,"value":"Blue"}. The value is sent untrimmed, unlike the main fields.
     */
    private fun createHulkMeReview(): HashMap<String, Any> {
        binding.progressBar.beVisible()
        val customFormFields: MutableList<RequestBody> = arrayListOf()
        customFieldViews.forEach {
            val custom = HashMap<String, Any>().apply {
                put("id", it.id.toLong())
                put("value", it.editText.text.toString())
            }
            customFormFields.add(Gson().toJson(custom).toRequestBody(null))
        }
        val mediaFiles: ArrayList<MultipartBody.Part> = arrayListOf()
        if (hulkReviewMediaFiles.isNotEmpty()) {
            // Each chosen item is read from its photoUri path as a file and wrapped in a "media[]"
            // form part under the file's own name, so the receiving side sees repeated parts with
            // the same name.
            hulkReviewMediaFiles.forEach { data ->
                data.photoUri.apply {
                    val file = File(this)
                    val reqFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val body = MultipartBody.Part.createFormData("media[]", File(this).name, reqFile)
                    mediaFiles.add(body)
                }
            }
        }
        // The map mixes Strings, a Float rate and two lists of OkHttp parts, so the
        // onCreateHulkReview handler must read each key with the matching type.
        return HashMap<String, Any>().also {
            it["author"] = binding.etName.text.toString().trim()
            it["email"] = binding.etEmail.text.toString().trim()
            it["rate"] = binding.reviewRatingBar.rating
            it["title"] = binding.etTitle.text.toString().trim()
            it["message"] = binding.etMessage.text.toString().trim()
            it["customFields"] = customFormFields
            it["multipartFiles"] = mediaFiles
        }
    }

    private fun setupDialogWindow() {
        // A window that fills the screen with a transparent background leaves the visible card to
        // the layout's own drawables.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setGravity(Gravity.CENTER)
    }

    /**
     * Only HulkReviewState gets the media area, custom fields and Hulk label texts. The other
     * three hide the upload area and use the app language texts.
     */
    private fun manageReviewState() {
        when (reviewAppState) {
            is YotPoState -> {
                setupYotPoReviews()
            }
            is JudgeMeState -> {
                setupJudgeMeReviews()
            }
            is StampedIOState -> {
                setupStampedIOReviews()
            }
            is HulkReviewState -> {
                setupHulkReviews(reviewAppState.customFields)
            }
            else -> {}
        }
    }

    private fun setupHulkReviews(customFields: ArrayList<HulkAppsReviewsCustomFields>) {
        // The upload area is made visible here first, and setupHulkReviewsLanguage may hide it
        // again when no upload type is enabled, so these two calls must stay in this order.
        binding.layoutFile.beVisible()
        setupHulkReviewsLanguage()
        setupCustomMediaViewForHulk(customFields)
        with(binding.reviewRatingBar) {
            setIcons(activity.resources.getDimension(R.dimen._28sdp).toInt(),
                    activity.resources.getDimension(R.dimen._3sdp).toInt())
        }
        // The adapter reports the removed item's position. That index is removed from the shared
        // list, and the list is rebound so positions match again.
        reviewMediaViewAdapter = ReviewMediaViewAdapter {
            hulkReviewMediaFiles.removeAt(it)
            reviewMediaViewAdapter?.setData(hulkReviewMediaFiles)
            binding.rvMedia.viewVisibility(hulkReviewMediaFiles.size > 0)
        }
        // Media previews are shown three per row. The list starts empty, and setData binds the
        // adapter to the same list object the picker fills.
        binding.rvMedia.layoutManager = GridLayoutManager(activity, 3)
        binding.rvMedia.adapter = reviewMediaViewAdapter
        reviewMediaViewAdapter?.setData(hulkReviewMediaFiles)
    }

    private fun setupHulkReviewsLanguage() {
        // Each Hulk label falls back to a fixed English text when the settings, the modal or that
        // one field is null.
        val modal: HulkReviewLanguage? = hulkReviewSetting?.language?.modal
        binding.labelName.text = modal?.name ?: "Full Name"
        binding.labelTitle.text = modal?.title ?: "Review Title"
        binding.labelEmail.text = modal?.email ?: "Email Address"
        binding.labelMessage.text = modal?.body ?: "Body"
        binding.btnSubmitReview.text = modal?.submit ?: "Submit a review"
        binding.tvLabelReview.text = modal?.rating ?: "How would you rate this item?"
        binding.tvWriteReview.text = modal?.header ?: "Write a review"
        // The hint text follows the same flag combination as the picker mode in
        // onPermissionAccepted. When neither flag is set, the whole upload area is hidden instead.
        when {
            displayImageUpload && displayVideoUpload -> {
                binding.txtSelectMedia.text = "Click here to upload image/video\n(The file must of type jpg, jpeg, png and of size 10 MB)"
            }
            displayImageUpload -> {
                binding.txtSelectMedia.text = "Click here to upload image\n(The file must of type jpg, jpeg, png)"
            }
            displayVideoUpload -> {
                binding.txtSelectMedia.text = "Click here to upload video\n(The file must of type mp4 and of size 10 MB)"
            }
            else -> {
                binding.layoutFile.beGone()
            }
        }
    }

    private fun setupJudgeMeReviews() {
        binding.layoutFile.beGone()
        setupReviewAppsLanguage()
    }

    private fun setupStampedIOReviews() {
        binding.layoutFile.beGone()
        setupReviewAppsLanguage()
    }

    private fun setupYotPoReviews() {
        binding.layoutFile.beGone()
        setupReviewAppsLanguage()
    }

    /**
     * Unlike the Hulk path, a missing language or field leaves the label blank rather than falling
     * back to a default text.
     */
    private fun setupReviewAppsLanguage() {
        binding.tvWriteReview.text = mLanguage?.reviewPopupTitle ?: ""
        binding.tvLabelReview.text = mLanguage?.ratingTitle ?: ""
        binding.labelName.text = mLanguage?.reviewName ?: ""
        binding.labelEmail.text = mLanguage?.email ?: ""
        binding.labelTitle.text = mLanguage?.reviewTitle ?: ""
        binding.labelMessage.text = mLanguage?.messageText ?: ""
        binding.btnSubmitReview.text = mLanguage?.submitReviewButton ?: ""

    }

    /**
     * Builds a label and an input for each server field. With no fields, the container is hidden
     * and customFieldViews keeps whatever it held, which starts empty.
     */
    private fun setupCustomMediaViewForHulk(customFields: ArrayList<HulkAppsReviewsCustomFields>) {
        if (customFields.isNotEmpty()) {
            binding.listCustomFields.beVisible()
            customFieldViews.clear()
            // One LayoutParams object per kind is shared by all labels or all inputs. Labels get a
            // top margin of 15 and inputs a top margin of 10, both passed through getDp.
            val llTextViewLayoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            llTextViewLayoutParams.setMargins(getDp(0), getDp(15), getDp(0), getDp(0))
            val llEditTextLayoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT)
            llEditTextLayoutParams.setMargins(getDp(0), getDp(10), getDp(0), getDp(0))
            customFields.forEach {
                HulkTextView(activity).apply {
                    text = it.name ?: ""
                    setTextFontSizeColor(this@WriteAReviewDialog.context, BaseApplication.getAppSubHeadingFont())
                    layoutParams = llTextViewLayoutParams
                    binding.listCustomFields.addView(this)
                }
                HulkEditText(activity).apply {
                    // The view id comes from the field's order value, not from its server id.
                    id = it.order
                    imeOptions = EditorInfo.IME_ACTION_NEXT
                    setTextFontSizeColor(this@WriteAReviewDialog.context, BaseApplication.getAppBodyFont())
                    setPadding(getDp(10), getDp(10), getDp(10), getDp(10))
                    setTextFontSizeColor(activity, BaseApplication.getAppBodyFont())
                    setBackgroundResource(R.drawable.bg_address_edit_box)
                    inputType = InputType.TYPE_CLASS_TEXT
                    layoutParams = llEditTextLayoutParams
                    binding.listCustomFields.addView(this)
                    // The field's id and name must be non-null here, since !! throws otherwise.
                    // The id is what createHulkMeReview sends, and the name is stored as the
                    // entry's hint for the empty-field toast.
                    customFieldViews.add(HulkAppCustomFields(this, it.id!!, it.name!!))
                }
            }
        } else {
            binding.listCustomFields.beGone()
        }
    }
}
