/*
 * Splits the fonts the app needs into those already on local storage and those still to fetch. It
 * reads the downloader's records in the "fonts" group once. It then looks for a record with the
 * same file name for each (file name, URL) pair. A usable file goes into Dataset.fontLocation, and
 * anything else is appended to links, the list the download step iterates.
 */
package com.bratelor.shopifymobileapp.ui.splash

import android.os.Environment
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.db.pojo.DownloadItems
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class SplashActivityCheckAppFontsAndContinueTaskClosure4x1(
    private val activity: SplashActivity,
    private val onlineFont: ArrayList<Pair<String, String>>,
    private val links: ArrayList<Pair<String, String>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null result counts as no records, so every font ends up in links.
        val downloaded: List<DownloadItems>? = activity.downloader.getAllItems("fonts")

        for (font in onlineFont) {
            font?.let {
                val fileName = font.first
                val filtered =
                    downloaded?.filter { it.fileName == fileName }?.let { ArrayList(it) }
                val link = font.second

                // Reuse a finished download if its file is still on disk, otherwise queue the link
                if (!filtered.isNullOrEmpty() && filtered.first().status == 2) {
                    // Only the first matching record is checked. Its stored relative path is
                    // joined to the app's external downloads folder.
                    val path = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                        .toString() + File.separator + filtered[0].downloadedPath
                    if (File(path).exists()) {
                        Dataset.fontLocation[fileName] = path
                    } else {
                        // The record exists but its file is gone, so the font is fetched again.
                        links.add(Pair(fileName, link))
                    }
                } else {
                    links.add(Pair(fileName, link))
                }
            }
        }
    }
}
