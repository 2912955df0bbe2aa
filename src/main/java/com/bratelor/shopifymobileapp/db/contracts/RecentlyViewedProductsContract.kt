/*
 * Forwards reads, inserts and deletes of recently viewed products to the DAO supplied by
 * DaoProvider. It returns the list for a given name as LiveData, so screens can observe it.
 */
package com.bratelor.shopifymobileapp.db.contracts

import androidx.lifecycle.LiveData
import com.bratelor.shopifymobileapp.db.dao.RecentlyViewedProductsDao
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed
import com.bratelor.shopifymobileapp.db.provider.DaoProvider

class RecentlyViewedProductsContract(provider: DaoProvider) {
    private val dao: RecentlyViewedProductsDao = provider.recentlyViewedProductsDao

    fun deleteProduct(prodId: String?, proVariantId: String?) {
        dao.deleteProduct(prodId, proVariantId)
    }
    fun getRecentlyViewedViewedProducts(name: String): LiveData<List<RecentlyViewed>> {
        return dao.getRecentlyViewedViewedProducts(name)
    }

    /**
     * Returns 1 if addProductToRecentViews completes, or 0 after printing the stack trace of any
     * Exception it throws.
     */
    fun insertData(model: RecentlyViewed): Int {
        try {
            dao.addProductToRecentViews(model)
            return 1
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }

}
