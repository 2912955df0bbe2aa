/*
 * Hands out the app's Room DAOs; each getter asks DatabaseProvider for the shared database on
 * every access, so reading any DAO first builds the database if needed.
 */
package com.bratelor.shopifymobileapp.db.provider

import com.bratelor.shopifymobileapp.db.dao.CartDao
import com.bratelor.shopifymobileapp.db.dao.DownloadItemsDao
import com.bratelor.shopifymobileapp.db.dao.RecentlyViewedProductsDao

class DaoProvider(
    private val database: DatabaseProvider,
) {
    val cartDao: CartDao
        get() = database.getInstance().getCartDao()

    val downloadItemDao: DownloadItemsDao
        get() = database.getInstance().downloadItemsDao

    val recentlyViewedProductsDao: RecentlyViewedProductsDao
        get() = database.getInstance().recentlyViewedProductsDao
}
