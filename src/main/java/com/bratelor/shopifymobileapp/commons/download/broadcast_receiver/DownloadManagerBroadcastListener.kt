/*
 * Callback that receives the id of a download whose status changed.
 */
package com.bratelor.shopifymobileapp.commons.download.broadcast_receiver

interface DownloadManagerBroadcastListener {
    fun onDownloadStatusChanged(id: Long)
}
