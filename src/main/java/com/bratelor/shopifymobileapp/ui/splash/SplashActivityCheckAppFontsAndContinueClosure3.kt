/*
 * Tracks font download events, updates the shared counters and item maps, and then asks the splash
 * activity whether it can move on. When a download starts, the item queued under its URL is stored
 * again under the download id. A later completion can then find the item's title and record the
 * font's full path in Dataset.fontLocation. Each error or completion adds one to its own counter
 * and passes all three counts to continueIfFilesDownloaded.
 */
package com.bratelor.shopifymobileapp.ui.splash

import android.os.Environment
import com.bratelor.shopifymobileapp.commons.download.Downloader
import com.bratelor.shopifymobileapp.commons.download.model.Error
import com.bratelor.shopifymobileapp.commons.download.model.Item
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import java.io.File
import java.util.concurrent.atomic.AtomicReference

class SplashActivityCheckAppFontsAndContinueClosure3(
    private val totalDownloadedFiles: AtomicReference<Int?>,
    private val idItemMap: HashMap<Long, Item>,
    private val activity: SplashActivity,
    private val totalUndownloadedFiles: AtomicReference<Int?>,
    private val totalFailedFiles: AtomicReference<Int?>,
    private val urlItemMap: HashMap<String, Item>
) : Downloader.DownloaderListener {
    override fun onFileDownloadError(id: Long, error: Error) {
        // The counters hold nullable Int, so each must already be set before any event arrives or
        // the !! throws.
        val failedFiles = totalFailedFiles.get()!! + 1
        totalFailedFiles.set(failedFiles)
        activity.continueIfFilesDownloaded(totalUndownloadedFiles.get()!!, totalDownloadedFiles.get()!!, failedFiles)
    }

    override fun onFileDownloadStarted(id: Long, url: String) {
        // A URL that was never queued leaves idItemMap unchanged, so that download's path is never
        // recorded.
        urlItemMap[url]?.let { idItemMap[id] = it }
    }

    override fun onFileDownloaded(id: Long, path: String) {
        totalDownloadedFiles.set(totalDownloadedFiles.get()!! + 1)

        idItemMap[id]?.let {
            Dataset.fontLocation[it.title] = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                .toString() + File.separator + path
        }

        activity.continueIfFilesDownloaded(
            totalUndownloadedFiles.get()!!,
            totalDownloadedFiles.get()!!,
            totalFailedFiles.get()!!
        )
    }
}
