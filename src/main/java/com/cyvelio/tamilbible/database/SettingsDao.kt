/*
 * getSettings watches the lowest-_id row; insert adds a row for _id 0 or overwrites the same _id;
 * update changes only a row whose _id already exists.
 */
package com.cyvelio.tamilbible.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface SettingsDao {
    /**
     * Null while the table is empty.
     */
    @Query("SELECT * FROM settings ORDER BY _id LIMIT 1")
    fun getSettings(): LiveData<AppSettings>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(appSettings: AppSettings)

    @Update
    suspend fun update(appSettings: AppSettings)
}
