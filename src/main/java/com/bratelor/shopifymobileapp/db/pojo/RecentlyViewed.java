/*
 * Room entity for the recently_viewed table, with one row per stored product view. Room reads and
 * writes the private fields through the getter and setter pairs. Prices and identifiers are kept
 * as text exactly as given. The class implements Serializable, so rows can also pass through Java
 * serialization.
 */
package com.bratelor.shopifymobileapp.db.pojo;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "recently_viewed")
public final class RecentlyViewed implements Serializable {
    /**
     * With autoGenerate, inserting an object whose mainId is still the default 0 lets SQLite
     * assign the next id. For example, a fresh instance saved to an empty table gets id 1. A
     * nonzero mainId is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int mainId;

    /**
     * The entity has no unique constraint on product_id, so the same product can occupy several
     * rows unless the caller prevents it.
     */
    @ColumnInfo(name = "product_id")
    private String productId;

    @ColumnInfo(name = "image")
    private String image;

    @ColumnInfo(name = "vendor")
    private String vendor;

    @ColumnInfo(name = "title")
    private String title;

    /**
     * Current and old prices are stored as strings. Any comparison or arithmetic must parse them
     * first, and SQL ordering on these columns is by text rather than by number.
     */
    @ColumnInfo(name = "current_price")
    private String currentPrice;

    @ColumnInfo(name = "old_price")
    private String oldPrice;

    @ColumnInfo(name = "store_name")
    private String storeName;

    public final int getMainId() {
        return mainId;
    }

    public final void setMainId(int mainId) {
        this.mainId = mainId;
    }

    public final String getProductId() {
        return productId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final String getImage() {
        return image;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final String getVendor() {
        return vendor;
    }

    public final void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public final String getCurrentPrice() {
        return currentPrice;
    }

    public final void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public final String getOldPrice() {
        return oldPrice;
    }

    public final void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public final String getStoreName() {
        return storeName;
    }

    public final void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
