package com.bratelor.shopifymobileapp.db.pojo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "download_items")
data class DownloadItems(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "url") val url: String,
    @ColumnInfo(name = "file_name") val fileName: String,
    @ColumnInfo(name = "extension") val extension: String,
    @ColumnInfo(name = "status") val status: Int,
    @ColumnInfo(name = "progress") val progress: Int?,
    @ColumnInfo(name = "downloaded_path") val downloadedPath: String,
    @ColumnInfo(name = "tag") val tag: String?
) {
    /**
     * Status codes named STARTED, FAILED and SUCCESS, given as Ints to match the Int type of the
     * status column.
     */
    companion object {
        const val STARTED = 0
        const val FAILED = 1
        const val SUCCESS = 2
    }
}
