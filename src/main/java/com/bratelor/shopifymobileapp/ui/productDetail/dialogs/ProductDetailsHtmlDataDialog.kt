/*
 * Shows a product title and its HTML description in a bottom sheet as tall as the screen. The
 * Builder puts title and description into the fragment's arguments. onViewCreated reads them back,
 * wraps the description in a pdp-desc div and loads it into the WebView. When the page finishes
 * loading, the script from getContentFontCSS adds a style element for font, background and image
 * width. The WebView's scroll offset is kept in mCurrentWebViewScrollY, which the sheet callback
 * installed by setupFullHeight reads to block dragging the sheet down while the text is scrolled.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.commons.views.ObservableWebView
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.DialogProductDescriptionBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.io.File
import java.io.FileInputStream

class ProductDetailsHtmlDataDialog : BottomSheetDialogFragment() {

    private var _binding: DialogProductDescriptionBinding? = null
    /**
     * Last vertical scroll offset reported by the WebView; a drag can move the sheet only while
     * this is 0, meaning the page is at its top.
     */
    private var mCurrentWebViewScrollY = 0

    /**
     * Valid only once onCreateView has inflated the binding; reading it earlier throws.
     */
    private val binding get() = _binding!!

    // Screen height, used as the height of the bottom sheet.
    private val windowHeight: Int
        get() {
            // The context is cast to Activity, so this getter needs the fragment to be attached to
            // an Activity.
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // The container that BottomSheetDialog wraps the content in; the !! needs the dialog to be
        // shown already, which the show listener ensures.
        val bottomSheet: FrameLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)!!
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams

        // Giving the sheet the full screen height lets the description use the whole display when
        // expanded.
        layoutParams?.height = windowHeight

        bottomSheet.layoutParams = layoutParams
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A drag that starts while the page is scrolled down (scrollY > 0) is turned back
                // into EXPANDED, so the swipe scrolls the web content instead of pulling the sheet
                // down. At scrollY 0 the drag goes on normally.
                if (newState == BottomSheetBehavior.STATE_DRAGGING && mCurrentWebViewScrollY > 0) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Swiping the sheet away also dismisses the fragment, so it leaves the
                    // fragment manager.
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // Opens fully expanded rather than at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // The sheet's views exist only once the dialog is shown, so resizing waits for this
        // listener.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            setupFullHeight(
                dialogInterface as BottomSheetDialog
            )
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogProductDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun getContentFontCSS(): String {

        val bodyFont = BaseApplication.getAppBodyFont()
        // For a "custom" font the key is the file name without ".ttf", e.g. "Brand.ttf" gives
        // "Brand". Otherwise it is the font name followed by its weight, e.g. "Lato" and "700"
        // give "Lato700".
        val fontName: String? = if (bodyFont?.fontName == "custom") {
            bodyFont.fileName?.replace(".ttf", "")
        } else {
            bodyFont?.fontName + bodyFont?.weight
        }

        // No matching entry in Dataset.fontLocation leaves fileLocation null, and then no file is
        // read.
        val fileLocation: String? = Dataset.fontLocation[fontName]
        val fontBase64 = fileLocation?.let { Utils.getFontAsBase64(FileInputStream(File(it))) }

        val appFeatures = BaseApplication.getAppPlanFeatures()
        // The bundled font is used unless the dynamicFont feature is on, in which case the font is
        // embedded as a base64 data URI.
        var bodyFontSrc = "\"file:///android_res/font/poppins_regular.ttf\""

        if (appFeatures?.settings?.dynamicFont == true) {
            bodyFontSrc = "data:font/ttf;base64,$fontBase64"
        }

        // Returns JavaScript rather than plain CSS: it builds a style element and appends it to
        // the page head. Font size falls back to 10px when there is no body font or no size.
        return "var style = document.createElement('style'); " +
            "style.innerHTML = '" +
            "\n            @font-face { font-family: body_font; src: url($bodyFontSrc); }" +
            "\n            .pdp-desc { font-family: body_font; font-size: ${bodyFont?.size ?: "10px"} !important; }" +
            "\n            body, body * {background-color:#FFFFFF; margin-left: 0px; margin-right: 0px; }" +
            "\n            img { max-width:100%; object-fit: contain; }" +
            "\n        " +
            "'; " +
            "document.head.appendChild(style);"
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The content and the close button are set up only when arguments exist.
        arguments?.let {

            it.getString(ARGS_TITLE).apply {
                binding.tvSheetTitle.text = this
            }

            it.getString(ARGS_DESC).let { description ->
                binding.webDescription.apply {

                    // JavaScript must be on for the javascript: URL that injects the styles.
                    settings.javaScriptEnabled = true
                    webViewClient = object : WebViewClient() {

                        // Runs after each finished page load, when document.head exists, so the
                        // styles apply to the loaded description.
                        override fun onPageFinished(view: WebView, url: String) {
                            view.loadUrl(
                                "javascript: ${getContentFontCSS()}"
                            )
                        }
                    }

                    // The description is placed into the markup unescaped, so its HTML tags
                    // render. The base URL is empty and there is no history URL.
                    loadDataWithBaseURL(
                        "",
                        """<html><body><div class="pdp-desc">$description</div></body></html>""",
                        "text/html",
                        "utf-8",
                        null
                    )
                }
            }


            binding.ivClose.setOnClickListener {
                dismiss()
            }
        }

        // Registered whether or not arguments exist; it keeps the scroll offset used by the sheet
        // callback current.
        binding.webDescription.setOnScrollChangedCallback(object :
            ObservableWebView.OnScrollChangeListener {
            override fun onScrollChanged(
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                mCurrentWebViewScrollY = scrollY
            }
        })
    }


    /**
     * Collects title and description and creates the dialog with them stored in its arguments.
     * manager is null when the context is not a FragmentActivity.
     */
    class Builder(context: Context) {

        private var title: String? = ""
        private var description: String? = ""

        private val manager: FragmentManager? =
            if (context is FragmentActivity) {
                context.supportFragmentManager
            } else {
                null
            }

        fun dialogTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun productDescription(description: String?): Builder {
            this.description = description
            return this
        }

        fun build(): ProductDetailsHtmlDataDialog {

            return ProductDetailsHtmlDataDialog().apply {
                arguments = Bundle().apply {
                    // The String values are stored as Serializable, and onViewCreated reads them
                    // back with getString.
                    putSerializable(ARGS_DESC, description)
                    putSerializable(ARGS_TITLE, title)
                }
            }
        }

        /**
         * Returns null and shows nothing when there is no fragment manager.
         */
        fun show(): ProductDetailsHtmlDataDialog? {
            return manager?.let {
                build().apply {
                    show(it, "ProductDetailsHtmlDataDialog")
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun onCloseClick(dialog: ProductDetailsHtmlDataDialog, view: View) {
            dialog.dismiss()
        }

        private const val ARGS_DESC = "ARGS_DESC"
        private const val ARGS_TITLE = "ARGS_TITLE"
    }
}
