/*
 * Backs a WebView that shows product options. Every page console message is logged, and one
 * particular marker message triggers onLoadFinished. File inputs open the system chooser,
 * restricted to images, through the activity's callback-based startActivityForResult. The pending
 * WebView callback kept in uploadMessage is then answered with the parsed URIs, or with null when
 * the pick is cancelled.
 */
package com.bratelor.shopifymobileapp.ui.productOptions

import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import timber.log.Timber

class ProductOptionsWebChromeClient(
        private val activity: BaseActivity<*>,
        private val onLoadFinished: () -> Unit
) : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        Timber.d("PO ==> ${consoleMessage.message()}")
        if (consoleMessage.message() == "Hulkapps-Android") {
            onLoadFinished.invoke()
        }
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
    ): Boolean {
        // A still-pending earlier request is answered with null first, so the WebView is not left
        // waiting on it once the new callback replaces it.
        uploadMessage?.let{
            it.onReceiveValue(null)
            uploadMessage = null
        }
        uploadMessage = filePathCallback
        return try {
            fileChooserParams?.let {
                val intent = it.createIntent()
                intent?.type = "image/*"
                activity.startActivityForResult(intent) { result ->
                    if (result.resultCode == RESULT_OK) {
                        uploadMessage?.onReceiveValue(
                                FileChooserParams.parseResult(
                                        result.resultCode,
                                        result.data
                                )
                        )
                        uploadMessage = null
                    } else {
                        uploadMessage?.onReceiveValue(null)
                        uploadMessage = null
                    }
                }
                // Returning true tells the WebView that this client owns the request and will call
                // the callback later.
                true
            } ?: run {
                // When false is returned the WebView does not expect the callback to be called, so
                // the callback is only dropped.
                uploadMessage = null
                false
            }
        } catch (e: ActivityNotFoundException) {
            uploadMessage = null
            false
        }
    }

    private var uploadMessage: ValueCallback<Array<Uri>>? = null
}
