/*
 * Passes on only completed downloads that carry a download id, and hands that id to the listener.
 */
package com.bratelor.shopifymobileapp.commons.download.broadcast_receiver

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

// Forwards the DownloadManager's "download complete" broadcasts to the listener
class DownloadManagerBroadcastReceiver(private val listener: DownloadManagerBroadcastListener) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
        // Without the extra, the fallback -1 is returned; such broadcasts are dropped.
        val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        if (id != -1L) listener.onDownloadStatusChanged(id)
    }
}
