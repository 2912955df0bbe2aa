package com.bratelor.shopifymobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed;

import java.util.List;

@Dao
public interface RecentlyViewedProductsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addProductToRecentViews(RecentlyViewed model);

    // A product is stored under its product id; the variant id is matched as well for rows stored under it.
    @Query("DELETE FROM recently_viewed WHERE product_id IN (:productId, :productVariantId)")
    void deleteProduct(String productId, String productVariantId);

    // The products viewed in one store (store_name), latest first.
    @Query("SELECT * FROM recently_viewed WHERE store_name = :storeName ORDER BY id DESC")
    LiveData<List<RecentlyViewed>> getRecentlyViewedViewedProducts(String storeName);
}
