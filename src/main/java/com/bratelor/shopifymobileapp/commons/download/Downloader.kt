/*
 * Queues file downloads with Android's DownloadManager into a fonts folder under the app's
 * external downloads directory, and records each one through DownloadItemsContract. Progress
 * arrives through the receiver from getBroadcastReceiver: each status change is checked by
 * querying DownloadManager by id, and a success or failure updates the stored row on
 * Dispatchers.IO before the listener is notified on Dispatchers.Main. All coroutines run in the
 * injected scope. Events are silently dropped while no listener is set.
 */
package com.bratelor.shopifymobileapp.commons.download

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.MimeTypeMap
import com.bratelor.shopifymobileapp.commons.download.broadcast_receiver.DownloadManagerBroadcastListener
import com.bratelor.shopifymobileapp.commons.download.broadcast_receiver.DownloadManagerBroadcastReceiver
import com.bratelor.shopifymobileapp.commons.download.model.Error
import com.bratelor.shopifymobileapp.commons.download.model.Item
import com.bratelor.shopifymobileapp.db.contracts.DownloadItemsContract
import com.bratelor.shopifymobileapp.db.pojo.DownloadItems
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Enqueues files in the [DownloadManager] and keeps their state in the database.
 *
 * @property context Context
 * @property downloadManager DownloadManager
 * @property downloadItemsContract DownloadItemsContract
 * @property scope CoroutineScope
 * @constructor
 */
