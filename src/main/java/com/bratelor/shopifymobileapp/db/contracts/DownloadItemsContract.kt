/*
 * Forwards storage calls for download items to the DAO supplied by DaoProvider. Every method is
 * suspend, so each must be called from a coroutine or from another suspend function.
 */
package com.bratelor.shopifymobileapp.db.contracts

import com.bratelor.shopifymobileapp.db.dao.DownloadItemsDao
import com.bratelor.shopifymobileapp.db.pojo.DownloadItems
import com.bratelor.shopifymobileapp.db.provider.DaoProvider

class DownloadItemsContract(provider: DaoProvider) {
    private val dao: DownloadItemsDao = provider.downloadItemDao
    
    /**
     * Returns the DAO's Long result unchanged. The row's primary key is the id already set inside
     * the DownloadItems passed in.
     */
    suspend fun addItem(downloadItems: DownloadItems): Long {
        return dao.addItem(downloadItems)
    }

    suspend fun removeItem(downloadItems: DownloadItems): Int {
        return dao.removeItem(downloadItems)
    }

    suspend fun getItems(id: Long): DownloadItems? {
        return dao.getItems(id)
    }

    suspend fun getAllItems(): MutableList<DownloadItems> {
        return dao.allItems
    }

    suspend fun getAllItemsByTag(tag: String?): MutableList<DownloadItems> {
        return dao.getAllItemsByTag(tag)
    }

    suspend fun updateDownloadStatusById(id: Long, status: Int) {
      return   dao.updateDownloadStatusById(id, status)
    }
}
