/*
 * Room access to the download_items table: insert-or-replace by id, delete, reads by id, by tag or
 * in full, and a status update by id.
 */
package com.bratelor.shopifymobileapp.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.bratelor.shopifymobileapp.db.pojo.DownloadItems;

import java.util.List;

@Dao
public interface DownloadItemsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long addItem(DownloadItems downloadItems);

    @Delete
    int removeItem(DownloadItems downloadItems);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM download_items WHERE id = :id")
    DownloadItems getItems(long id);

    @Query("SELECT * FROM download_items")
    List<DownloadItems> getAllItems();

    /**
     * IS lets a null tag select the rows whose tag is null.
     */
    @Query("SELECT * FROM download_items WHERE tag IS :tag")
    List<DownloadItems> getAllItemsByTag(String tag);

    @Query("UPDATE download_items SET status = :status WHERE id = :id")
    void updateDownloadStatusById(long id, int status);
}
