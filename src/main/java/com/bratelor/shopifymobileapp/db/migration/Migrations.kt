/*
 * Defines the Room migration steps for AppDatabase, and every step is the same
 * CurrentSchemaMigration. migrate runs rebuild over the three entries of TABLES in list order,
 * then drops wishListTbl. rebuild reads a table's columns with columnsOf, moves the old table
 * aside and recreates the table from the stored CREATE statement. It then copies the rows back
 * through one INSERT ... SELECT built from the two column lists. Every step ends at the same
 * schema, whatever its version numbers.
 */
package com.bratelor.shopifymobileapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/*
Each step takes an older database to the tables of the current AppDatabase, keeping its rows: a table that
exists is rebuilt with the current columns (the columns both versions share are copied, a missing NOT NULL column
takes its default), a table that doesn't exist yet is created. Tables no longer used (wishListTbl) are dropped.
There is no step from 12 to 13, so a version-12 database is recreated (fallbackToDestructiveMigration).
 */
private class CurrentSchemaMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        TABLES.forEach { table -> rebuild(db, table) }
        db.execSQL("DROP TABLE IF EXISTS `wishListTbl`")
    }
}

/**
 * createSql must match the schema Room expects for the entity, since Room checks the tables after
 * migrating. notNullDefaults maps a column name to an SQL literal that is spliced as is into the
 * copy statement.
 */
private class Table(val name: String, val createSql: String, val notNullDefaults: Map<String, String>)

private val TABLES = listOf(
    Table(
        "shopify_cart",
        "CREATE TABLE IF NOT EXISTS `shopify_cart` (`mainId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "`pro_id` TEXT, `pro_quantity` INTEGER NOT NULL, `pro_variant_id` TEXT NOT NULL, `pro_image` TEXT, " +
            "`pro_title` TEXT, `pro_variant_title` TEXT, `pro_price` TEXT, `handle` TEXT, `pro_weight` REAL, " +
            "`pro_weight_unit` TEXT, `collections` TEXT, `free_gift_main_id` TEXT, `free_gift_main_variant_id` TEXT, " +
            "`free_gift` TEXT, `is_free_gift` INTEGER NOT NULL, `vendor` TEXT, `propertiesPrice` TEXT, " +
            "`offer_type` TEXT, `product_tags` TEXT, `sellingPlanId` TEXT, `properties` TEXT)",
        mapOf("pro_quantity" to "1", "pro_variant_id" to "''", "is_free_gift" to "0")
    ),
    Table(
        "download_items",
        "CREATE TABLE IF NOT EXISTS `download_items` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, " +
            "`file_name` TEXT NOT NULL, `extension` TEXT NOT NULL, `status` INTEGER NOT NULL, `progress` INTEGER, " +
            "`downloaded_path` TEXT NOT NULL, `tag` TEXT, PRIMARY KEY(`id`))",
        mapOf(
            "url" to "''", "file_name" to "''", "extension" to "''", "status" to "1", "downloaded_path" to "''"
        )
    ),
    Table(
        "recently_viewed",
        "CREATE TABLE IF NOT EXISTS `recently_viewed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "`product_id` TEXT, `image` TEXT, `vendor` TEXT, `title` TEXT, `current_price` TEXT, `old_price` TEXT, " +
            "`store_name` TEXT)",
        emptyMap()
    ),
)

private fun columnsOf(db: SupportSQLiteDatabase, table: String): List<String> {
    val columns = ArrayList<String>()
    db.query("PRAGMA table_info(`$table`)").use { cursor ->
        val nameIndex = cursor.getColumnIndex("name")
        while (cursor.moveToNext()) columns.add(cursor.getString(nameIndex))
    }
    return columns
}

private fun rebuild(db: SupportSQLiteDatabase, table: Table) {
    val oldColumns = columnsOf(db, table.name)
    if (oldColumns.isEmpty()) {
        db.execSQL(table.createSql)
        return
    }
    val oldName = "${table.name}_old"
    // Clears any existing table with the _old name so the rename below cannot clash with it.
    db.execSQL("DROP TABLE IF EXISTS `$oldName`")
    db.execSQL("ALTER TABLE `${table.name}` RENAME TO `$oldName`")
    db.execSQL(table.createSql)
    // Columns are read back from the new table, so the copy follows createSql without having to
    // parse it.
    val newColumns = columnsOf(db, table.name)
    val targets = ArrayList<String>()
    val values = ArrayList<String>()
    // targets and values grow in pairs, which keeps the column list and the SELECT list aligned. A
    // new column with no default is left out and so gets NULL. An old column missing from
    // newColumns is never selected and is lost when the old table is dropped.
    newColumns.forEach { column ->
        val default = table.notNullDefaults[column]
        when {
            // For example, an old shopify_cart row whose pro_quantity is NULL is copied as 1
            // through IFNULL(`pro_quantity`, 1), so the new NOT NULL constraint does not reject
            // it. An old table without is_free_gift gets 0 for every row through the last branch.
            column in oldColumns && default != null -> {
                targets.add("`$column`"); values.add("IFNULL(`$column`, $default)")
            }
            column in oldColumns -> {
                targets.add("`$column`"); values.add("`$column`")
            }
            default != null -> {
                targets.add("`$column`"); values.add(default)
            }
        }
    }
    db.execSQL(
        "INSERT INTO `${table.name}` (${targets.joinToString()}) SELECT ${values.joinToString()} FROM `$oldName`"
    )
    db.execSQL("DROP TABLE `$oldName`")
}

/**
 * Each step rebuilds to the same current schema, so a version-13 database runs two full rebuilds,
 * and the second copies every column unchanged.
 */
val MIGRATION_1_2: Migration = CurrentSchemaMigration(1, 2)
val MIGRATION_2_3: Migration = CurrentSchemaMigration(2, 3)
val MIGRATION_3_4: Migration = CurrentSchemaMigration(3, 4)
val MIGRATION_4_5: Migration = CurrentSchemaMigration(4, 5)
val MIGRATION_5_6: Migration = CurrentSchemaMigration(5, 6)
val MIGRATION_6_7: Migration = CurrentSchemaMigration(6, 7)
val MIGRATION_7_8: Migration = CurrentSchemaMigration(7, 8)
val MIGRATION_8_9: Migration = CurrentSchemaMigration(8, 9)
val MIGRATION_9_10: Migration = CurrentSchemaMigration(9, 10)
val MIGRATION_10_11: Migration = CurrentSchemaMigration(10, 11)
val MIGRATION_11_12: Migration = CurrentSchemaMigration(11, 12)
val MIGRATION_13_14: Migration = CurrentSchemaMigration(13, 14)
val MIGRATION_14_15: Migration = CurrentSchemaMigration(14, 15)