class Downloader(
    private val context: Context,
    private val downloadManager: DownloadManager,
    private val downloadItemsContract: DownloadItemsContract,
    private val scope: CoroutineScope
) {
    /**
     * Subfolder under the app's external Downloads directory; it also begins the relative path
     * stored in each row.
     */
    private val DOWNLOAD_SUB_FOLDER = "fonts"
    /**
     * Created lazily by getBroadcastReceiver and reused until clear() drops it.
     */
    private var dmBroadcastReceiver: DownloadManagerBroadcastReceiver? = null
    /**
     * Stays null until setListener is called; callbacks are skipped while it is null.
     */
    private var listener: DownloaderListener? = null

    /**
     * Update db state.
     */
    private suspend fun updateDbState(downloadId: Long, state: Int) {
        downloadItemsContract.updateDownloadStatusById(downloadId, state)
    }

    /**
     * Get all items, filtered by tag when one is given.
     */
    suspend fun getAllItems(tag: String?): List<DownloadItems> {
        // A null tag returns every stored item, and a non-null tag filters by that tag.
        return tag?.let {
            downloadItemsContract.getAllItemsByTag(it)
        } ?: downloadItemsContract.getAllItems()
    }

    /**
     * Get downloading state.
     * @param downloadId Long
     * @return Int
     */
    private fun getDownloadingState(downloadId: Long): Int {
        // Filters by a single id, so at most the first row matters; the cursor is closed in
        // finally on every path.
        val cursor: Cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
        try {
            // No row for the id is reported as STATUS_FAILED, so an unknown id follows the failure
            // path.
            return if (cursor.moveToFirst()) cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) else DownloadManager.STATUS_FAILED
        } catch (e: SQLiteException) {
            // A database error during the query is also mapped to STATUS_FAILED.
            return DownloadManager.STATUS_FAILED
        } finally {
            cursor.close()
        }
    }

    /**
     * Get mime type.
     * @param extension String
     * @return String
     */
    private fun getMimetypeFromExtension(extension: String): String {
        // Extensions with no known mapping fall back to the generic binary type.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/octet-stream"
    }

    /**
     * Handle failed downloads of files.
     * @param id Long
     */
    private fun handleFileDownloadFailed(id: Long) {
        scope.launch {
            // Status code 1 is written only when a row exists for this id.
            async(context = Dispatchers.IO) {
                downloadItemsContract.getItems(id)?.let {
                    updateDbState(id, 1)
                }
            }.await()

            // The listener is notified even when no row was found, always with the same generic
            // Error.
            withContext(Dispatchers.Main) {
                listener?.onFileDownloadError(id, Error("Error"))
            }
        }
    }

    /**
     * Handle successful downloads of files.
     * @param id Long
     */
    private fun handleFileDownloadSuccess(id: Long) {
        scope.launch {
            var downloadedPath: String? = null

            // The path is read from the stored row, so the listener fires only for ids that were
            // recorded.
            async(context = Dispatchers.IO) {
                downloadItemsContract.getItems(id)?.let {
                    updateDbState(id, 2)
                    // This is the relative subPath stored by startDownloadingFile, not an absolute
                    // file path.
                    downloadedPath = it.downloadedPath
                }
            }.await()

            withContext(Dispatchers.Main) {
                downloadedPath?.let {
                    listener?.onFileDownloaded(id, it)
                }
            }
        }
    }

    /**
     * Clear broadcast receiver.
     */
    fun clear() {
        // Only drops the cached reference, so the next getBroadcastReceiver call builds a fresh
        // receiver.
        dmBroadcastReceiver = null
    }

    /**
     * Get the broadcast receiver, creating it on first use.
     * @return DownloadManagerBroadcastReceiver
     */
    fun getBroadcastReceiver(): DownloadManagerBroadcastReceiver {
        if (dmBroadcastReceiver == null) {
            dmBroadcastReceiver = DownloadManagerBroadcastReceiver(object : DownloadManagerBroadcastListener {
                override fun onDownloadStatusChanged(id: Long) {
                    // Other statuses, such as pending, running or paused, are ignored until a
                    // later broadcast reports a final state.
                    when (getDownloadingState(id)) {
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            handleFileDownloadSuccess(id)
                        }
                        DownloadManager.STATUS_FAILED -> {
                            handleFileDownloadFailed(id)
                        }
                    }
                }
            })
        }
        // Non-null here, because it was either already set or assigned just above.
        return dmBroadcastReceiver!!
    }

    /**
     * Set listener.
     * @param listener DownloaderListener
     */
    fun setListener(listener: DownloaderListener) {
        this.listener = listener

    }


    /**
     * Start downloading file.
     *
     * Enqueues the request in [DownloadManager], stores the item in the database
     * and then notifies the listener.
     * @param item Item
     */
    fun startDownloadingFile(item: Item) {
        val title = item.title
        val extension = item.extension
        val uri = Uri.parse(
            item.url)
        // For example, title "Roboto" with extension "ttf" gives "fonts/Roboto.ttf".
        val subPath = DOWNLOAD_SUB_FOLDER + File.separator + title + "." + extension
        val request = DownloadManager.Request(uri).apply {
            setTitle(title)
            setDescription("Downloading")
            setMimeType(getMimetypeFromExtension(extension))
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, subPath)
            // allowScanningByMediaScanner is deprecated from Android Q, so it is called only on
            // older versions.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                allowScanningByMediaScanner()
            }
        }

        // The id returned by enqueue keys the database row and is matched against later status
        // broadcasts.
        val id = downloadManager.enqueue(request)

        scope.launch {
            async(context = Dispatchers.IO) {
                val downloadedPath = subPath
                // The row starts with STARTED status and progress 0; later updates go through
                // updateDbState.
                downloadItemsContract.addItem(
                    DownloadItems(id = id, url = item.url, fileName = title, extension = extension, status = DownloadItems.STARTED, progress = 0, downloadedPath = downloadedPath, tag = item.tag)
                )
            }.await()

            withContext(Dispatchers.Main) {
                // The listener receives the item's URL in the parameter named title.
                listener?.onFileDownloadStarted(id, item.url)
            }
        }
    }

    /**
     * The owning Downloader invokes every callback on Dispatchers.Main.
     */
    interface DownloaderListener {
        fun onFileDownloaded(downloadId: Long, downloadedPath: String)
        fun onFileDownloadError(downloadId: Long, error: Error)
        fun onFileDownloadStarted(downloadId: Long, title: String)
    }

}
