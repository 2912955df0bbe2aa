/*
 * Starts one font download per pending link and fills urlItemMap so the listener can match started
 * downloads back to their items. Each pair holds the file name first and the URL second; Item
 * receives the URL, then the name.
 */
package com.bratelor.shopifymobileapp.ui.splash

import com.bratelor.shopifymobileapp.commons.download.model.Item
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

internal class SplashActivityCheckAppFontsAndContinueClosure4x1(
    private val links: ArrayList<Pair<String, String>>,
    private val activity: SplashActivity,
    private val totalUndownloadedFiles: AtomicReference<Int?>,
    private val totalDownloadedFiles: AtomicReference<Int?>,
    private val totalFailedFiles: AtomicReference<Int?>,
    private val urlItemMap: HashMap<String, Item>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With nothing queued no listener event will fire, so the completion check runs here
        // directly with the current counts.
        if (links.isEmpty()) {
            activity.continueIfFilesDownloaded(
                totalUndownloadedFiles.get()!!,
                totalDownloadedFiles.get()!!,
                totalFailedFiles.get()!!
            )
        } else {
            for (pair in links) {
                val onlineFontItem = Item(pair.second, pair.first, "ttf", "fonts")
                activity.downloader.startDownloadingFile(onlineFontItem)
                urlItemMap[pair.second] = onlineFontItem
                // Each started download adds one to the expected total; with two links it ends at
                // its prior value plus 2.
                totalUndownloadedFiles.set(totalUndownloadedFiles.get()!! + 1)
            }
        }
    }
}
