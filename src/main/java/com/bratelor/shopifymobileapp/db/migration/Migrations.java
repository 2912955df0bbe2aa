/*
 * Supplies the specs that Room reads when it runs an auto migration between two schema versions.
 * Each nested class has an empty body and does its work only through its annotations. An auto
 * migration that names one of these classes as its spec drops the listed columns or tables when it
 * runs.
 */
package com.bratelor.shopifymobileapp.db.migration;

import androidx.room.DeleteColumn;
import androidx.room.DeleteTable;
import androidx.room.migration.AutoMigrationSpec;

public final class Migrations {
    /**
     * The single shared instance. The private constructor below prevents any other instances. The
     * nested spec classes are static, so Room can create them without this object.
     */
    public static final Migrations INSTANCE = new Migrations();

    private Migrations() {
    }

    /**
     * Drops the pro_author column from shopify_cart. Room rebuilds the table without that column
     * and copies the remaining columns across, so whatever pro_author held is lost.
     */
    @DeleteColumn.Entries(@DeleteColumn(columnName = "pro_author", tableName = "shopify_cart"))
    public static final class DeleteCartTableUnusedColumnProductAuthor implements AutoMigrationSpec {
    }

    /**
     * Drops twenty columns from shopify_cart in one step, covering the subscription, gift,
     * location, name, email, address and gift-card fields, and also drops the whole wishListTbl
     * table. Each name must match a column of the older schema.
     */
    @DeleteColumn.Entries({
            @DeleteColumn(columnName = "pro_is_subscribed", tableName = "shopify_cart"),
            @DeleteColumn(columnName = "pro_subscribe_interval_unit", tableName = "shopify_cart"),
            @DeleteColumn(columnName = "pro_gift_type", tableName = "shopify_cart"),
            @DeleteColumn(columnName = "location_zip", tableName = "shopify_cart"),
            @DeleteColumn(columnName = "location_city", tableName = "shopify_cart"),
            @DeleteColumn(columnName = "location_phone", tableName = "shopify_cart"),
            @DeleteColumn(columnName = "location_province", tableName = "shopify_cart"),
            @DeleteColumn(columnName = "location_country", tableName = "shopify_cart"),
            @DeleteColumn(columnName = "first_name", tableName = "shopify_cart"),
            @DeleteColumn(columnName = "last_name", tableName = "shopify_cart"),
            @DeleteColumn(columnName = "email", tableName = "shopify_cart"),
            @DeleteColumn(columnName = "address1", tableName = "shopify_cart"),
            @DeleteColumn(columnName = "address2", tableName = "shopify_cart"),
            @DeleteColumn(columnName = "gift_note", tableName = "shopify_cart"),
            @DeleteColumn(columnName = "gift_date", tableName = "shopify_cart"),
            @DeleteColumn(columnName = "gift_card_sender_name", tableName = "shopify_cart"),
            @DeleteColumn(columnName = "gift_card_recipient_name", tableName = "shopify_cart"),
            @DeleteColumn(columnName = "gift_card_sender_email", tableName = "shopify_cart"),
            @DeleteColumn(columnName = "gift_card_recipient_email", tableName = "shopify_cart"),
            @DeleteColumn(columnName = "gift_card_message", tableName = "shopify_cart")
    })
    @DeleteTable(tableName = "wishListTbl")
    public static final class DeleteCartTableUnusedColumnsAndDeleteWishListTable implements AutoMigrationSpec {
    }
}
