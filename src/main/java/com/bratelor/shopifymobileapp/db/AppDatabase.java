/*
 * Declares the Room database over three entities, CartModel, DownloadItems and RecentlyViewed, at
 * schema version 15. It exposes three DAOs through abstract getters whose bodies Room supplies,
 * and exportSchema false means no schema file is written. Version 15 is the end of the last step
 * in Migrations.kt, MIGRATION_14_15.
 */
package com.bratelor.shopifymobileapp.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.bratelor.shopifymobileapp.db.dao.CartDao;
import com.bratelor.shopifymobileapp.db.dao.DownloadItemsDao;
import com.bratelor.shopifymobileapp.db.dao.RecentlyViewedProductsDao;
import com.bratelor.shopifymobileapp.db.pojo.CartModel;
import com.bratelor.shopifymobileapp.db.pojo.DownloadItems;
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed;

@Database(
        entities = {CartModel.class, DownloadItems.class, RecentlyViewed.class},
        version = 15,
        exportSchema = false
)
public abstract class AppDatabase extends RoomDatabase {

    public abstract CartDao getCartDao();

    public abstract DownloadItemsDao getDownloadItemsDao();

    public abstract RecentlyViewedProductsDao getRecentlyViewedProductsDao();
}
