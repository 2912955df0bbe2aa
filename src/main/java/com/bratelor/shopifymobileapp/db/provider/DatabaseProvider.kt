/*
 * Builds one Room AppDatabase from the given Context on first use and caches it, and getInstance
 * hands back that cached database on every later call.
 */
package com.bratelor.shopifymobileapp.db.provider

import android.content.Context
import androidx.room.Room
import com.bratelor.shopifymobileapp.db.AppDatabase
import com.bratelor.shopifymobileapp.db.migration.MIGRATION_10_11
import com.bratelor.shopifymobileapp.db.migration.MIGRATION_11_12
import com.bratelor.shopifymobileapp.db.migration.MIGRATION_13_14
import com.bratelor.shopifymobileapp.db.migration.MIGRATION_14_15
import com.bratelor.shopifymobileapp.db.migration.MIGRATION_1_2
import com.bratelor.shopifymobileapp.db.migration.MIGRATION_2_3
import com.bratelor.shopifymobileapp.db.migration.MIGRATION_3_4
import com.bratelor.shopifymobileapp.db.migration.MIGRATION_4_5
import com.bratelor.shopifymobileapp.db.migration.MIGRATION_5_6
import com.bratelor.shopifymobileapp.db.migration.MIGRATION_6_7
import com.bratelor.shopifymobileapp.db.migration.MIGRATION_7_8
import com.bratelor.shopifymobileapp.db.migration.MIGRATION_8_9
import com.bratelor.shopifymobileapp.db.migration.MIGRATION_9_10

class DatabaseProvider(
    private val context: Context,
) {
    /**
     * Stays null until the first getInstance call and then holds the built database for all later
     * calls.
     */
    private var database: AppDatabase? = null

    private fun buildDatabase(): AppDatabase {
        // Main-thread queries are allowed, so DAO calls are not forced onto a background thread,
        // and an upgrade the listed migrations cannot reach makes Room drop and recreate the
        // tables.
        return Room.databaseBuilder(context, AppDatabase::class.java, "m_px_main_db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .addMigrations(
                MIGRATION_1_2,
                MIGRATION_2_3,
                MIGRATION_3_4,
                MIGRATION_4_5,
                MIGRATION_5_6,
                MIGRATION_6_7,
                MIGRATION_7_8,
                MIGRATION_8_9,
                MIGRATION_9_10,
                MIGRATION_10_11,
                MIGRATION_11_12,
                MIGRATION_13_14,
                MIGRATION_14_15,
            )
            .build()
    }

    fun getInstance(): AppDatabase {
        // The unlocked read skips locking once the database is built, and the second check inside
        // the lock stops two racing callers from each building one.
        return database ?: synchronized(this) {
            database ?: buildDatabase().also {
                database = it
            }
        }
    }
}
